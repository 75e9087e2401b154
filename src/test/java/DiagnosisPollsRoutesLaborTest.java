/*
 * Checks client calls across many modules against diagnosis-polls-routes-labor.json, asserting how
 * many items come back and which action and parameters the server recorded. Calls that take no
 * member argument still send IDSocio 1001, so those tests call login() first. After
 * setUserType("Empleado") the member id is sent as IDUsuario instead of IDSocio, and TipoApp is
 * added. The stored() helper reads the JSON that some history calls save in shared preferences.
 * The refusal test switches to the other data file, where these actions are unknown, to show
 * errors surfacing and nothing being saved.
 */
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2FilterType;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Object;
import clubs.zerotwo.com.miclubapp.net.ClubServiceClient;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.springframework.util.MultiValueMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Diagnosis, contacts, polls, routes, FAQ, mobility, acknowledgements, vaccines, labor, access 2.
 */
public class DiagnosisPollsRoutesLaborTest extends ClubServerTestBase {
    /**
     * Every test here uses this data file except the refusal test, which needs a file that lacks
     * these actions.
     */
    private static final String DATA = "diagnosis-polls-routes-labor.json";

    /**
     * Parses the preference value under key with Jackson and returns null when nothing is stored,
     * so a test can assert that a refused call saved nothing.
     */
    private JsonNode stored(String key) throws Exception {
        String json = application.getSharedPreferences(ClubContext.PREFERENCES, 0).getString(key, null);
        return json == null ? null : new ObjectMapper().readTree(json);
    }

