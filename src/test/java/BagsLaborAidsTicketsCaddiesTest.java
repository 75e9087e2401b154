/*
 * Checks that client calls send the expected form fields and parse canned responses, one feature
 * area per test. Each test calls start(DATA), usually login(), then a client method, and asserts
 * the size or presence of the result. It then reads lastRequest() to confirm that the action field
 * names the server operation and that arguments land under the right keys. After login the member
 * id 1001 appears as IDSocio. Calling setUserType("Empleado") switches some calls to other actions
 * and sends the id as IDUsuario. Because lastRequest() only reflects the most recent call, every
 * assertion on it must follow the call it describes.
 */
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesStatusRequest;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Bags, labor approvals, working aids, road safety, tickets, caddies, exchanges.
 * The configuration lists in the data hold an item and then null, so a non-null result is the
 * first item.
 */
public class BagsLaborAidsTicketsCaddiesTest extends ClubServerTestBase {
    /**
     * Every test loads this one response file, so each count asserted below (2 or 3) depends on
     * how many items the file gives for that action.
     */
    private static final String DATA = "bags-labor-aids-tickets-caddies.json";

    @Test
    public void laborApprovals() throws Exception {
        start(DATA);
        login();
        // The filter argument "3" travels unchanged as id_filter; the 2 comes from the canned
        // list, not from the filter.
        assertEquals(2, client.getVacationsRequest("3").size());
        assertEquals("getsolicitudeslaboralesporaprobar", lastRequest().get("action"));
        assertEquals("3", lastRequest().get("id_filter"));
        assertEquals("1001", lastRequest().get("IDSocio"));

        // getVacationsFilters takes no arguments, yet the request still carries IDSocio 1001,
        // which can only come from the login session.
        assertEquals(2, client.getVacationsFilters().size());
        assertEquals("getfiltrosolicitudeslaboralesporaprobar", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void workingAids() throws Exception {
        start(DATA);
        login();
        // The first argument is sent as the action itself, so the caller chooses the server
        // operation, and the second goes into idModule.
        assertNotNull(client.getConfigWorkingAid("getconfiguracionauxilio", "Socio"));
        assertEquals("getconfiguracionauxilio", lastRequest().get("action"));
        assertEquals("Socio", lastRequest().get("idModule"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        // The same method pointed at an action whose configuration is empty returns null instead
        // of throwing, so callers must check for null.
        assertNull(client.getConfigWorkingAid("getconfiguracionauxiliovacia", "Socio"));

        assertEquals(2, client.getWorkingAids("getauxilioslaborales", "listar").size());
        assertEquals("getauxilioslaborales", lastRequest().get("action"));
        assertEquals("listar", lastRequest().get("idModule"));

        // The pattern repeats: the first argument is the action and the second lands in idModule,
        // here "aprobar".
        assertEquals(2, client.getWorkingAidRequest("getsolicitudesauxilio", "aprobar").size());
        assertEquals("getsolicitudesauxilio", lastRequest().get("action"));
        assertEquals("aprobar", lastRequest().get("idModule"));

        // Reject types use different keys: the second argument goes to userAction and the third to
        // id_request, not idModule.
        assertEquals(3, client.getWorkingAidRejectTypes("gettiposrechazoauxilio", "rechazar", "41").size());
        assertEquals("gettiposrechazoauxilio", lastRequest().get("action"));
        assertEquals("rechazar", lastRequest().get("userAction"));
        assertEquals("41", lastRequest().get("id_request"));
        assertEquals("1001", lastRequest().get("IDSocio"));

        assertEquals(2, client.getMyWorkingAidsRequest("getmissolicitudesauxilio", "mias").size());
        assertEquals("getmissolicitudesauxilio", lastRequest().get("action"));
        assertEquals("mias", lastRequest().get("idModule"));
    }

    @Test
    public void roadSafety() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.getSecurityVialConfig());
        assertEquals("getconfiguracionseguridadvial", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));

        assertEquals(2, client.getSecurityCars().size());
        assertEquals("getcarrosseguridadvial", lastRequest().get("action"));

        // The vehicle id "61" is sent as idVehicle, and the member id still comes from the
        // session.
        assertNotNull(client.getSecurityVialForms("61"));
        assertEquals("getseguridadvial", lastRequest().get("action"));
        assertEquals("61", lastRequest().get("idVehicle"));
        assertEquals("1001", lastRequest().get("IDSocio"));

        assertEquals(2, client.getSecurityHistory().size());
        assertEquals("gethistorialseguridadvial", lastRequest().get("action"));
    }

    @Test
    public void fedegolfConfiguration() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.getConfigFedegolf());
        assertEquals("getconfiguracionfedegolf", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void ticketBooks() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.getConfigServicesTickets());
        assertEquals("getconfiguraciontaloneras", lastRequest().get("action"));

