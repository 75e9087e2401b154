package clubs.zerotwo.com.miclubapp.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.benefits.BenefitConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.checkinglaboral.ClubCheckingLaborExtraHour;
import clubs.zerotwo.com.miclubapp.wrappers.editprofile.ClubPhotoValidation;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubField;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayReservationLaterReservation;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayWompiConfig;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayWompiExtraParams;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayWompiFont;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.dateshours.ClubResDateHour;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.dateshours.ClubResDateHours;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.tickets.TicketDiscount;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ClubReservationsTimeTableService;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableChild;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableElements;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableGuest;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableMyReservations;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Client for the club web service. Each method sends one action through proxy, parses the JSON
 * envelope ClubServerResponse with mMapper and unwraps its data. When gContext is null, every
 * method returns null without contacting the server. When mMapper is null, the request is still
 * sent but the reply is ignored and null is returned.
 */
public class ClubServiceClient{

    ClubServiceRestPort proxy;
    Context gContext;
    private ObjectMapper mMapper;

    /* Global parameters*/
    String serverAppVersion = "AppVersion";
    String serverDevice = "Dispositivo";
    String serverTypeApp = "TipoApp";
    String serverDeviceValue = "Android";
    String serverErrorResponse = "";

    /* Actions */
    String serverActionGetMyExtraHoursChekingLabor = "getmishorasextras"; // checking labor extra hours of employee for him
    String serverActionReservationsTimeTableServices = "getserviciosreservahorario";
    String serverActionReservationsTimeTableChildList = "gethijosreservahorario";
    String serverActionReservationsTimeTableMyReservations = "getmisreservashorario";
    String serverActionReservationsTimeTableElements = "gethoraselementosreservahorario";
    String serverActionReservationsTimeTableGuestList = "getinvitadosreservahorario";
    String serverActionPayReservationParameters = "getparametrospagoreserva";
    String servergetActionTicketDiscountReservation = "getticketsdescuentoservicio";
    String servergetActionExternalGuestReservation = "getcamposinvitadoexterno";
    String serverActionValidateChangePhoto = "validarcambiofotoperfilusuario";

    //Exceptions
    public class TimeOutException extends Exception {}

    public List<ClubReservationsTimeTableService> getReservationsTimeTableServices(String day, String date) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            // Read outside the try, so an exception while reading the member id propagates as is
            // instead of becoming TimeOutException.
            String idmember = clubcontext.getMemberInfo(null).idMember;

            try {
                // The proxy takes its arguments by position. Here date is sent before the club id
                // and day goes last, which differs from this method's parameter order.
                String result = proxy.getReservationsTimeTableServices(
                        serverActionReservationsTimeTableServices,
                        date,
                        clubcontext.getCurrentIdClub(),
                        clubcontext.getKeyParamWSUserId(),
                        idmember,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType(),
                        day
                );

                // An empty or null body skips parsing, and the method returns null.
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<List<ClubReservationsTimeTableService>> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubReservationsTimeTableService>>>(){});

