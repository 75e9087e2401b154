/*
 * Checks, one scenario per test, that the club client's calls for sections, guests, reservations,
 * payments, forms, events and complaints send the expected parameters and read back the expected
 * answers. Each test loads the same JSON data file with start, may call login() and setUserType(),
 * then calls a client method and checks the result's size or fields together with lastRequest().
 * Order matters: each lastRequest() check comes right after the call it belongs to, because a
 * later call changes what it returns, as the second getEvents call shows. Identity parameters such
 * as IDSocio, IDUsuario and TipoApp depend on whether login() and setUserType("Empleado") ran
 * before the call.
 */
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResFilterElementDate;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResService;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.beneficiaries.ClubReservationMember;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Section content of other kinds, guests, reservations, payments, forms and PQRs.
 */
public class SectionsGuestsReservationsTest extends ClubServerTestBase {

    /**
     * Runs without login, so every identity value checked here comes from the arguments. The test
     * pins down which argument lands in which request parameter, because several calls put the
     * same value under different names.
     */
    @Test
    public void sectionContentOfOtherKinds() throws Exception {
        start("sections-guests-reservations.json");
        // The third argument "8" is expected under idModule, while getEvents below sends the same
        // position as sectionId.
        assertEquals(2, client.getRestaurants("getrestaurantes", "3", "8").size());
        assertEquals("8", lastRequest().get("idModule"));
        assertNotNull(client.getEventConfig("getconfiguracioneventos", "3", "8"));
        assertEquals("getconfiguracioneventos", lastRequest().get("action"));

        // The arguments map as third to sectionId, fourth to date, fifth to type and sixth to
        // other, so swapping two of them in the client breaks one of the next four checks.
        assertEquals(3, client.getEvents("geteventos", "3", "8", "2024-05-01", "T", "O").size());
        assertEquals("8", lastRequest().get("sectionId"));
        assertEquals("T", lastRequest().get("type"));
        assertEquals("2024-05-01", lastRequest().get("date"));
        assertEquals("O", lastRequest().get("other"));
        // Passing "SECTION_USER_ID" as the section and null as the type must send empty strings
        // for both, not the literal text or a missing or "null" value.
        client.getEvents("geteventos", "3", "SECTION_USER_ID", "2024-05-01", null, "O");
        assertEquals("", lastRequest().get("sectionId"));
        assertEquals("", lastRequest().get("type"));

        // The fifth argument is the search text (query) and the first is moduleId, whereas the
        // third argument of getRestaurants was the module.
        assertEquals(2, client.getContacts("getdirectorio", "3", "8", "K1", "ana").size());
        assertEquals("ana", lastRequest().get("query"));
        assertEquals("3", lastRequest().get("moduleId"));
        // The first argument goes to administrativoId, the second to centroCostosId and the fourth
        // to IDSocio, so the argument order is not the parameter order.
        assertEquals(2, client.getTypeDocuments("A1", "C1", "getdocumentos", "E7").size());
        assertEquals("C1", lastRequest().get("centroCostosId"));
        assertEquals("E7", lastRequest().get("IDSocio"));
        assertEquals("A1", lastRequest().get("administrativoId"));

        // The action is not passed in: the client sends its own action name. As a member, IDSocio
        // takes the first argument "1001".
        assertEquals(2, client.getGalleries("1001", "E7", "3", "8").size());
        assertEquals("getServerSectionAction", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals("3", lastRequest().get("moduleId"));
        // After the switch to an employee, the same call must send IDUsuario taken from the second
        // argument "E7", not from "1001".
        setUserType("Empleado");
        assertEquals(2, client.getGalleries("1001", "E7", "3", "8").size());
        assertEquals("E7", lastRequest().get("IDUsuario"));
    }

    /**
     * Guest calls take the user and member ids as arguments, so no login is needed. Some overloads
     * also take an Activity, obtained once and reused.
     */
    @Test
    public void myGuests() throws Exception {
        start("sections-guests-reservations.json");
        Activity activity = activity();
        assertEquals(2, client.getMemberGuests(activity, "1001").size());
        assertEquals("getinvitado", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("userId"));
        // The second argument "2001" is sent as memberId, beside the userId checked just before.
        assertEquals(3, client.getPreviousGuestMember(activity, "1001", "2001").size());
        assertEquals("2001", lastRequest().get("memberId"));

        // A successful cancellation is expected as status true with the data text from the data
        // file, and the guest id is sent as guestId.
        ClubServerResponse cancelled = client.cancelGuestInvitation("1001", "2001", "G5");
        assertTrue(cancelled.status);
        assertEquals("Invitation cancelled", cancelled.data);
        assertEquals("G5", lastRequest().get("guestId"));
        // Unlike cancelGuestInvitation, this call is checked for its fixed action name,
        // cancelAutorizationAction, which is not among the arguments.
        cancelled = client.cancelAutorization(activity, "1001", "2001", "G6");
        assertEquals("Authorization cancelled", cancelled.data);
        assertEquals("G6", lastRequest().get("guestId"));
        assertEquals("cancelAutorizationAction", lastRequest().get("action"));

        // The posted form's own fields (action, note) must pass through unchanged. IDClub "1" and
        // TipoApp "Socio" must be added by the client, since the form does not hold them.
        ClubServerResponse sent = client.sendPostGuestList(form("action", "setinvitadosexcel", "note", "hello"));
        assertTrue(sent.status);
        assertNotNull(sent.data);
        assertEquals("setinvitadosexcel", lastRequest().get("action"));
        assertEquals("hello", lastRequest().get("note"));
        assertEquals("1", lastRequest().get("IDClub"));
        assertEquals("Socio", lastRequest().get("TipoApp"));
    }

    /**
     * login() comes first because the reservation calls are expected to send IDSocio "1001" even
     * though no user id is passed to them.
     */
    @Test
    public void makeAReservation() throws Exception {
        start("sections-guests-reservations.json");
        login();
        assertEquals(2, client.getServices("3", "4").size());
        assertEquals("4", lastRequest().get("subModuleId"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals(3, client.getElements("S1", "4").size());
        assertEquals("S1", lastRequest().get("serviceId"));
        assertEquals("1001", lastRequest().get("IDSocio"));

        // The second returned filter element must have id "F2". The first element is reused below
        // as the filter for getDates.
        ClubServerResponse<List<ClubResFilterElementDate>> byText = client.getFilterElementInDatesByTextReservation("2024-05-01", "N", "E1", "pool");
        assertEquals(2, byText.data.size());
        assertEquals("F2", byText.data.get(1).id);
        assertEquals("pool", lastRequest().get("filterValue"));
        assertEquals("E1", lastRequest().get("elementId"));
        // The list variant takes no element id and must send elementId as an empty string. The
        // returned element's typeSearch reads "list".
        ClubServerResponse<List<ClubResFilterElementDate>> byList = client.getFilterElementInDatesByListReservation("2024-05-01", "N", "B");
        assertEquals("list", byList.data.get(0).typeSearch);
        assertEquals("B", lastRequest().get("filterValue"));
        assertEquals("", lastRequest().get("elementId"));

        // Passing byText.data.get(0) must copy that element's fields into the request: its id goes
        // out as "F1" and its typeSearch as "text".
        ClubServerResponse<List<ClubResService>> dates = client.getDates("S1", "4", "E1", "2024-05-01", byText.data.get(0), "N", "T");
        assertEquals(2, dates.data.size());
        assertEquals("F1", lastRequest().get("id"));
        assertEquals("text", lastRequest().get("typeSearch"));
        assertEquals("E1", lastRequest().get("elementId"));
        // With a null filter, id and typeSearch must both be sent as empty strings.
        client.getDates("S1", "4", "E1", "2024-05-01", null, "N", "T");
        assertEquals("", lastRequest().get("id"));
        assertEquals("", lastRequest().get("typeSearch"));

        // The int 60 must arrive as the text "60" under service_time. The seventh argument is the
        // end date, mFechaHasta.
        assertEquals(2, client.getElementsDate("R1", "S1", 60, "c", "t", "2024-05-01", "2024-05-07", "a", "b").size());
        assertEquals("2024-05-07", lastRequest().get("mFechaHasta"));
        assertEquals("60", lastRequest().get("service_time"));
        // This call takes the same arguments as getElementsDate; here only its id_recurso, taken
        // from the first argument "R1", is checked.
        assertNotNull(client.getMapElementsDate("R1", "S1", 60, "c", "t", "2024-05-01", "2024-05-07", "a", "b"));
        assertEquals("R1", lastRequest().get("id_recurso"));

        // The fifth argument "-5" must go out as mselTimeZone, with the fixed action
        // getdisponiblidadelemento.
        assertEquals(2, client.getHoursElementService("A1", "R1", "2024-05-01", "30", "-5").size());
        assertEquals("getdisponiblidadelemento", lastRequest().get("action"));
        assertEquals("-5", lastRequest().get("mselTimeZone"));
        // The int 45 becomes "45" under mservice_time. IDSocio comes from the login, since no user
        // id is among the arguments.
        assertEquals(3, client.getHoursWithoutElementService("S1", "2024-05-01", 45, "A1", "-5").size());
        assertEquals("45", lastRequest().get("mservice_time"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals(2, client.getHoursService("2024-05-01", "A1", "30").size());
        assertEquals("gethoras", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        // The second argument is sent as hour and the first as id_servicio.
        assertEquals(2, client.getElementsHourService("S1", "08:00", "30", "A1").size());
        assertEquals("08:00", lastRequest().get("hour"));
        assertEquals("S1", lastRequest().get("id_servicio"));
    }

    /**
     * login() supplies the IDSocio "1001" checked for the course list. The date goes out as
     * fecha_golf and the third argument as zone.
     */
    @Test
    public void golfReservation() throws Exception {
        start("sections-guests-reservations.json");
        login();
        assertEquals(2, client.getGolfCourses("A1", "2024-05-01", "Z1").size());
        assertEquals("Z1", lastRequest().get("zone"));
        assertEquals("2024-05-01", lastRequest().get("fecha_golf"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        // The fourth argument "10" is sent as tee, under the fixed action getdisponibilidadcampo.
        assertEquals(3, client.getElementsGolfService("S1", "2024-05-01", "Z1", "10").size());
        assertEquals("10", lastRequest().get("tee"));
        assertEquals("getdisponibilidadcampo", lastRequest().get("action"));
    }

    @Test
    public void addPeopleToAReservation() throws Exception {
        start("sections-guests-reservations.json");
        login();
        // Only the first argument is checked, as pName. idMember must be the logged-in "1001", not
        // the third argument "2001". The second returned member must be "2002".
        List<ClubMember> members = client.getClubMembersFilter("Ana", "Torres", "2001", "1", "0", "2");
        assertEquals(2, members.size());
        assertEquals("2002", members.get(1).idMember);
        assertEquals("Ana", lastRequest().get("pName"));
        assertEquals("1001", lastRequest().get("idMember"));
        // The call must return true and send the fourth argument as loginID, the first as
        // date_start_reservation and IDSocio from the login.
        assertTrue(client.isUserValidableForAdd("2024-05-01", "M", "S1", "L1"));
        assertEquals("verificarsociogrupo", lastRequest().get("action"));
        assertEquals("L1", lastRequest().get("loginID"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals("2024-05-01", lastRequest().get("date_start_reservation"));

        // The boolean true must be sent as "S" in afterUnavailablesModify. idMembership comes from
        // the login and the seventh argument goes to codeMode.
        assertEquals(2, client.getAssistantsService("2024-05-01", "08:00", "10:00", true, "T", "GOLF", "M1").size());
        assertEquals("getauxiliares", lastRequest().get("action"));
        assertEquals("S", lastRequest().get("afterUnavailablesModify"));
        assertEquals("1001", lastRequest().get("idMembership"));
        assertEquals("M1", lastRequest().get("codeMode"));

        // The first argument is sent as codeSport and the second as codeField. IDSocio again comes
        // from the login.
        assertEquals(2, client.getModes("GOLF", "F3").size());
        assertEquals("getmodalidades", lastRequest().get("action"));
        assertEquals("F3", lastRequest().get("codeField"));
        assertEquals("GOLF", lastRequest().get("codeSport"));
        assertEquals("1001", lastRequest().get("IDSocio"));

        // The five-argument form returns a single member, not a list. Its first argument goes to
        // numberMemberUser and its fifth to codeTime.
        ClubReservationMember beneficiary = client.getBeneficiaries("500", "2024-05-01", "GOLF", "F3", "T2");
        assertEquals("2002", beneficiary.idMember);
        assertEquals("getbeneficiarios", lastRequest().get("action"));
        assertEquals("500", lastRequest().get("numberMemberUser"));
        assertEquals("1001", lastRequest().get("idMembership"));
        assertEquals("T2", lastRequest().get("codeTime"));
        // The two-argument overload must still send codeSport, as an empty string. Its second
        // argument goes out as dateRequest.
        assertEquals("2002", client.getBeneficiaries("501", "2024-05-02").idMember);
        assertEquals("501", lastRequest().get("numberMemberUser"));
        assertEquals("2024-05-02", lastRequest().get("dateRequest"));
        assertEquals("", lastRequest().get("codeSport"));
    }

    /**
     * Runs without login. The payment posts must still gain IDClub "1", Dispositivo "Android" and
     * AppVersion "215" from the client, while the form's own action and note pass through.
     */
    @Test
    public void payAnEventOrACaddie() throws Exception {
        start("sections-guests-reservations.json");
        ClubServerResponse paid = client.sendPostPayEventAction(application, form("action", "setpagoevento", "note", "hello"));
        assertTrue(paid.status);
        assertNotNull(paid.data);
        assertEquals("setpagoevento", lastRequest().get("action"));
        assertEquals("1", lastRequest().get("IDClub"));
        assertEquals("Android", lastRequest().get("Dispositivo"));
        // Unlike sendPostPayEventAction, this call takes no application argument. Its added
        // AppVersion "215" is what is checked here.
        assertTrue(client.sendPostPayCaddieAction(form("action", "setprereservacaddie", "note", "hello")).status);
        assertEquals("setprereservacaddie", lastRequest().get("action"));
        assertEquals("215", lastRequest().get("AppVersion"));
        assertEquals("hello", lastRequest().get("note"));
    }

    /**
     * The same form is posted three times: as a member, as an employee, and through the
     * application-based sendPostAction. Each time, the club and identity fields must be added to
     * the form's own fields.
     */
    @Test
    public void sendAFormToTheClub() throws Exception {
        start("sections-guests-reservations.json");
        login();
        // As a logged-in member, the form must gain IDSocio "1001" and IDClub "1", and the reply's
        // data must be "Saved".
        assertEquals("Saved", client.sendPostActionUserGeneralparams(form("action", "setformulario", "note", "hello")).data);
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals("1", lastRequest().get("IDClub"));
        assertEquals("hello", lastRequest().get("note"));
        // After switching to an employee, the same id "1001" must move to IDUsuario and TipoApp
        // must read "Empleado".
        setUserType("Empleado");
        client.sendPostActionUserGeneralparams(form("action", "setformulario", "note", "hello"));
        assertEquals("1001", lastRequest().get("IDUsuario"));
        assertEquals("Empleado", lastRequest().get("TipoApp"));

        // This variant is checked for the reply's message ("OK") as well as its data. It still
        // adds IDClub.
        ClubServerResponse sent = client.sendPostAction(application, form("action", "setformulario", "note", "hello"));
        assertEquals("OK", sent.message);
        assertEquals("Saved", sent.data);
        assertEquals("setformulario", lastRequest().get("action"));
        assertEquals("1", lastRequest().get("IDClub"));
    }

    @Test
    public void myEvents() throws Exception {
        start("sections-guests-reservations.json");
        // No login is needed because the user id is an argument. The action is fixed by the
        // client, and the arguments go to userId, filter and moduleId in that order.
        assertEquals(2, client.getUserEvents("1001", "next", "M1").size());
        assertEquals("getServerMemberActionModuleID", lastRequest().get("action"));
        assertEquals("next", lastRequest().get("filter"));
        assertEquals("M1", lastRequest().get("moduleId"));
        assertEquals("1001", lastRequest().get("userId"));
    }

    @Test
    public void myReservations() throws Exception {
        start("sections-guests-reservations.json");
        login();
        // When no reservation code is given, reservationCode must still be sent, as an empty
        // string. idUser comes from the login.
        assertEquals(2, client.getReservations("R1").size());
        assertEquals("R1", lastRequest().get("reservationId"));
        assertEquals("", lastRequest().get("reservationCode"));
        assertEquals("1001", lastRequest().get("idUser"));
        // The second argument "C9" fills the reservationCode that getReservations left empty.
        assertEquals(2, client.getReservationById("R1", "C9").size());
        assertEquals("C9", lastRequest().get("reservationCode"));
        // The waiting-list and group calls take the user id and an Activity. Their fixed action
        // names tell the two calls apart.
        assertEquals(2, client.getReservationsWaitingList(activity(), "1001").size());
        assertEquals("getlistaesperareservasocio", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("userId"));
        assertEquals(3, client.getReservationsInGroup(activity(), "1001").size());
        assertEquals("getreservasocioinvitado", lastRequest().get("action"));
        // The provider and service ids go out as providerId and serviceId. idUser still comes from
        // the login.
        assertEquals(2, client.getAssociatedReservations("R1", "P1", "S1").size());
        assertEquals("P1", lastRequest().get("providerId"));
        assertEquals("S1", lastRequest().get("serviceId"));
        assertEquals("1001", lastRequest().get("idUser"));
    }

    /**
     * Checks the member variants of the complaint lookups. Each answers 2 items, and the employee
     * test below expects 3 from its own actions, so a wrong action choice also shows in the sizes.
     */
    @Test
    public void complaints() throws Exception {
        start("sections-guests-reservations.json");
        login();
        assertEquals(2, client.getPQRsTypes().size());
        assertEquals("gettipopqr", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals(2, client.getPQRs("1001", "getmispqr").size());
        assertEquals("getmispqr", lastRequest().get("action"));
        // The third argument "31" is sent as idPQR, and the fourth names the action.
        assertNotNull(client.getPQRById(activity(), "1001", "31", "getdetallepqr"));
        assertEquals("31", lastRequest().get("idPQR"));
        assertEquals(2, client.getClubAreas().size());
        assertEquals("getareaclub", lastRequest().get("action"));
        assertEquals(2, client.getClubPQRServices().size());
        assertEquals("getserviciopqr", lastRequest().get("action"));
        // The type id "T1" is sent under the parameter name iDType.
        assertEquals(2, client.getClubPQRCategories("T1").size());
        assertEquals("getcategoriapqr", lastRequest().get("action"));
        assertEquals("T1", lastRequest().get("iDType"));
    }

    @Test
    public void complaintsOfAnEmployee() throws Exception {
        start("sections-guests-reservations.json");
        login();
        // setUserType("Empleado") must come after login() and before the calls. It makes each
        // lookup send the "funcionario" action and IDUsuario "1001" in place of the member action
        // and IDSocio.
        setUserType("Empleado");
        assertEquals(3, client.getPQRsTypes().size());
        assertEquals("gettipopqrfuncionario", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDUsuario"));
        assertEquals(3, client.getClubAreas().size());
        assertEquals("getareaclubfuncionario", lastRequest().get("action"));
        assertEquals(3, client.getClubPQRServices().size());
        assertEquals("getserviciopqrfuncionario", lastRequest().get("action"));
        assertEquals(3, client.getClubPQRCategories("T1").size());
        assertEquals("getcategoriapqrfuncionario", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDUsuario"));
    }
}