        // The action string is asserted exactly as written, so renaming it in the client would
        // break this test even if the data matched.
        assertEquals(2, client.getServicesTickets().size());
        assertEquals("gettalonerasrevicios", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));

        assertEquals(3, client.getServicesTicketsStateAccount().size());
        assertEquals("getestadocuentataloneras", lastRequest().get("action"));

        // validateTicketBuy returns the raw ClubServerResponse, so data is untyped and must be
        // cast to Map before the allowed flag can be read.
        ClubServerResponse validation = client.validateTicketBuy("7");
        assertTrue(validation.status);
        assertEquals("S", ((Map<?, ?>) validation.data).get("allowed"));
        assertEquals("validapagotalonera", lastRequest().get("action"));
        assertEquals("7", lastRequest().get("idTicketCategory"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void caddieWithinAReservation() throws Exception {
        // There is no login here; the last argument 1001 is what ends up in IDSocio, showing this
        // call takes the member id explicitly.
        start(DATA);
        // Of the eight arguments, only some positions are checked: the second is startHour, the
        // sixth idReservationCategory and the seventh idReservationCaddie.
        assertEquals(2, client.getCadiesServiceReservation("2024-05-03", "08:00", "12:00", "5", "4", "9", "101", "1001").size());
        assertEquals("getcaddiesdisponibles", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals("08:00", lastRequest().get("startHour"));
        assertEquals("9", lastRequest().get("idReservationCategory"));
        assertEquals("101", lastRequest().get("idReservationCaddie"));

        // Here the second argument becomes idSection and the third idCaddie, the same value "101"
        // that went to idReservationCaddie above.
        assertEquals(2, client.getCategoriesCadies("2024-05-03", "5", "101", "1001").size());
        assertEquals("getcategoriascaddies", lastRequest().get("action"));
        assertEquals("5", lastRequest().get("idSection"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals("101", lastRequest().get("idCaddie"));
    }

    @Test
    public void employeeCheckIn() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.getCheckingLaborConfig());
        assertEquals("getconfiguracioncheckinglaboral", lastRequest().get("action"));

        assertNotNull(client.getCheckingLaborUser());
        assertEquals("getmicheckinglaboral", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void pqrConfigurationAndSelfDiagnosis() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.getPQRConfig());
        assertEquals("getconfiguracionpqr", lastRequest().get("action"));

        assertNotNull(client.validateUserFillDiagnosic());
        assertEquals("validarautodiagnosticousuario", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void directoryAndGalleryConfiguration() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.getConfigDirectory("getconfiguraciondirectorio", "8"));
        assertEquals("getconfiguraciondirectorio", lastRequest().get("action"));
        assertEquals("8", lastRequest().get("idModule"));
        assertEquals("1001", lastRequest().get("IDSocio"));

        // Two actions are passed; a member session sends the first, with the id as IDSocio.
        assertNotNull(client.getConfigGallery("getconfiguraciongaleria", "getconfiguraciongaleriaempleado"));
        assertEquals("getconfiguraciongaleria", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        // After switching to Empleado, the same call sends the second action and moves the id to
        // IDUsuario.
        setUserType("Empleado");
        assertNotNull(client.getConfigGallery("getconfiguraciongaleria", "getconfiguraciongaleriaempleado"));
        assertEquals("getconfiguraciongaleriaempleado", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDUsuario"));
    }

    @Test
    public void reservationSetup() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.getReservationConfig());
        assertEquals("getconfiguracionreservas", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));

        assertEquals(2, client.getSectionsReservations().size());
        assertEquals("getcategoriasreservas", lastRequest().get("action"));

        assertEquals(2, client.getClubesAssociatedReservations().size());
        assertEquals("getclubesasociadosreserva", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void genericFilter() throws Exception {
        start(DATA);
        login();
        // The sole argument is the action name; three items come back for it.
        assertEquals(3, client.getFilter("getfiltroelementoporboton").size());
        assertEquals("getfiltroelementoporboton", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void caddieRequests() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.getCaddiesConfig());
        assertEquals("getconfiguracioncaddies", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));

        assertEquals(2, client.getClubesCaddies().size());
        assertEquals("getclubescaddies", lastRequest().get("action"));

        assertEquals(2, client.getServicesCaddies("151").size());
        assertEquals("getservicioscaddies", lastRequest().get("action"));
        assertEquals("151", lastRequest().get("id"));

        // The club id is sent as idClub2 and the second argument as params.
        assertEquals(2, client.getDatesCaddies("151", "p1").size());
        assertEquals("getfechasdisponiblesserviciocaddies", lastRequest().get("action"));
        assertEquals("151", lastRequest().get("idClub2"));
        assertEquals("p1", lastRequest().get("params"));

        // The first argument is not asserted here; the second goes to idService and the third to
        // params.
        assertEquals(2, client.getHourElementsCaddies("151", "161", "p2").size());
        assertEquals("getdisponibilidadelementoserviciocaddie", lastRequest().get("action"));
        assertEquals("161", lastRequest().get("idService"));
        assertEquals("p2", lastRequest().get("params"));

        // Six arguments: the third, "t2", becomes idTime2 and the sixth, "181", becomes idCaddie.
        assertEquals(2, client.getCaddiesRequest("151", "t1", "t2", "2024-05-03", "1", "181").size());
        assertEquals("getcaddiesdisponiblescaddies", lastRequest().get("action"));
        assertEquals("t2", lastRequest().get("idTime2"));
        assertEquals("181", lastRequest().get("idCaddie"));
        assertEquals("1001", lastRequest().get("IDSocio"));

        // Unlike the other list calls, this one hands back the whole wrapper, so status, message
        // and data are all checked.
        ClubServerResponse<List<CaddiesStatusRequest>> state = client.getStateCaddiesRequest();
        assertTrue(state.status);
        assertEquals("OK", state.message);
        assertEquals(2, state.data.size());
        assertEquals("getestadosolicitudcaddierappi", lastRequest().get("action"));

        assertEquals(2, client.getCaddiesMemberReservation("201").size());
        assertEquals("getmisreservascaddiessocio", lastRequest().get("action"));
        assertEquals("201", lastRequest().get("id"));

        // The employee path uses its own actions and its own canned lists, which is why the counts
        // rise from 2 to 3.
        setUserType("Empleado");
        assertEquals(3, client.getClubesCaddies().size());
        assertEquals("getclubesagendacaddies", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDUsuario"));
        // The reservation id "203" differs from the member's "201", but only the action and
        // IDUsuario are checked for employees.
        assertEquals(3, client.getCaddiesMemberReservation("203").size());
        assertEquals("getmisreservascaddiesempleado", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDUsuario"));
    }
}
