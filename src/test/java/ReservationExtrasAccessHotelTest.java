/*
 * Runs the same fixture-driven client checks against a second fixture, covering profile photos,
 * access, Fedegolf, delivery, ads, club exchanges, school exit authorisations, hotel booking,
 * notifications and reservation payment. Several tests skip login and pass ids directly, and they
 * show how the client's request depends on the user type set through setUserType. Other tests
 * check how null or empty arguments change which fields are sent, how the hotel reservation type
 * is case-normalised, and what shape the raw data in a ClubServerResponse takes. As before, each
 * lastRequest check follows right after the call it inspects.
 */
import clubs.zerotwo.com.miclubapp.net.ClubServiceClient;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelResType;

import android.app.Activity;

import org.junit.Test;
import org.springframework.util.MultiValueMap;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Reservation extras, access, Fedegolf, delivery, ads, exchanges, school, hotel,
 * notifications and paying a reservation.
 */
public class ReservationExtrasAccessHotelTest extends ClubServerTestBase {

    @Test
    public void profilePhoto() throws Exception {
        start("reservation-extras-access-hotel.json");
        // For a member the client uses getactualizarfotosocio and sends the id as IDSocio. After
        // switching to Empleado it uses getactualizarfotoempleado and sends the id as IDUsuario,
        // with the same method and arguments.
        assertTrue(client.isUserChangedPhoto(activity(), "1001"));
        assertEquals("getactualizarfotosocio", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        setUserType("Empleado");
        assertTrue(client.isUserChangedPhoto(activity(), "77"));
        assertEquals("getactualizarfotoempleado", lastRequest().get("action"));
        assertEquals("77", lastRequest().get("IDUsuario"));
    }

    @Test
    public void accessForGuestsAndContractors() throws Exception {
        start("reservation-extras-access-hotel.json");
        login();
        assertNotNull(client.getAccessParameters());
        assertEquals("getparametroacceso", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        // As an employee, the same getAccessParameters call switches to getparametrosempleados and
        // sends the session id 1001 as IDUsuario. The fixture refuses that action; contains is
        // used so that extra text around the refusal still passes.
        setUserType("Empleado");
        try {
            client.getAccessParameters();
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertTrue(e.getMessage().contains("Access closed for employees"));
        }
        // The request is recorded even though the call threw, so it can still be inspected after
        // the catch.
        assertEquals("getparametrosempleados", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDUsuario"));

        // The first argument is sent as membershipNo and the third as memberIdParam; the
        // contractor variant also takes an Activity.
        assertEquals(2, client.getGuestAccessForMember("500", "getinvitadosacceso", "77").size());
        assertEquals("getinvitadosacceso", lastRequest().get("action"));
        assertEquals("500", lastRequest().get("membershipNo"));
        assertEquals("77", lastRequest().get("memberIdParam"));
        assertEquals(3, client.getContractorAccessForMember(activity(), "501", "getcontratistasacceso", "78").size());
        assertEquals("getcontratistasacceso", lastRequest().get("action"));
        assertEquals("501", lastRequest().get("membershipNo"));
    }

    @Test
    public void aBillsDetail() throws Exception {
        start("reservation-extras-access-hotel.json");
        // No login is needed: every identifier is passed in. The "vacia" variant of the action
        // returns null instead of an empty detail.
        assertNotNull(client.getBillingDetail("getdetallefactura", "F9", "A", "S1", "2023"));
        assertEquals("getdetallefactura", lastRequest().get("action"));
        assertEquals("F9", lastRequest().get("idBilling"));
        assertEquals("2023", lastRequest().get("year"));
        assertEquals("A", lastRequest().get("type"));
        assertNull(client.getBillingDetail("getdetallefacturavacia", "F9", "A", "S1", "2023"));
    }

    @Test
    public void fedegolfHandicap() throws Exception {
        start("reservation-extras-access-hotel.json");
        login();
        assertEquals(2, client.getHandicapUserCode("C1").size());
        assertEquals("getusuariocodigofedegolf", lastRequest().get("action"));
        assertEquals("C1", lastRequest().get("code"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals(3, client.getHandicapUserName("Ana").size());
        assertEquals("getusuarionombrefedegolf", lastRequest().get("action"));
        assertEquals("Ana", lastRequest().get("name"));
        assertEquals(2, client.getFedegolfClub("CL1").size());
        assertEquals("getclubfedegolf", lastRequest().get("action"));
        assertEquals("CL1", lastRequest().get("code"));
        assertEquals(2, client.getFedegolfField("CL1", "F1").size());
        assertEquals("getcanchafedegolf", lastRequest().get("action"));
        assertEquals("F1", lastRequest().get("field"));
        assertEquals("CL1", lastRequest().get("clubCode"));
        assertEquals(2, client.getFedegolfBrand("CL1", "F1", "B1").size());
        assertEquals("getmarcafedegolf", lastRequest().get("action"));
        assertEquals("B1", lastRequest().get("brand"));
        assertEquals("F1", lastRequest().get("field"));

        // getHandicap returns the fixture's value directly; the 14 is simply what the fixture
        // holds, and the second and third arguments are not pinned.
        assertEquals(14, client.getHandicap("G1", "2023-01-01", "2023-12-31", "tok", "J1"));
        assertEquals("gethandicapfedegolf", lastRequest().get("action"));
        assertEquals("G1", lastRequest().get("game"));
        assertEquals("1001", lastRequest().get("idMember"));
        assertEquals("J1", lastRequest().get("jCode"));
        assertNotNull(client.getFedegolfCard("U1"));
        assertEquals("carnefedegolf", lastRequest().get("action"));
        assertEquals("U1", lastRequest().get("userId"));
        assertEquals(2, client.getHandicapGames("U1", "R1").size());
        assertEquals("getgamesjugador", lastRequest().get("action"));
        assertEquals("R1", lastRequest().get("request"));
        assertEquals("1001", lastRequest().get("idMember"));
        assertNotNull(client.getHandicapDetail("U1", "G7", "R1"));
        assertEquals("getgamesfedegolf", lastRequest().get("action"));
        assertEquals("G7", lastRequest().get("idGame"));
    }

    @Test
    public void restaurantDeliveryOrders() throws Exception {
        start("reservation-extras-access-hotel.json");
        login();
        assertEquals(2, client.getRestaurantsDeliveries("getrestaurantesdomicilio", "1001").size());
        assertEquals("getrestaurantesdomicilio", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals(2, client.getProducts("getproductosdomicilio", "S5", "U1").size());
        assertEquals("getproductosdomicilio", lastRequest().get("action"));
        // Here the third argument U1 becomes IDSocio and the second becomes idSupplier.
        assertEquals("U1", lastRequest().get("IDSocio"));
        assertEquals("S5", lastRequest().get("idSupplier"));
        assertEquals(3, client.getProductsDeliverySearchTag("getbuscarproductos", "U1", "D", "pizza").size());
        assertEquals("pizza", lastRequest().get("tagSearch"));
        assertEquals("D", lastRequest().get("orderType"));
        assertEquals(2, client.getDeliveryDates("getfechasdomicilio", "S5", "U1").size());
        assertEquals("getfechasdomicilio", lastRequest().get("action"));
        assertEquals(3, client.getDeliveryHours("gethorasdomicilio", "S5", "U1").size());
        assertEquals("S5", lastRequest().get("idSupplier"));
        // Unlike getProducts, the hours request carries the session id 1001 as IDSocio rather than
        // the U1 argument.
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals(2, client.getUserOrders("getpedidossocio", "U1", "D").size());
        assertEquals("getpedidossocio", lastRequest().get("action"));
        assertEquals("U1", lastRequest().get("IDSocio"));

        ClubServerResponse qr = client.validateQRRestaurant("validaqrrestaurante", "S5", "U1");
        assertTrue(qr.status);
        // For this action data is a map decoded from the fixture, and valid holds the string "S"
        // rather than a boolean.
        assertEquals("S", ((Map<?, ?>) qr.data).get("valid"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals("S5", lastRequest().get("idSupplier"));

        assertNotNull(client.getDeliveryConfig("getconfiguraciondomicilio", "P1", "U1"));
        assertEquals("getconfiguraciondomicilio", lastRequest().get("action"));
        // The second argument P1 is what lands in IDSocio. The "vacia" action on the next line
        // yields null instead of an empty config.
        assertEquals("P1", lastRequest().get("IDSocio"));
        assertNull(client.getDeliveryConfig("getconfiguraciondomiciliovacia", "P1", "U1"));

        // Argument order maps to keys as follows: SC1 goes to idServiciocentral, P1 to
        // idPuntofocentral, DC9 to deliveryCode and U1 to IDSocio. A successful delete has status
        // true and null data.
        ClubServerResponse deleted = client.deleteDelivery("SC1", "P1", "DC9", "U1");
        assertTrue(deleted.status);
        assertNull(deleted.data);
        assertEquals("deleteDelivery", lastRequest().get("action"));
        assertEquals("DC9", lastRequest().get("deliveryCode"));
        assertEquals("SC1", lastRequest().get("idServiciocentral"));
        assertEquals("U1", lastRequest().get("IDSocio"));
        assertEquals("P1", lastRequest().get("idPuntofocentral"));
    }

    @Test
    public void clubAds() throws Exception {
        start("reservation-extras-access-hotel.json");
        // Without login, the id passed in is what goes out as IDSocio.
        assertNotNull(client.getAdsClub(activity(), "E1"));
        assertEquals("getpublicidad", lastRequest().get("action"));
        assertEquals("E1", lastRequest().get("IDSocio"));
    }

    @Test
    public void clubExchanges() throws Exception {
        start("reservation-extras-access-hotel.json");
        login();
        Activity activity = activity();
        assertEquals(2, client.getClubesExchanges(activity, "N", "Antioquia", "Medellin").size());
        assertEquals("getlistaclubes", lastRequest().get("action"));
        assertEquals("N", lastRequest().get("type"));
        assertEquals("Medellin", lastRequest().get("city"));
        // Null province and city are sent as empty strings rather than being left out, so the
        // fields are present either way.
        client.getClubesExchanges(activity, "N", null, null);
        assertEquals("", lastRequest().get("province"));
        assertEquals("", lastRequest().get("city"));
        assertEquals(3, client.getExchangesMember(activity, "1001").size());
        assertEquals("getsolicitudcanje", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("userId"));

        assertNotNull(client.getExchangesConfig("getconfiguracioncanjes")); // the first of [item, null]
        assertEquals("getconfiguracioncanjes", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));

        // A null third argument sends the id as userId. A non-null one, as on the next call, sends
        // it as id together with params.
        assertEquals(2, client.getCountriesClubExchanges("getpaisescanje", "1001", null).size());
        assertEquals("getpaisescanje", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("userId"));
        assertEquals(2, client.getCountriesClubExchanges("getpaisescanje", "1001", "sur").size());
        assertEquals("1001", lastRequest().get("id"));
        assertEquals("sur", lastRequest().get("params"));

        // An empty third argument takes the same userId path as null; only a non-empty filter such
        // as "bog" switches to id and params.
        assertEquals(3, client.getCitiesClubExchanges("getciudadescanje", "57", "").size());
        assertEquals("getciudadescanje", lastRequest().get("action"));
        assertEquals("57", lastRequest().get("userId"));
        assertEquals(3, client.getCitiesClubExchanges("getciudadescanje", "57", "bog").size());
        assertEquals("57", lastRequest().get("id"));
        assertEquals("bog", lastRequest().get("params"));
    }

    @Test
    public void schoolExitAuthorizations() throws Exception {
        start("reservation-extras-access-hotel.json");
        Activity activity = activity();
        assertEquals(2, client.getStudents(activity, "1001").size());
        assertEquals("getestudiantes", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("userId"));
        // The second password goes as pwdValidate and the third argument as IDSocio; data is the
        // fixture's plain string.
        ClubServerResponse valid = client.validatePwd(activity, "secret", "ST1");
        assertEquals("Valid", valid.data);
        assertEquals("validasegundaclave", lastRequest().get("action"));
        assertEquals("secret", lastRequest().get("pwdValidate"));
        assertEquals("ST1", lastRequest().get("IDSocio"));
        assertEquals(2, client.getAuthsSchoolMember(activity, "1001").size());
        assertEquals("getmisautorizacionessalida", lastRequest().get("action"));
        // Cancelling takes the password plus the authorisation id, sent as idLeaveAuth; only
        // status and those keys are pinned.
        assertTrue(client.deleteAuth(activity, "secret", "LA1").status);
        assertEquals("cancelaautorizacionsalida", lastRequest().get("action"));
        assertEquals("LA1", lastRequest().get("idLeaveAuth"));
    }

    @Test
    public void hotelBooking() throws Exception {
        start("reservation-extras-access-hotel.json");
        login();
        Activity activity = activity();
        assertNotNull(client.getConfigHotel());
        assertEquals("getconfiguracionhotel", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));

        ClubHotelResType resType = new ClubHotelResType();
        // The type is normalised to a leading capital with the rest lower case: "estadia" becomes
        // "Estadia" and "PASADIA" becomes "Pasadia". A null resType sends an empty idTypeRes.
        resType.type = "estadia";
        assertEquals(2, client.getAvailableHotelDates(resType).size());
        assertEquals("getfechasdisponibleshotel", lastRequest().get("action"));
        assertEquals("Estadia", lastRequest().get("idTypeRes"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        resType.type = "PASADIA";
        client.getAvailableHotelDates(resType);
        assertEquals("Pasadia", lastRequest().get("idTypeRes"));
        client.getAvailableHotelDates(null);
        assertEquals("", lastRequest().get("idTypeRes"));

        // Rooms come back as the raw wrapper whose data decodes to a list; the end date goes as
        // dateEnd and the type as reservationType.
        ClubServerResponse<?> rooms = client.getRoomsAvalaible(activity, "2024-06-01", "2024-06-03", "Estadia");
        assertEquals(2, ((List<?>) rooms.data).size());
        assertEquals("getvalidafecha", lastRequest().get("action"));
        assertEquals("2024-06-03", lastRequest().get("dateEnd"));
        assertEquals("Estadia", lastRequest().get("reservationType"));
        assertEquals(2, client.getGuestHotel(activity, "1001").size());
        assertEquals("getmisinvitadoshotel", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("userId"));

        // The form has only action and Fecha; IDClub 1 is added by the client.
        MultiValueMap<String, String> onlyDay = form("action", "verificapasadia", "Fecha", "2024-06-01");
        assertNotNull(client.verifyOnlyDayResAction(onlyDay).data);
        assertEquals("verificapasadia", lastRequest().get("action"));
        assertEquals("2024-06-01", lastRequest().get("Fecha"));
        assertEquals("1", lastRequest().get("IDClub"));
        MultiValueMap<String, String> booking = form("action", "setreservahotel", "IDSocio", "1001");
        // With application passed in, the client adds TipoApp; the value "Socio" reflects the
        // default user type, since no setUserType call comes first.
        ClubServerResponse booked = client.sendPostHotelResAction(application, booking);
        assertEquals(2, ((List<?>) booked.data).size());
        assertEquals("setreservahotel", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        assertEquals("Socio", lastRequest().get("TipoApp"));

        // This call uses its own key names for the member (id_ObjectUser) and the reservation
        // (idResObject).
        assertEquals(2, client.getHotelMemberReservations("1001", "R3").size());
        assertEquals("getmisreservashotel", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("id_ObjectUser"));
        assertEquals("R3", lastRequest().get("idResObject"));
    }

    @Test
    public void notifications() throws Exception {
        start("reservation-extras-access-hotel.json");
        assertEquals(2, client.getNotificationsUser(activity(), "1001").size());
        assertEquals("getnotificaciones", lastRequest().get("action"));
        assertEquals("1001", lastRequest().get("userId"));
    }

    @Test
    public void payAReservation() throws Exception {
        start("reservation-extras-access-hotel.json");
        // No login is needed: the form carries the reservation, and the client adds AppVersion
        // when posting with application; the test expects "215" there.
        MultiValueMap<String, String> payment = form("action", "setpagoreserva", "IDReserva", "R3");
        ClubServerResponse paid = client.sendPostPayAction(application, payment);
        assertTrue(paid.status);
        assertNotNull(paid.data);
        assertEquals("setpagoreserva", lastRequest().get("action"));
        assertEquals("R3", lastRequest().get("IDReserva"));
        assertEquals("215", lastRequest().get("AppVersion"));
    }
}
