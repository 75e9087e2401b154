/*
 * Drives a second group of client calls against canned responses and checks the parsed results
 * along with the fields of the last outgoing request. Each test starts from DATA. Some tests log
 * in so that IDSocio 1001 comes from the session; others pass ids explicitly and skip login.
 * Activity-taking calls get one from activity(), and employee paths switch with
 * setUserType("Empleado"), which replaces IDSocio with IDUsuario. Empty configurations either
 * yield null or throw ClubServiceClient.ServerDataException, depending on the method. Failed
 * payments come back with status false instead of an exception.
 */
import clubs.zerotwo.com.miclubapp.net.ClubServiceClient;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;

import android.app.Activity;

import org.junit.Test;
import org.springframework.util.MultiValueMap;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Classifieds, payments, guest access, mail, polls, benefits, lost and found, valet.
 */
public class ClassifiedsPaymentsAccessPollsTest extends ClubServerTestBase {
    /**
     * Counts and messages asserted in every test below come from this file, so changing it means
     * revisiting the numbers.
     */
    private static final String DATA = "classifieds-payments-access-polls.json";

    @Test
    public void classifieds() throws Exception {
        start(DATA);
        login();
        assertEquals(2, client.getCategoriesClassified("9").size());
        assertEquals("getcatagoriaclasificado", lastRequest().get("action"));
        assertEquals("9", lastRequest().get("idModule"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        // Five arguments: only categoryId (first) and pageSize (fourth) are checked, besides the
        // session member id.
        assertEquals(3, client.getClassifieds("2", "sofa", "1", "20", "text").size());
        assertEquals("getclasificado", lastRequest().get("action"));
        assertEquals("2", lastRequest().get("categoryId"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals("20", lastRequest().get("pageSize"));
        assertNotNull(client.getClasifiedConfiguration("12"));
        assertEquals("getconfiguracionclasificado", lastRequest().get("action"));
        assertEquals("12", lastRequest().get("idModule"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void confirmAPayment() throws Exception {
        start(DATA);
        // No login is needed; the response data is a Map that echoes idReserva 77, and paymentId
        // carries the first string.
        ClubServerResponse r = client.validatePayReservation(activity(), "PAY-1", "77");
        assertTrue(r.status);
        assertEquals("77", ((Map<?, ?>) r.data).get("idReserva"));
        assertEquals("validapagoreserva", lastRequest().get("action"));
        assertEquals("PAY-1", lastRequest().get("paymentId"));
        // This action is camelCase, unlike the others, and the member id is the second argument,
        // sent as IDSocio.
        r = client.validatePayDelivery("INV-1", "1001", "88", "PP-1");
        assertEquals("88", ((Map<?, ?>) r.data).get("idDomicilio"));
        assertEquals("validatePayDelivery", lastRequest().get("action"));
        assertEquals("PP-1", lastRequest().get("paypalPaymentId"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        // Argument order: payment id, member, event id, club id ("3" as clubId), quantity ("2")
        // and amount.
        r = client.validatePayEvent("PP-2", "1001", "99", "3", "2", "50000");
        assertEquals("99", ((Map<?, ?>) r.data).get("idEvento"));
        assertEquals("validatePayEvent", lastRequest().get("action"));
        assertEquals("3", lastRequest().get("clubId"));
        assertEquals("2", lastRequest().get("quantity"));
        // A declined payment does not throw; the response returns with status false and the
        // server's message, so callers must test status.
        r = client.validatePayHotel(activity(), "PAY-2", "66");
        assertFalse(r.status);
        assertEquals("Payment declined", r.message);
        assertEquals("validapagoreservahotel", lastRequest().get("action"));
        assertEquals("66", lastRequest().get("reservationId"));
    }

    @Test
    public void directoryComments() throws Exception {
        start(DATA);
        login();
        // The third argument is the action; the second becomes idContact and the fourth
        // currentPage.
        assertEquals(2, client.getContactComments("3", "45", "getcomentarioscontacto", "2").size());
        assertEquals("45", lastRequest().get("idContact"));
        assertEquals("2", lastRequest().get("currentPage"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void submodulesAndWebModules() throws Exception {
        start(DATA);
        // Without a login, the member id passed as the second argument is still sent as IDSocio.
        assertEquals(2, client.getSubModules("8", "1001").size());
        assertEquals("getsubmodulo", lastRequest().get("action"));
        assertEquals("8", lastRequest().get("idSubModule"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        // The webview call sends the member id under userId, not IDSocio.
        assertNotNull(client.getWebViewModuleInfo(activity(), "14", "1001"));
        assertEquals("getmodulowebview", lastRequest().get("action"));
        assertEquals("14", lastRequest().get("idModule"));
        assertEquals("1001", lastRequest().get("userId"));
    }

    @Test
    public void guestAndContractorAccess() throws Exception {
        start(DATA);
        login();
        Activity activity = activity();
        // V1 history sends the text as filter and the member as memberId.
        assertEquals(2, client.getHistoryGuestV1(activity, "ana", "1001").size());
        assertEquals("getingresosalidainvitadov1", lastRequest().get("action"));
        assertEquals("ana", lastRequest().get("filter"));
        assertEquals("1001", lastRequest().get("memberId"));
        // An empty filter string is accepted and still returns two entries.
        assertEquals(2, client.getGuestTypeListV1(activity, "", "1001").size());
        assertEquals("gettipoinvitacioninvitadosv1", lastRequest().get("action"));
        assertEquals(3, client.getHistoryGuestV2(activity, "luis", "1001").size());
        assertEquals("getingresosalidaautorizacionesinvitados", lastRequest().get("action"));
        assertEquals("luis", lastRequest().get("filter"));

        // The caller builds the form itself, but the recorded request also holds IDClub "1" and
        // TipoApp "Socio", fields the form did not carry, so they are added before sending.
        MultiValueMap<String, String> form = form("action", "gettipoinvitacionaccesov2", "IDSocio", "1001");
        assertEquals(2, client.getGuestTypeListAccessV2(activity, form).size());
        assertEquals("gettipoinvitacionaccesov2", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals("1", lastRequest().get("IDClub"));
        assertEquals("Socio", lastRequest().get("TipoApp"));

        assertEquals(2, client.getHistoryContractor(activity, "obra", "1001").size());
        assertEquals("getingresosalidaautorizacionescontratista", lastRequest().get("action"));
        // Two identities travel together: the argument 1002 goes to memberId, while the session's
        // 1001 goes to userId.
        assertEquals(3, client.getGuestTypeListContractor("", "1002").size());
        assertEquals("gettipoinvitacioninvitadoscontratista", lastRequest().get("action"));
        assertEquals("1002", lastRequest().get("memberId"));
        assertEquals("1001", lastRequest().get("userId"));
        assertNotNull(client.getConfigGuestV1());
        assertEquals("getconfiguracioninvitadosv1", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals(2, client.getGuestDynamicFields().size());
        assertEquals("getcamposinvitados", lastRequest().get("action"));
        assertEquals(3, client.getContractorDynamicFields().size());
        assertEquals("getcamposcontratista", lastRequest().get("action"));
    }

    @Test
    public void gateChecksByEmployees() throws Exception {
        start(DATA);
        login();
        setUserType("Empleado");
        // For employees the request carries IDUsuario and a TipoApp of Empleado, and the scanned
        // document goes under document.
        assertNotNull(client.verifyDocument(activity(), "79555123"));
        assertEquals("getinvitadodocumento", lastRequest().get("action"));
        assertEquals("79555123", lastRequest().get("document"));
        assertEquals("1001", lastRequest().get("IDUsuario"));
        assertEquals("Empleado", lastRequest().get("TipoApp"));
        // The first argument is sent as memberIdParam and the second as membershipNo.
        assertNotNull(client.searchGuest(activity(), "BEACON-1", "CARD-1"));
        assertEquals("getpresalida", lastRequest().get("action"));
        assertEquals("BEACON-1", lastRequest().get("memberIdParam"));
        assertEquals("CARD-1", lastRequest().get("membershipNo"));
    }

    @Test
    public void employeeTools() throws Exception {
        start(DATA);
        login();
        setUserType("Empleado");
        assertEquals(2, client.getPQRStates().size());
        assertEquals("getestadopqr", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDUsuario"));
        // The employee id replaces IDSocio instead of being added beside it, which this negative
        // check enforces.
        assertFalse(lastRequest().containsKey("IDSocio"));
        assertEquals(3, client.getSchedule(activity(), "2024-05-01", "2024-05-31").size());
        assertEquals("getagenda", lastRequest().get("action"));
        assertEquals("2024-05-31", lastRequest().get("finalDate"));
        // Three ids meet here: the reservation as idReservation, the argument 1002 as idSocio, and
        // the session's 1001 as idMember.
        assertNotNull(client.getReservationEmployeeById("r1", "1002", "3"));
        assertEquals("getreservasocio", lastRequest().get("action"));
        assertEquals("r1", lastRequest().get("idReservation"));
        assertEquals("1002", lastRequest().get("idSocio"));
        assertEquals("1001", lastRequest().get("idMember"));
    }

    @Test
    public void mail() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.getMails("2"));
        assertEquals("getcorrespondencia", lastRequest().get("action"));
        assertEquals("2", lastRequest().get("idState"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals(2, client.getMailTypes().size());
        assertEquals("gettipocorrespondencia", lastRequest().get("action"));
        assertNotNull(client.getMailConfig());
        assertEquals("getconfiguracioncorrespondencia", lastRequest().get("action"));
    }

    @Test
    public void pollsAndVoting() throws Exception {
        start(DATA);
        Activity activity = activity();
        // The last argument is the action, so the same method can reach different poll endpoints;
        // the third goes to state.
        assertEquals(2, client.getPollsUser(activity, "5", "A", "getencuestas").size());
        assertEquals("getencuestas", lastRequest().get("action"));
        assertEquals("A", lastRequest().get("state"));
        assertNotNull(client.getPollOtpConfig(activity, "5", "A", "getconfiguracionotpencuesta"));
        assertEquals("getconfiguracionotpencuesta", lastRequest().get("action"));
        assertNotNull(client.getConfigVoting(activity, "1001"));
        assertEquals("getconfiguracionvotacion", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        // The second argument is sent under state, not a session key, while the member id is sent
        // as IDSocio.
        assertNotNull(client.getConfigPoll(activity, "1001", "SESSION-9"));
        assertEquals("getconfiguracionencuesta", lastRequest().get("action"));
        assertEquals("SESSION-9", lastRequest().get("state"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void newsConfigurationInBothFormsAndTheDefaultAction() throws Exception {
        start(DATA);
        // The one-argument form falls back to the default news action.
        assertNotNull(client.getConfigNews("7"));
        assertEquals("getconfiguracionnoticias", lastRequest().get("action"));
        // A null action in the three-argument form also falls back to that default.
        assertNotNull(client.getConfigNews("7", null, "1001"));
        assertEquals("getconfiguracionnoticias", lastRequest().get("action"));
        assertNotNull(client.getConfigNews("7", "getconfiguracionnoticiasmodulo", "1001"));
        assertEquals("getconfiguracionnoticiasmodulo", lastRequest().get("action"));
        // An empty news configuration throws ServerDataException instead of returning null, and
        // its message here is OK.
        try {
            client.getConfigNews("7", "getconfiguracionnoticiasvacia", "1001");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("OK", e.getMessage());
        }
    }

    @Test
    public void benefits() throws Exception {
        start(DATA);
        assertEquals(2, client.getCategoriesBenefit("getcategoriabeneficio", "6", "1001").size());
        assertEquals("getcategoriabeneficio", lastRequest().get("action"));
        assertEquals("6", lastRequest().get("remoteIdModule"));
        // Six arguments: the third goes to idPublicCategory and the fourth to startDate.
        assertEquals(3, client.getBenefits("getbeneficios", "b3", "c1", "2024-05-01", "2024-05-31", "1001").size());
        assertEquals("getbeneficios", lastRequest().get("action"));
        assertEquals("c1", lastRequest().get("idPublicCategory"));
        assertEquals("2024-05-01", lastRequest().get("startDate"));
        // Benefit categories follow the same rule as news: an empty result throws instead of
        // yielding an empty list.
        try {
            client.getCategoriesBenefit("getcategoriabeneficiovacia", "6", "1001");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("OK", e.getMessage());
        }

        // The member id 3003 differs from the usual 1001, which shows IDSocio here comes from the
        // third argument and not from a session.
        assertNotNull(client.getConfigBenefit("getconfiguracionbeneficio", "B1", "3003"));
        assertEquals("getconfiguracionbeneficio", lastRequest().get("action"));
        assertEquals("B1", lastRequest().get("remoteIdModule"));
        assertEquals("3003", lastRequest().get("IDSocio"));
        // The action is fixed as getBenefitAds; the first argument becomes paramGetCodBenefit and
        // the member id is the last.
        assertNotNull(client.getBenefitsAds("COD7", "B1", "secure", "3003"));
        assertEquals("getBenefitAds", lastRequest().get("action"));
        assertEquals("COD7", lastRequest().get("paramGetCodBenefit"));
        assertEquals("3003", lastRequest().get("IDSocio"));
    }

    @Test
    public void lostAndFound() throws Exception {
        start(DATA);
        Activity activity = activity();
        assertNotNull(client.getMissingObjConfiguration(activity, "1001"));
        assertEquals("getconfiguracionobjetosperdidos", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals(2, client.getCategoriesMissingObj(activity, "1001").size());
        assertEquals("getcategoriaobjetosperdidos", lastRequest().get("action"));
        // The first argument, "P", is not asserted; the second becomes idCategory and the third
        // textToFind.
        assertEquals(3, client.getMissingObj(activity, "P", "4", "llaves", "1001").size());
        assertEquals("getobjetosperdidos", lastRequest().get("action"));
        assertEquals("4", lastRequest().get("idCategory"));
        assertEquals("llaves", lastRequest().get("textToFind"));
        assertEquals(2, client.getMemberMissingRequests(activity, "1001").size());
        assertEquals("getmissolictudesobjetosperdidos", lastRequest().get("action"));
    }

    @Test
    public void personalDocuments() throws Exception {
        start(DATA);
        assertEquals(2, client.getPersonalDocuments(activity(), "1001").size());
        assertEquals("getdocumentopersonalv2", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void jobVacancies() throws Exception {
        start(DATA);
        assertNotNull(client.getJobObjConfiguration("getconfiguracionofertaslaborales", "1001"));
        assertEquals("getconfiguracionofertaslaborales", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        // Unlike news and benefit categories, an empty job configuration returns null, so the two
        // styles must not be swapped.
        assertNull(client.getJobObjConfiguration("getconfiguracionofertaslaboralesvacia", "1001"));
        assertEquals(2, client.getJobsUser("getofertaslaborales", "1001").size());
        assertEquals("getofertaslaborales", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void hotelGuests() throws Exception {
        start(DATA);
        // Here data is a plain string, not a Map; only three of the five ids are checked
        // (idRequest, idRoom, IDSocio).
        ClubServerResponse r = client.removeHotelGuest(activity(), "21", "1001", "22", "23", "24");
        assertTrue(r.status);
        assertEquals("Guest removed", r.data);
        assertEquals("seteliminainvitadohotel", lastRequest().get("action"));
        assertEquals("21", lastRequest().get("idRequest"));
        assertEquals("23", lastRequest().get("idRoom"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void valetParking() throws Exception {
        start(DATA);
        login();
        Activity activity = activity();
        // The plate is sent as placa, together with the session's member id.
        assertEquals(2, client.getVehicles(activity, "ABC123").size());
        assertEquals("getsolicitudentrega", lastRequest().get("action"));
        assertEquals("ABC123", lastRequest().get("placa"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertNotNull(client.getParkingConfig());
        assertEquals("getconfiguracionvalet", lastRequest().get("action"));
        // The member id is passed explicitly even after login and is sent as IDSocio.
        assertEquals(3, client.getVehiclesMember(activity, "1001").size());
        assertEquals("getvehiculoregistradosocio", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }
}