    @Test
    public void employeeAccessFields() throws Exception {
        start(DATA);
        login();
        // Set after login so the employee branch has a member: the id goes out as IDUsuario,
        // IDSocio is left out, and TipoApp carries the user type.
        setUserType("Empleado");
        assertEquals(2, client.getFieldsEntryEmployee().size());
        assertEquals("getcampoacceso", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDUsuario"));
        assertFalse(lastRequest().containsKey("IDSocio"));
        assertEquals("Empleado", lastRequest().get("TipoApp"));
    }

    @Test
    public void selfDiagnosis() throws Exception {
        start(DATA);
        // activity() supplies a Robolectric-built Activity for the methods whose signature takes
        // one.
        assertEquals(2, client.getDiagnosic(activity(), "1001").size());
        assertEquals("getdiagnostico", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        client.getDiagnosicHistory("1001");
        assertEquals("getmisdiagnosticos", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        // The history call also saved its result under KEY_DIAGNOSIC; JsonNode.size() counts the
        // elements of an array or the fields of an object, so 2 matches what the data file
        // returns.
        assertEquals(2, stored(ClubContext.KEY_DIAGNOSIC).size());
    }

    @Test
    public void historyAndPaymentConfigRefusalsArriveAsServerDataException() throws Exception {
        start("club-service-client.json");
        try {
            client.getDiagnosicHistory("1001");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // The server's refusal text is carried into the exception message unchanged.
            assertEquals("Unknown action: getmisdiagnosticos", e.getMessage());
        }
        // A refused history call leaves nothing stored, so stored() gives null.
        assertNull(stored(ClubContext.KEY_DIAGNOSIC));
        try {
            client.getContactsRegisterHistory("1001");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Unknown action: getmisregistroscontactos", e.getMessage());
        }
        assertNull(stored(ClubContext.KEY_CONTACTS_REGISTER));
        // getPGConfig takes no member id, so a logged-in member is needed before it is called.
        login();
        try {
            client.getPGConfig();
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Unknown action: getconfiguracionpago", e.getMessage());
        }
    }

    @Test
    public void contactRegister() throws Exception {
        start(DATA);
        assertNotNull(client.getConfigContactRegister("1001"));
        assertEquals("getconfiguracionregistrocontacto", lastRequest().get("action"));
        client.getContactsRegisterHistory("1001");
        assertEquals("getmisregistroscontactos", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals(2, stored(ClubContext.KEY_CONTACTS_REGISTER).size());
    }

    @Test
    public void workingTools() throws Exception {
        start(DATA);
        assertEquals(2, client.getWorkingTools(activity(), "1001").size());
        assertEquals("getdotacion", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void ratingPolls() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.getConfigScoringPoll(activity(), "1001"));
        assertEquals("getconfiguracionencuestacalificacion", lastRequest().get("action"));
        assertEquals(2, client.getScorePoll(activity(), "1001").size());
        assertEquals("getencuestacalificacion", lastRequest().get("action"));
        assertEquals(2, client.getScorePollHistory("7").size());
        assertEquals("getmisencuestascalificadashistorial", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        // The single argument "7" is sent as finalDate, while IDSocio comes from the logged-in
        // member.
        assertEquals("7", lastRequest().get("finalDate"));
    }

    @Test
    public void transportRoutes() throws Exception {
        start(DATA);
        assertEquals(2, client.getRoutes(activity(), "1001", "55").size());
        assertEquals("getrutas", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        // The second argument becomes IDSocio and the third becomes idMember.
        assertEquals("55", lastRequest().get("idMember"));
        assertEquals(2, client.getPersonsRoute(activity(), "1001", "9").size());
        assertEquals("getpersonasruta", lastRequest().get("action"));
        assertEquals("9", lastRequest().get("idRoute"));
    }

    @Test
    public void faq() throws Exception {
        start(DATA);
        assertNotNull(client.getConfigFaqs("1001"));
        assertEquals("getconfiguracionfaq", lastRequest().get("action"));
        assertEquals(2, client.getCategoriesFaq("1001").size());
        assertEquals("getcategoriasfaq", lastRequest().get("action"));
        assertEquals(2, client.getFaqQuestions("1001", "4", "pool").size());
        assertEquals("getpreguntasfaq", lastRequest().get("action"));
        assertEquals("4", lastRequest().get("idCategory"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        // Argument order maps to IDSocio, idCategory and searchQuestion.
        assertEquals("pool", lastRequest().get("searchQuestion"));
    }

    @Test
    public void mobility() throws Exception {
        start(DATA);
        login();
        assertEquals(2, client.getMovility("3").size());
        assertEquals("getmovilidad", lastRequest().get("action"));
        assertEquals("3", lastRequest().get("idModule"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertNotNull(client.getConfigMovility("3"));
        assertEquals("getconfiguracionmovilidad", lastRequest().get("action"));
        assertEquals(2, client.getMovilityHistory("u1", "m1", "s1").size());
        assertEquals("getmovilidadhistorial", lastRequest().get("action"));
        assertEquals("u1", lastRequest().get("userId"));
        assertEquals("m1", lastRequest().get("memberId"));
        // IDSocio comes from the logged-in member, not from any argument; the third argument, s1,
        // is not checked here.
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void acknowledgements() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.getAcknowledge("1001"));
        assertEquals("getconfiguracionreconocimiento", lastRequest().get("action"));
        assertEquals(2, client.getAcknowledgeCategories("1001", "Socio").size());
        assertEquals("getcategoriareconocimiento", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals(2, client.getAcknowledgeGroups("2").size());
        assertEquals("getgruporeconocimiento", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals(2, client.getAcknowledgeHistory("1001").size());
        assertEquals("getreconocimientoenviado", lastRequest().get("action"));
    }

    @Test
    public void reservationTurnsAndExtras() throws Exception {
        start(DATA);
        login();
        // The first argument goes to fecha and the last to userServerId; IDSocio comes from the
        // login.
        assertEquals(2, client.getReservationsTurn("2024-05-01", "10:00", "08:00", "u7").size());
        assertEquals("gettiporeserva", lastRequest().get("action"));
        assertEquals("u7", lastRequest().get("userServerId"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals("2024-05-01", lastRequest().get("fecha"));
        assertEquals(2, client.getCharacteristicsServiceReservation("u7", "2024-05-01", "10:00", "08:00", "m5", "s3").size());
        assertEquals("getserviciosadicionales", lastRequest().get("action"));
        assertEquals("s3", lastRequest().get("serviceId"));
        assertEquals("m5", lastRequest().get("memberId"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        // In this call the first argument is userServerId, the fourth is horaInicio, the fifth
        // memberId and the sixth serviceId.
        assertEquals("08:00", lastRequest().get("horaInicio"));
    }

    @Test
    public void paymentConfiguration() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.getPGConfig());
        assertEquals("getconfiguracionpago", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void pasalapagina() throws Exception {
        start(DATA);
        assertNotNull(client.getPasalapaginaIngo("1001"));
        assertEquals("getconfiguracionpasalapagina", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void candidates() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.getCandidatesConfig());
        assertEquals("getconfiguracionpostulados", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals(2, client.getCandidates("1001").size());
        assertEquals("getpostulados", lastRequest().get("action"));
    }

    @Test
    public void vaccination() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.getConfigVaccine("1001"));
        assertEquals("getconfiguracionvacunacionv2", lastRequest().get("action"));
        assertNotNull(client.getInfoUserVaccine("123"));
        assertEquals("getinformacionvacunacionv2", lastRequest().get("action"));
        // The argument given to getInfoUserVaccine is sent as IDSocio in place of the logged-in
        // 1001.
        assertEquals("123", lastRequest().get("IDSocio"));
        assertEquals(2, client.getVaccineBrands().size());
        assertEquals("getvacunasv2", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void laborRequests() throws Exception {
        start(DATA);
        assertNotNull(client.getConfigLabor("1001"));
        assertEquals("getconfiguracionlaboral", lastRequest().get("action"));
        assertNotNull(client.getLaborEndDate("1001", "5", "2024-06-01", "08:00", "17:00"));
        assertEquals("getlaboralcalculafechafin", lastRequest().get("action"));
        assertEquals("5", lastRequest().get("numberDays"));
        assertEquals("2024-06-01", lastRequest().get("startDate"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertNotNull(client.getLaborMyPermissions("1001"));
        assertEquals("getmissolicitudeslaborales", lastRequest().get("action"));
    }

    @Test
    public void deliveryMen() throws Exception {
        start(DATA);
        assertNotNull(client.getDeliveryMenConfiguration("1001"));
        assertEquals("getconfiguraciondomiciliarios", lastRequest().get("action"));
        assertEquals(2, client.getDeliveryMenList("getdomiciliarios", "1001", "x").size());
        assertEquals("getdomiciliarios", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals("x", lastRequest().get("idMember"));
        // For the action getlistavacia this method returns null rather than an empty list.
        assertNull(client.getDeliveryMenList("getlistavacia", "1001", "x"));
    }

    @Test
    public void guestAccess2() throws Exception {
        start(DATA);
        login();
        setUserType("Empleado");
        assertNotNull(client.getConfigAccess2());
        assertEquals("getconfiguracionautorizaciones", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDUsuario"));
        ClubAccess2FilterType filter = new ClubAccess2FilterType();
        filter.id = "3";
        assertNotNull(client.verifyDocumentAccess2("555", filter));
        assertEquals("getinvitadodocumento2", lastRequest().get("action"));
        assertEquals("555", lastRequest().get("documentNumber"));
        // The filter's id is sent as userTypeId, and IDUsuario still comes from the employee
        // login.
        assertEquals("3", lastRequest().get("userTypeId"));
        assertEquals("1001", lastRequest().get("IDUsuario"));
        assertNotNull(client.verifyDocumentAccess2("555", null));
        // A null filter sends userTypeId as an empty string instead of failing.
        assertEquals("", lastRequest().get("userTypeId"));
        assertEquals(2, client.getObjectsAccess2Guest("555", "CC", "1001").size());
        assertEquals("getobjetossugeridosinvitado", lastRequest().get("action"));
        assertEquals("CC", lastRequest().get("documentType"));
        assertEquals(3, client.getStoryGuest2("555", "CC", "1001").size());
        assertEquals("gethistorialaccesosinvitado", lastRequest().get("action"));
        assertEquals("555", lastRequest().get("documentNumber"));

        MultiValueMap<String, String> form = form("action", "setobjetoinvitado", "name", "Paraguas");
        // The caller builds the form with its own action and fields; the asserts below show that
        // IDClub and TipoApp are added to it before posting, and that the response's status,
        // message and data are mapped into ClubServerResponse.
        ClubServerResponse<ClubAccess2Object> created = client.sendCreateObject(application, form);
        assertTrue(created.status);
        assertEquals("OK", created.message);
        assertNotNull(created.data);
        assertEquals("setobjetoinvitado", lastRequest().get("action"));
        assertEquals("Paraguas", lastRequest().get("name"));
        assertEquals("1", lastRequest().get("IDClub"));
        assertEquals("Empleado", lastRequest().get("TipoApp"));
    }

    @Test
    public void bagStorage() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.getConfigBag("getconfiguracionguardabolsas"));
        assertEquals("getconfiguracionguardabolsas", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals(2, client.getPlacesBag("getlugaresguardabolsas").size());
        assertEquals("getlugaresguardabolsas", lastRequest().get("action"));
        assertNull(client.getConfigBag("getlistavacia"));
        // For the same action, getConfigBag gives null while getPlacesBag gives an empty list;
        // getlistanula is the case where getPlacesBag itself returns null.
        assertTrue(client.getPlacesBag("getlistavacia").isEmpty());
        assertNull(client.getPlacesBag("getlistanula"));

        assertEquals(2, client.getUserBags("1001", "getbolsasusuario", "4").size());
        assertEquals("getbolsasusuario", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals("4", lastRequest().get("id_filter"));
        client.getUserBags("1001", "getbolsasusuario", null);
        // A null filter is sent as an empty id_filter.
        assertEquals("", lastRequest().get("id_filter"));

        assertEquals(3, client.getBagHistory("gethistorialbolsa", "2024-05-01").size());
        assertEquals("gethistorialbolsa", lastRequest().get("action"));
        assertEquals("2024-05-01", lastRequest().get("finalDate"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        try {
            client.getBagHistory("gethistorialbolsavacio", "2024-05-01");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // A refusal with no text still throws, and its message is an empty string.
            assertEquals("", e.getMessage());
        }
    }
}
