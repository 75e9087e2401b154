/*
 * Checks a club service client against canned replies from one JSON fixture, with one test per
 * feature area (raffles, carpool, timetable reservations, payments, billing, partners,
 * self-loops). Each test calls start with the fixture, usually logs in, then calls a client method
 * and checks both the returned value and the form fields that lastRequest reports for that call.
 * lastRequest changes with every call, as the alternating action checks show, so each assertion on
 * it sits directly after the call it inspects; moving calls around would make the checks look at
 * the wrong request. Two further groups of tests cover refusals that arrive as ServerDataException
 * and empty replies that come back as null.
 */
import clubs.zerotwo.com.miclubapp.net.ClubServiceClient;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayWompiConfig;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayWompiExtraParams;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Raffles, carpool, timetable reservations, payments, billing, partners and self-loops.
 */
public class RafflesCarpoolPaymentsBillingTest extends ClubServerTestBase {
    /**
     * Every test in this class starts from this same fixture, so all the action names and canned
     * sizes asserted below must exist in it.
     */
    private static final String DATA = "raffles-carpool-payments-billing.json";

    @Test
    public void caddieSchedule() throws Exception {
        // start must come before login, and login before any member call: the member calls take no
        // member argument, yet their requests are expected to carry IDSocio 1001 and IDClub 1 from
        // the session.
        start(DATA);
        login();
        assertNotNull(client.getCaddiesSchedule());
        // Only the action and member id are pinned here; the schedule content is only checked for
        // being non-null.
        assertEquals("getmiagendacaddie", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void pollAndVotingHistory() throws Exception {
        start(DATA);
        login();
        // The first argument is sent as the action, the second as typePoll and the third as
        // roomId, and the session adds IDSocio and IDClub; the fixture answers this action with
        // two entries.
        assertEquals(2, client.getPollsHistory("gethistorialencuestas", "general", "7").size());
        assertEquals("gethistorialencuestas", lastRequest().get("action"));
        assertEquals("general", lastRequest().get("typePoll"));
        assertEquals("7", lastRequest().get("roomId"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals("1", lastRequest().get("IDClub"));
        // The second argument of getVotingHistory is pinned to the finalDate key, so a change to
        // that key name breaks the check on the next lines.
        assertEquals(2, client.getVotingHistory("gethistorialvotaciones", "junta").size());
        assertEquals("gethistorialvotaciones", lastRequest().get("action"));
        assertEquals("junta", lastRequest().get("finalDate"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void pollAndVotingHistoryRefusalsArriveAsServerDataException() throws Exception {
        start(DATA);
        login();
        // fail is reached only if the call returns normally. The "cerrado" action variants are the
        // ones the fixture answers with a refusal, and the refusal's text must reach the exception
        // message unchanged.
        try {
            client.getPollsHistory("gethistorialencuestascerrado", "general", "7");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("No polls on that date", e.getMessage());
        }
        try {
            client.getVotingHistory("gethistorialvotacionescerrado", "junta");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // The expected text repeats the action string that was sent, so this check ties the
            // exception message to the exact action passed in.
            assertEquals("Unknown action: gethistorialvotacionescerrado", e.getMessage());
        }
    }

    @Test
    public void raffles() throws Exception {
        start(DATA);
        login();
        assertEquals(2, client.getRaffleServices().size());
        assertEquals("getserviciossorteoturnos", lastRequest().get("action"));
        // The raffle calls chain: the service id "31" from the services list feeds the dates call,
        // and a date id ("8") feeds the elements call further down.
        assertEquals(2, client.getDatesRaffle("31").size());
        assertEquals("getfechassorteoturnos", lastRequest().get("action"));
        assertEquals("31", lastRequest().get("serviceId"));
        assertEquals("1", lastRequest().get("IDClub"));
        // get(1) takes the second member the fixture returns for the partial query "tor"; the list
        // must hold at least two entries or this throws instead of failing the assertion.
        assertEquals("2002", client.getClubMembersRaffleFilter("31", "2024-05-01", "tor").get(1).idMember);
        assertEquals("2024-05-01", lastRequest().get("serviceDate"));
        assertEquals("tor", lastRequest().get("query"));
        assertEquals("1", lastRequest().get("IDClub"));
        assertEquals(3, client.getElementsRaffle("31", "8").size());
        assertEquals("getelementofechasorteoturnos", lastRequest().get("action"));
        assertEquals("8", lastRequest().get("dateId"));
        assertEquals("1", lastRequest().get("IDClub"));
        assertEquals(2, client.getRaffleReservationsUser().size());
        assertEquals("getmisreservasorteoturnos", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void laborRejections() throws Exception {
        start(DATA);
        login();
        // Both ids are sent under their own keys (injuryId, roomId), alongside the session's
        // member and club ids.
        assertEquals(2, client.getLaborRejectTypes("5", "7").size());
        assertEquals("getLaborRejectedTypesUserAction", lastRequest().get("action"));
        assertEquals("5", lastRequest().get("injuryId"));
        assertEquals("7", lastRequest().get("roomId"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals("1", lastRequest().get("IDClub"));
    }

    @Test
    public void carpool() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.getCarpoolConfig());
        assertEquals("getconfiguracioncarpool", lastRequest().get("action"));
        // The two dates are sent as date and dateTo, in that order; swapping the arguments would
        // fail these checks.
        assertEquals(2, client.getCarpoolAvalaibles("2024-05-01", "2024-05-31").size());
        assertEquals("2024-05-01", lastRequest().get("date"));
        assertEquals("2024-05-31", lastRequest().get("dateTo"));
        assertEquals("1", lastRequest().get("IDClub"));
        assertEquals(3, client.getCarpoolMyPublications().size());
        assertEquals("getmisviajespublicadoscarpool", lastRequest().get("action"));
        assertEquals(2, client.getCarpoolMyRequests().size());
        assertEquals("getmisviajessolicitadoscarpool", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void timetableReservations() throws Exception {
        start(DATA);
        login();
        // The timetable calls send the module id as idModule; for the children call the service id
        // "41" also goes under idModule, and for the elements call it goes under service.
        assertNotNull(client.getReservationsTimeTableConfig("12"));
        assertEquals("getconfiguracionreservahorario", lastRequest().get("action"));
        assertEquals("12", lastRequest().get("idModule"));
        assertEquals(2, client.getReservationsTimeTableServices("MON", "2024-05-06").size());
        assertEquals("MON", lastRequest().get("day"));
        assertEquals("2024-05-06", lastRequest().get("date"));
        assertEquals(2, client.getReservationsTimeTableChild("41").size());
        assertEquals("gethijosreservahorario", lastRequest().get("action"));
        assertEquals("41", lastRequest().get("idModule"));
        assertEquals(2, client.getReservationsTimeTableMyReservations("MON").size());
        assertEquals("getmisreservashorario", lastRequest().get("action"));
        assertEquals(3, client.getReservationsTimeTableElements("MON", "41", "2024-05-06").size());
        assertEquals("41", lastRequest().get("service"));
        assertEquals("MON", lastRequest().get("day"));
        // The guest list takes the reservation id first and the service id second, sent as
        // idReservation and idService.
        assertEquals(2, client.getReservationsTimeTableGuestList("R9", "41").size());
        assertEquals("R9", lastRequest().get("idReservation"));
        assertEquals("41", lastRequest().get("idService"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void reservationHoursTicketsAndExternalGuests() throws Exception {
        start(DATA);
        login();
        // The fourth argument names the member key: with "IDSocio" passed, the request is expected
        // to carry IDSocio 1001. The fifth is sent as entityKeyAction.
        assertEquals(2, client.getReservationDateHoursFilters("gethorasreserva", "41", "2024-05-06", "IDSocio", "getelementos").size());
        assertEquals("41", lastRequest().get("service"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals("getelementos", lastRequest().get("entityKeyAction"));
        assertEquals(2, client.getTicketsServiceReservation("41", "2024-05-06", "10:00").size());
        assertEquals("getticketsdescuentoservicio", lastRequest().get("action"));
        assertEquals("10:00", lastRequest().get("hour"));
        // For this endpoint the member id goes under lower-case idmember rather than IDSocio, so
        // each endpoint's key has to be checked on its own.
        assertEquals("1001", lastRequest().get("idmember"));
        assertEquals(3, client.getExternalGuestFieldsService("41", "2024-05-06", "10:00").size());
        assertEquals("getcamposinvitadoexterno", lastRequest().get("action"));
        assertEquals("41", lastRequest().get("idService"));
        assertEquals(2, client.getPreviusExternalGuestReservation("tok", "2", "R9", "E5").size());
        assertEquals("R9", lastRequest().get("idRes"));
        assertEquals("E5", lastRequest().get("idElement"));
        // A raw ClubServerResponse comes back here rather than a list. Of the eight arguments only
        // codePayment and memberName are pinned, while idMember comes from the session.
        ClubServerResponse code = client.validateCodeReservationExternalGuest("C0D", "2", "R9", "5000", "3", "Torres", "Ana", "REF1");
        assertTrue(code.status);
        assertNotNull(code.data);
        assertEquals("C0D", lastRequest().get("codePayment"));
        assertEquals("Ana", lastRequest().get("memberName"));
        assertEquals("1001", lastRequest().get("idMember"));
        // The fields call returns the wrapper itself, so both status and data are checked; the
        // sixth argument goes under selectedPeriod.
        ClubServerResponse<?> fields = client.getReservationServiceFields("41", "T", "C2", "1001", "2024-05-06", "P1", "10:00");
        assertTrue(fields.status);
        assertNotNull(fields.data);
        assertEquals("getcamposreservageneral", lastRequest().get("action"));
        assertEquals("P1", lastRequest().get("selectedPeriod"));
        assertEquals(2, client.getBeneficiariesFromWaitingList("W1", "G1", "1001").size());
        assertEquals("W1", lastRequest().get("idWL"));
        assertEquals("G1", lastRequest().get("idServiceGroup"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void payAReservationOrAnEvent() throws Exception {
        start(DATA);
        login();
        ClubServerResponse<?> reservation = client.getDataPayReservation("R9");
        assertTrue(reservation.status);
        assertNotNull(reservation.data);
        assertEquals("getparametrospagoreserva", lastRequest().get("action"));
        assertEquals("R9", lastRequest().get("idReservation"));

        // Each extra param's key becomes a form field name and its value that field's value, so
        // this one pair shows up as reference=R9 in the request below.
        PayWompiExtraParams extra = new PayWompiExtraParams();
        extra.key = "reference";
        extra.value = "R9";
        PayWompiConfig config = new PayWompiConfig();
        config.extraParams = Arrays.asList(extra);
        assertEquals(2, client.getWompiPaysFonts(config).size());
        assertEquals("getfuentespagowompi", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals("R9", lastRequest().get("reference"));
        assertEquals("1", lastRequest().get("IDClub"));
        // A null config is accepted: the request still carries the session member id but no
        // reference field at all, rather than an empty one.
        assertEquals(2, client.getWompiPaysFonts(null).size());
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertFalse(lastRequest().containsKey("reference"));

        ClubServerResponse<?> event = client.getDataPayEvent("secure", "COD7", "R9");
        assertTrue(event.status);
        assertNotNull(event.data);
        assertEquals("getEventPayParams", lastRequest().get("action"));
        assertEquals("R9", lastRequest().get("paramIdRes"));
        assertNotNull(client.getListCodesForPay());
        assertEquals("getcodigosredenciondisponibles", lastRequest().get("action"));
        assertNotNull(client.getElectronicBillingConfig());
        assertEquals("getconfiguracionfacturaelectronicaenpagos", lastRequest().get("action"));
        // The test builds the form itself with form(key, value, ...); IDSocio is not in it, yet
        // the request carries 1001, so the client adds the session ids to posted forms.
        assertNotNull(client.confirmReservationpayIngo(form("action", "setconfirmarpagoreserva", "IDReserva", "R9")).data);
        assertEquals("R9", lastRequest().get("IDReserva"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        // IDClub likewise is absent from the test's form and expected to be added by the client.
        assertTrue(client.validatePayDigitalWallet(form("action", "validarbilleteradigital", "Numero", "3001234567")).status);
        assertEquals("3001234567", lastRequest().get("Numero"));
        assertEquals("1", lastRequest().get("IDClub"));
    }

    @Test
    public void employeeExtraHours() throws Exception {
        start(DATA);
        // No login here: setUserType alone switches to the employee app, and TipoApp in the
        // request follows it. The month string "2024-05" is pinned to the IDUsuario key.
        setUserType("Empleado");
        assertEquals(2, client.getCheckingLaborExtraHours("2024-05").size());
        assertEquals("getmishorasextras", lastRequest().get("action"));
        assertEquals("2024-05", lastRequest().get("IDUsuario"));
        assertEquals("Empleado", lastRequest().get("TipoApp"));
    }

    @Test
    public void profileChecks() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.validateUserChangePhoto());
        assertEquals("validarcambiofotoperfilusuario", lastRequest().get("action"));
        assertNotNull(client.validateUserEditProfile());
        assertEquals("validareditarperfilusuario", lastRequest().get("action"));
        assertNotNull(client.validateUserFillMandatoryPoll("P1"));
        assertEquals("validarregistroencuestausuario", lastRequest().get("action"));
        assertEquals("P1", lastRequest().get("idPoll"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void myReservationRecords() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.getMyReservationRecords());
        assertEquals("gethistorialmisreservas", lastRequest().get("action"));
        // The fields-for-edit call sends the session member under idMember2 and the reservation
        // under idRes.
        assertEquals(2, client.getFieldsEditionReservation("tok", "2", "R9").size());
        assertEquals("getcamposreservaparaeditar", lastRequest().get("action"));
        assertEquals("R9", lastRequest().get("idRes"));
        assertEquals("1001", lastRequest().get("idMember2"));
        assertNotNull(client.getReservationEventDetail("2", "R9"));
        assertEquals("getinformaciondetalleservicio", lastRequest().get("action"));
        assertEquals("R9", lastRequest().get("idReservation"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void billing() throws Exception {
        start(DATA);
        login();
        // The first argument is the action; the dates and state are sent as reservationStart and
        // state. The "getfacturasvacias" variant in missingDataGivesNull shows an empty reply
        // gives null here.
        assertNotNull(client.getUserBillings("getfacturas", "2024-01-01", "2024-05-31", "A1", "pagada", "M"));
        assertEquals("2024-01-01", lastRequest().get("reservationStart"));
        assertEquals("pagada", lastRequest().get("state"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertNotNull(client.getConfigBilling("12"));
        assertEquals("getconfiguracionfactura", lastRequest().get("action"));
        assertEquals("12", lastRequest().get("idModule"));
        // The folio and the month are sent as given, so "05" keeps its leading zero in the
        // request.
        assertNotNull(client.getBillingDetailItems("A1", "05", "2024"));
        assertEquals("getdetallefacturadetallado", lastRequest().get("action"));
        assertEquals("05", lastRequest().get("month"));
        assertEquals("A1", lastRequest().get("folio"));
        assertTrue(client.sendBillingPay(form("action", "setpagofactura", "folio", "A1")).status);
        assertEquals("A1", lastRequest().get("folio"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void galleryPhotoDetail() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.getInfoPhotoDetail("77", "2"));
        assertEquals("getGalleryDetailPhoto", lastRequest().get("action"));
        assertEquals("77", lastRequest().get("idTotal"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void usageAnalytics() throws Exception {
        start(DATA);
        login();
        ClubServerResponse sent = client.sendAnalyticApp(form("action", "setanaliticaapp", "Modulo", "news"));
        assertTrue(sent.status);
        // Beyond status, the reply message is passed through from the fixture unchanged.
        assertEquals("OK", sent.message);
        assertEquals("news", lastRequest().get("Modulo"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void guestPayment() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.setGuestPay(form("action", "setpagoinvitado", "IDInvitado", "G5")).data);
        assertEquals("G5", lastRequest().get("IDInvitado"));
        assertEquals("1", lastRequest().get("IDClub"));
        assertTrue(client.validatePayGuest(form("action", "validarpagoinvitado", "Referencia", "REF1")).status);
        assertEquals("validarpagoinvitado", lastRequest().get("action"));
        assertEquals("REF1", lastRequest().get("Referencia"));
    }

    @Test
    public void partnerReservations() throws Exception {
        start(DATA);
        login();
        // Only containsValue is checked for "R9", so the key it travels under is left open; the
        // fourth argument "41" is pinned to horaInicio.
        assertNotNull(client.getPartnersInfoServiceReservation("R9", "S4", "P3", "41", "G1", "E5"));
        assertEquals("getinfohabilitarsolicitudpartner", lastRequest().get("action"));
        assertTrue(lastRequest().containsValue("R9"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals("41", lastRequest().get("horaInicio"));
        assertNotNull(client.getPartnersInfoReservation("tok", "R9", "S4", "P3"));
        assertEquals("getinfoelementoreservadosolicitudpartner", lastRequest().get("action"));
        assertEquals("R9", lastRequest().get("idReservation"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals("S4", lastRequest().get("idServiceRequest"));
        // The applications list takes no arguments and relies only on the session.
        assertEquals(2, client.getMyPartnerReservationApplications().size());
        assertEquals("getpostulacionesreservasocio", lastRequest().get("action"));
        assertNotNull(client.getMyReservationPartnerRequest("Q1"));
        assertEquals("getsolicitudespartnerreservasocio", lastRequest().get("action"));
        assertEquals("Q1", lastRequest().get("idRequest"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void accessConfiguration() throws Exception {
        start(DATA);
        login();
        assertNotNull(client.getConfigAccess());
        assertEquals("getconfiguracionautorizacionesv1", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
    }

    @Test
    public void selfLoops() throws Exception {
        start(DATA);
        login();
        // The self-loop calls send the session member as userId; the verify call sends the third
        // argument under paramGetCodRes.
        assertNotNull(client.getSelfLoopData("R9", "2", "COD7", "secure"));
        assertEquals("getinformacionselfloops", lastRequest().get("action"));
        assertEquals("R9", lastRequest().get("idRes"));
        assertEquals("1001", lastRequest().get("userId"));
        ClubServerResponse<?> verified = client.verifiySelfLoops("R9", "2", "COD7", "secure");
        assertTrue(verified.status);
        assertNotNull(verified.data);
        assertEquals("verificainformacionselfloops", lastRequest().get("action"));
        assertEquals("COD7", lastRequest().get("paramGetCodRes"));
    }

    /**
     * Both actions are fixture entries with no usable data, and the client returns null for them
     * rather than an empty list or an exception.
     */
    @Test
    public void missingDataGivesNull() throws Exception {
        start(DATA);
        login();
        assertNull(client.getReservationDateHoursFilters("gethorassinhoras", "41", "2024-05-06", "IDSocio", "getelementos"));
        assertNull(client.getUserBillings("getfacturasvacias", "2024-01-01", "2024-05-31", "A1", "pagada", "M"));
    }
}