                    // A false status carries the server's reason in message and is raised as
                    // ServerDataException.
                    if (!dataServer.status) {
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);
                    }

                    // A success reply without data returns null here, not an empty list.
                    return dataServer.data;
                }

            } catch (JsonProcessingException e) {
                // JsonProcessingException extends IOException, so this catch must stay ahead of
                // the IOException one. A malformed body is only logged, and the method falls
                // through to return null instead of throwing.
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                // Network and I/O failures reach the caller unchanged. Only exceptions that are
                // neither IOException nor ServerDataException become TimeOutException below.
                throw e;
            } catch (ServerDataException e) {
                // Rethrown here because the catch-all below would otherwise turn the server's
                // refusal into TimeOutException.
                throw e;
            } catch (Exception e) {
                // Any other exception, including runtime ones from the proxy, the mapper or the
                // context, is reported as TimeOutException. That exception therefore does not by
                // itself mean the request timed out.
                throw new TimeOutException();
            }

        }

        return null;
    }

    public List<ReservationsTimeTableChild> getReservationsTimeTableChild(String idService) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idmember = clubcontext.getMemberInfo(null).idMember;

            try {
                // idService fills the id slot right after the action.
                String result = proxy.getServerMemberUserActionModuleID(
                        serverActionReservationsTimeTableChildList,
                        idService,
                        clubcontext.getCurrentIdClub(),
                        clubcontext.getKeyParamWSUserId(),
                        idmember,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType()
                );

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<List<ReservationsTimeTableChild>> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ReservationsTimeTableChild>>>(){});

                    if (!dataServer.status) {
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);
                    }

                    return dataServer.data;
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    public List<ReservationsTimeTableMyReservations> getReservationsTimeTableMyReservations(String day) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idmember = clubcontext.getMemberInfo(null).idMember;

            try {
                // Here day travels in the id slot that getReservationsTimeTableChild fills with
                // idService.
                String result = proxy.getServerMemberUserActionModuleID(
                        serverActionReservationsTimeTableMyReservations,
                        day,
                        clubcontext.getCurrentIdClub(),
                        clubcontext.getKeyParamWSUserId(),
                        idmember,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType()
                );

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<List<ReservationsTimeTableMyReservations>> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ReservationsTimeTableMyReservations>>>(){});

                    if (!dataServer.status) {
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);
                    }

                    return dataServer.data;
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    public List<ReservationsTimeTableElements> getReservationsTimeTableElements(String day, String service, String date) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idmember = clubcontext.getMemberInfo(null).idMember;

            try {
                // date goes right after the action, and day and service trail at the end, in that
                // order.
                String result = proxy.getReservationsTimeTableElements(
                    serverActionReservationsTimeTableElements,
                    date,
                    clubcontext.getCurrentIdClub(),
                    clubcontext.getKeyParamWSUserId(),
                    idmember,
                    "215",
                    serverDeviceValue,
                    clubcontext.getUserType(),
                    day, service
                );

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<List<ReservationsTimeTableElements>> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ReservationsTimeTableElements>>>(){});

                    if (!dataServer.status) {
                        // This message is raised without the serverErrorResponse prefix used by
                        // the other list calls.
                        throw new ServerDataException(dataServer.message);
                    }
                    // A success reply with no data falls through to return null rather than
                    // throwing.
                    if (dataServer.data != null) {
                        return dataServer.data;
                    }

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    public ArrayList<ReservationsTimeTableGuest> getReservationsTimeTableGuestList(String idReservation, String idService) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idmember = clubcontext.getMemberInfo(null).idMember;

            try {
                // idService is passed before idReservation, the reverse of this method's parameter
                // order.
                String result = proxy.getServerReservationTimeTableGuest(serverActionReservationsTimeTableGuestList,
                        idService,
                        idReservation,
                        clubcontext.getCurrentIdClub(),
                        clubcontext.getKeyParamWSUserId(),
                        idmember,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType()
                );

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<ArrayList<ReservationsTimeTableGuest>> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<ArrayList<ReservationsTimeTableGuest>>>(){});

                    if (!dataServer.status) {
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);
                    }

                    return dataServer.data;
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    public BenefitConfiguration getConfigBenefit(String action, String keyBenefit, String entityMember) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {
                // Both the action and the member slot come from the caller. entityMember is sent
                // where other calls send the member id read from the context.
                String result = proxy.getServerUserActionModuleID(
                        action,
                        keyBenefit,
                        clubcontext.getCurrentIdClub(),
                        clubcontext.getKeyParamWSUserId(),
                        entityMember,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType()
                );

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<BenefitConfiguration> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<BenefitConfiguration>>(){});

                    if (!dataServer.status) {
                        throw new ServerDataException(dataServer.message);
                    }

                    // A success reply with no data falls through to return null.
                    if (dataServer.data != null)
                        return dataServer.data;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }


        return null;
    }

    /**
     * Returns the whole envelope without checking status, so the caller must inspect status and
     * message itself. Null still means no context, an empty body, no mapper or an unparsable body.
     */
    public ClubServerResponse<PayReservationLaterReservation> getDataPayReservation(String idReservation) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idmember = clubcontext.getMemberInfo(null).idMember;
            try {
                String result = proxy.getReservationPayParams(serverActionPayReservationParameters,
                        idReservation,
                        clubcontext.getCurrentIdClub(),
                        clubcontext.getKeyParamWSUserId(),
                        idmember,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType()
                );

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<PayReservationLaterReservation> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<PayReservationLaterReservation>>(){});

                    // No status check here, so a refused request still returns a response object.
                    return dataServer;
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    public List<TicketDiscount> getTicketsServiceReservation(String idService, String date, String hour) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idmember = clubcontext.getMemberInfo(null).idMember;

            try {
                // Positional order for this proxy call is action, club, hour, date, member,
                // service. hour comes before date.
                String result = proxy.getServerServiceMemberActionConsult(servergetActionTicketDiscountReservation,
                        clubcontext.getCurrentIdClub(),
                        hour,
                        date,
                        idmember,
                        idService,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType()
                );

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<List<TicketDiscount>> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<List<TicketDiscount>>>(){});

                    if (!dataServer.status) {
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);
                    }

                    // A success status with no data is also treated as an error. So a non-null
                    // return is always the list, and null only comes from the early exits.
                    if (dataServer.data == null)
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);

                    return dataServer.data;
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    // Fields to register an external guest
    public List<ClubField> getExternalGuestFieldsService(String idService, String date, String hour) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                // Unlike most methods here, the member id is read inside the try. A failure while
                // reading it therefore surfaces as TimeOutException.
                String idmember = clubcontext.getMemberInfo(null).idMember;

                // Same positional order as the tickets call: hour before date, and member before
                // service.
                String result = proxy.getServerServiceMemberActionIDConsult(servergetActionExternalGuestReservation,
                        clubcontext.getCurrentIdClub(),
                        hour,
                        date,
                        idmember,
                        idService,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType()
                );


                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<List<ClubField>> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubField>>>(){});

                    if (!dataServer.status) {
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);
                    }
                    // Missing data is raised as an error, as in getTicketsServiceReservation.
                    if (dataServer.data == null)
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);

                    return dataServer.data;
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    public List<PayWompiFont> getWompiPaysFonts(PayWompiConfig configParam) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idmember = clubcontext.getMemberInfo(null).idMember;

            try {
                // LinkedMultiValueMap keeps insertion order, and add appends rather than replaces.
                // An extra param that shares a key with a fixed field is therefore sent twice.
                MultiValueMap<String, Object> params = new LinkedMultiValueMap<>();
                params.add("action", "getfuentespagowompi");
                // The parameter name comes from the context, and the member id is its value.
                params.add(clubcontext.getKeyParamWSUserId(), clubcontext.getMemberInfo(null).idMember);

                // Extra params are optional. A null config or a null list just sends the fixed
                // fields.
                if(configParam!=null && configParam.extraParams!=null){
                    for(PayWompiExtraParams param : configParam.extraParams){
                        params.add(param.key,param.value);
                    }
                }

                // The fixed fields are added after the extras. Unlike the calls above, this POST
                // also carries LANG.
                params.add("IDClub", clubcontext.getCurrentIdClub());
                // The same literal that the other calls pass by position is sent here under the
                // AppVersion name.
                params.add(serverAppVersion, "215");
                params.add(serverDevice, serverDeviceValue);
                params.add(serverTypeApp, clubcontext.getUserType());
                params.add("LANG", clubcontext.getCurrentLocaleLanguage());

                String res = proxy.setServerPost(params);

                if (res != null && !TextUtils.isEmpty(res) && mMapper != null) {

                    ClubServerResponse<List<PayWompiFont>> dataServer =
                            mMapper.readValue(res, new TypeReference<ClubServerResponse<List<PayWompiFont>>>() {
                            });

                    if (!dataServer.status) {
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);
                    }

                    // As with the first list call, a success reply without data returns null.
                    return dataServer.data;
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubCheckingLaborExtraHour> getCheckingLaborExtraHours( String date) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                // No member id is passed. date takes the slot that validateUserChangePhoto fills
                // with the member id.
                String result = proxy.getServerMemberUserAction(
                        serverActionGetMyExtraHoursChekingLabor,
                        clubcontext.getCurrentIdClub(),
                        clubcontext.getKeyParamWSUserId(),
                        date,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType());

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<List<ClubCheckingLaborExtraHour>> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubCheckingLaborExtraHour>>>(){});

                    if (!dataServer.status) {
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);
                    }
                    // A missing list counts as a server error, so a non-null return is always the
                    // list.
                    if (dataServer.data == null)
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);

                    return dataServer.data;
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    public ClubPhotoValidation validateUserChangePhoto() throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            try {
                ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
                // Read inside the try, so a failure while reading the member id becomes
                // TimeOutException.
                String idmember = clubcontext.getMemberInfo(null).idMember;
                String result = proxy.getServerMemberUserAction(
                        serverActionValidateChangePhoto,
                        clubcontext.getCurrentIdClub(),
                        clubcontext.getKeyParamWSUserId(),
                        idmember,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType());

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<ClubPhotoValidation> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<ClubPhotoValidation>>(){});

                    if (!dataServer.status) {
                        // Raised without the serverErrorResponse prefix.
                        throw new ServerDataException(dataServer.message);
                    }

                    // A success reply without data falls through to return null.
                    if (dataServer.data != null)
                        return dataServer.data;
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    /**
     * The action, the user key name and the entity key are all supplied by the caller instead of
     * read from the context. Only the club id, member id and user type come from the context.
     */
    public List<ClubResDateHours> getReservationDateHoursFilters(String actionServer, String service, String date, String userKeyId, String entityKeyAction) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = clubcontext.getMemberInfo(null).idMember;

            try {
                // userKeyId is sent where other calls send getKeyParamWSUserId(), followed by the
                // member id and entityKeyAction. date goes last.
                String result = proxy.getReservationHoursAction(
                        actionServer,
                        service,
                        clubcontext.getCurrentIdClub(),
                        userKeyId,
                        idMember,
                        entityKeyAction,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType(),
                        date
                );

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    // The reply wraps a single ClubResDateHour rather than a list, and only its
                    // hours list is returned.
                    ClubServerResponse<ClubResDateHour> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<ClubResDateHour>>(){});

                    if (!dataServer.status) {
                        throw new ServerDataException(dataServer.message);
                    }

                    // Null data or null hours yields null, not an empty list.
                    if (dataServer.data != null && dataServer.data.hours != null)
                        return dataServer.data.hours;
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }

}
