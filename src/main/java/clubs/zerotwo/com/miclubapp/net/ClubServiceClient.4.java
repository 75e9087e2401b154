package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubMyEvent;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubArea;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQR;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRSCategory;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRSType;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRService;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservation;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservationWaitingList;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

public class ClubServiceClient {

    /**
     * The methods that read gContext return null without making a request when it is null.
     */
    Context gContext;

    /**
     * Key names for fields every request carries. The AppVersion value "215" is written into each
     * method separately, so changing it means touching every call.
     */
    String serverAppVersion = "AppVersion";
    String serverDevice = "Dispositivo";
    String serverTypeApp = "TipoApp";
    String serverDeviceValue = "Android";
    /**
     * Prefix for every ServerDataException message. A space and the server message follow it.
     */
    String serverErrorResponse = "";

    String serverActionMemberReservations = "getreservasocio";
    String serverActionmMemberReservationsWaitingList = "getlistaesperareservasocio";
    String serverActionInGroupMemberReservations = "getreservasocioinvitado";

    //PQRSareas
    String serverActionClubAreas = "getareaclub";
    String serverActionClubEmployeeAreas = "getareaclubfuncionario";
    String serverActionGetPQRTypes = "gettipopqr";
    String serverActionGetPQREmployeeTypes = "gettipopqrfuncionario";
    String serverActionClubPQRServices = "getserviciopqr";
    String serverActionClubEmployeePQRService = "getserviciopqrfuncionario";
    String serverActionClubPQRCategories = "getcategoriapqr";
    String serverActionClubEmployeePQRCategories = "getcategoriapqrfuncionario";
    String serverActionAssociatedReservations = "getreservaasociada";

    private ObjectMapper mMapper; ClubServiceRestPort proxy;

    /**
     * This is an inner, non-static class. Code outside this client must create it through an
     * instance, as client.new TimeOutException().
     */
    public class TimeOutException extends Exception {

    }

    /**
     * Builds the general params plus the current member id, stored under the user-id key name the
     * club context supplies. Returns an empty map when gContext is null or anything fails.
     * Failures are only logged, so the request then goes out without these fields.
     */
    private MultiValueMap getPostGeneralUserParams(){
        MultiValueMap<String,String> map = new LinkedMultiValueMap<>();
        try{
            if(gContext != null) {

                clubs.zerotwo.com.miclubapp.ClubContext cb = ((ClubApplication) gContext.getApplicationContext())
                        .getContext();
                String userId = cb.getMemberInfo(null).idMember;

                // The general params are put first, so the user-id key follows them in the linked
                // map's insertion order.
                map.putAll(getPostGeneralParams());
                map.add(cb.getKeyParamWSUserId(), userId);
            }
        }catch (Exception e){
            Log.d("json_Error", e.toString());
        }

        return map;
    }

    public ClubServerResponse sendPostActionUserGeneralparams(MultiValueMap params) throws
            IOException, JsonProcessingException,
            TimeOutException, ServerDataException {
        try {

            // Map.putAll replaces whole value lists. A caller entry under a general key or the
            // user-id key is therefore overwritten, not added to. The caller's map is changed in
            // place.
            params.putAll(getPostGeneralUserParams());

            String json = proxy.setServerPost(params);

            if (TextUtils.isEmpty(json)) {
                return null;
            }

            // With no mapper the body is dropped and null is returned, the same result as an empty
            // body.
            if (mMapper != null) {
                ClubServerResponse<Object> response = mMapper
                        .readValue(json, new TypeReference<ClubServerResponse<Object>>() { });

                // A parsed response with status false becomes ServerDataException carrying the
                // server message. Only responses with status true are returned.
                if (!response.status) {
                    throw new ServerDataException(serverErrorResponse  + " " + response.message);
                }

                return response;
            }

            return null;
        } catch (JsonProcessingException jsonEx) {
            Log.d("json_Error", jsonEx.toString());

        } catch (ServerDataException ex) {
            throw ex;
        } catch (IOException ex) {
            throw ex;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Adds club id, app version, device, user type and language to the caller's map in place.
     * MultiValueMap.add appends, so sending the same map twice carries each of these keys twice.
     * The context's application context must be a ClubApplication; otherwise the cast fails and
     * the caller sees TimeOutException.
     */
    public ClubServerResponse sendPostAction(Context context, MultiValueMap params) throws
            IOException, JsonProcessingException,
            TimeOutException, ServerDataException {
        try {
            ClubApplication application = (ClubApplication) context.getApplicationContext();
            ClubContext cb = application.getContext();

            params.add("IDClub", cb.getCurrentIdClub());
            params.add(serverAppVersion, "215");
            params.add(serverDevice, serverDeviceValue);
            params.add(serverTypeApp, cb.getUserType());
            params.add("LANG", cb.getCurrentLocaleLanguage());

            String json = proxy.setServerPost(params);

            if (TextUtils.isEmpty(json)) {
                return null;
            }

            if (mMapper != null) {
                ClubServerResponse<Object> response = mMapper
                        .readValue(json, new TypeReference<ClubServerResponse<Object>>() { });

                if (!response.status) {
                    throw new ServerDataException(serverErrorResponse  + " " + response.message);
                }

                return response;
            }

            return null;
        } catch (JsonProcessingException jsonEx) {
            Log.d("json_Error", jsonEx.toString());

        } catch (ServerDataException ex) {
            throw ex;
        } catch (IOException ex) {
            throw ex;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

     /**
      * Returns null when gContext is null, the body is empty, no mapper is set, or the body fails
      * to parse. Callers must handle null as well as an empty list.
      */
     public List<ClubMyEvent> getUserEvents(String userId, String filter, String moduleId) throws IOException, TimeOutException, ServerDataException {

         if (gContext != null) {
             ClubApplication application = (ClubApplication) gContext.getApplicationContext();
             clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

             try {
                String jsonRawData = proxy.getServerMemberActionModuleID(userId, moduleId,
                        cb.getCurrentIdClub(), filter, "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubMyEvent>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubMyEvent>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return (List<ClubMyEvent>) response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    /**
     * Takes the application from the Activity instead of gContext, so it does not depend on
     * gContext being set. A null activity returns null without any request.
     */
    public List<ClubMyReservationWaitingList> getReservationsWaitingList(Activity context, String userId) throws IOException, TimeOutException, ServerDataException {

        if (context != null) {
            ClubApplication application = (ClubApplication) context.getApplication();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            try {
                String jsonRawData = proxy.getServerMemberAction(serverActionmMemberReservationsWaitingList
                        ,cb.getCurrentIdClub(), userId, "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubMyReservationWaitingList>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubMyReservationWaitingList>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return (List<ClubMyReservationWaitingList>) response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    public List<ClubMyReservation> getReservations(String reservationId) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            try {
                String idUser = cb.getMemberInfo(null).idMember;

                // Sends an empty reservation code. getReservationById sends the same action with a
                // code supplied by the caller.
                String jsonRawData = proxy.getServerMemberActionIdReservationIDConsult(
                        serverActionMemberReservations, cb.getCurrentIdClub(),
                        reservationId, idUser, "", "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubMyReservation>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return (List<ClubMyReservation>) response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }

    public List<ClubMyReservation> getReservationsInGroup(Activity context, String userId) throws IOException, TimeOutException, ServerDataException {

        if (context != null) {
            ClubApplication application = (ClubApplication) context.getApplication();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            try {
                String jsonRawData = proxy.getServerMemberAction(serverActionInGroupMemberReservations
                            ,cb.getCurrentIdClub(), userId, "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubMyReservation>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return (List<ClubMyReservation>) response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }

    public List<ClubMyReservation> getReservationById(String reservationId, String reservationCode ) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            try {
                String idUser = cb.getMemberInfo(null).idMember;

                String jsonRawData = proxy.getServerMemberActionIdReservationIDConsult(
                        serverActionMemberReservations, cb.getCurrentIdClub(),
                        reservationId, idUser, reservationCode, "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubMyReservation>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return (List<ClubMyReservation>) response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }

    public List<ClubMyReservation> getAssociatedReservations(String reservationId,
                                                             String providerId,
                                                             String serviceId) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            try {
                String idUser = cb.getMemberInfo(null).idMember;

                String jsonRawData = proxy
                        .getServerServiceAssociateReservationsAction(
                                serverActionAssociatedReservations, cb.getCurrentIdClub(),
                                serviceId, providerId, reservationId, idUser,
                                "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubMyReservation>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return (List<ClubMyReservation>) response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }

    public List<ClubPQRSType> getPQRsTypes() throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            // This is read outside the try. If resolving the member fails here, the exception
            // propagates as it is and does not become TimeOutException. The same holds in
            // getClubAreas, getClubPQRServices and getClubPQRCategories, while the reservation
            // methods read it inside the try.
            String idUser = cb.getMemberInfo(null).idMember;

            try {
                String serverActionTmp = serverActionGetPQRTypes;
                // A user type of Empleado, in any letter case, switches to the employee variant of
                // the action. Every other type uses the member variant.
                if(cb.getUserType().equalsIgnoreCase("Empleado"))
                    serverActionTmp = serverActionGetPQREmployeeTypes;

                String jsonRawData = proxy.getServerMemberUserAction(serverActionTmp, cb.getCurrentIdClub(),
                        cb.getKeyParamWSUserId(), idUser,
                        "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubPQRSType>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubPQRSType>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return (List<ClubPQRSType>) response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }

    /**
     * The caller chooses the action. id is sent as the user-id value in place of the signed-in
     * member's id.
     */
    public List<ClubPQR> getPQRs(String id, String pqrsAction ) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            try {

                String jsonRawData = proxy.getServerMemberUserAction(pqrsAction, cb.getCurrentIdClub(),
                        cb.getKeyParamWSUserId(), id, "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubPQR>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubPQR>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return (List<ClubPQR>) response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }

    /**
     * Returns only the first element of the list the server sends back.
     */
    public ClubPQR getPQRById(Activity context, String userPQRId, String idPQR, String pqrsAction) throws IOException,
            TimeOutException, ServerDataException {

        if (context != null) {
            ClubApplication application = (ClubApplication) context.getApplication();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            try {
                String jsonRawData = proxy
                        .getServerPQRAction(pqrsAction, cb.getCurrentIdClub(),
                                cb.getKeyParamWSUserId(), userPQRId, idPQR,
                                "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubPQR>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubPQR>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    List<ClubPQR> clubPQRs = (List<ClubPQR>) response.data;

                    // An empty data list throws IndexOutOfBoundsException, and a missing list
                    // throws NullPointerException. Both reach the generic catch below, so the
                    // caller gets TimeOutException, not null.
                    return clubPQRs.get(0);
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }

    public List<ClubArea> getClubAreas() throws IOException, TimeOutException,
            ServerDataException {

        if (gContext != null) {
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            String idUser = cb.getMemberInfo(null).idMember;

            try {
                String serverActionTmp = serverActionClubAreas;
                if(cb.getUserType().equalsIgnoreCase("Empleado"))
                        serverActionTmp = serverActionClubEmployeeAreas;

                String jsonRawData = proxy.getServerMemberUserAction(serverActionTmp, cb.getCurrentIdClub(),
                                    cb.getKeyParamWSUserId(), idUser,
                                    "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubArea>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubArea>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return (List<ClubArea>) response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }

    public List<ClubPQRService> getClubPQRServices() throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            String idUser = cb.getMemberInfo(null).idMember;

            try {
                String serverActionTmp =  serverActionClubPQRServices;
                if(cb.getUserType().equalsIgnoreCase("Empleado"))
                    serverActionTmp = serverActionClubEmployeePQRService;

                String jsonRawData = proxy.getServerMemberUserAction(serverActionTmp, cb.getCurrentIdClub(),
                                    cb.getKeyParamWSUserId(), idUser,
                                    "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubPQRService>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubPQRService>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return (List<ClubPQRService>) response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }

    public List<ClubPQRSCategory> getClubPQRCategories(String IDType) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            String idUser = cb.getMemberInfo(null).idMember;

            try {
                String serverActionTmp = serverActionClubPQRCategories;
                if(cb.getUserType().equalsIgnoreCase("Empleado"))
                    serverActionTmp = serverActionClubEmployeePQRCategories;

                // Unlike the other PQR lookups, this call also sends IDType.
                String jsonRawData = proxy.getServerActionIDType(serverActionTmp, cb.getCurrentIdClub(),
                        cb.getKeyParamWSUserId(), idUser,
                        "215",serverDeviceValue, cb.getUserType(), IDType);

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubPQRSCategory>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubPQRSCategory>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return (List<ClubPQRSCategory>) response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }




}
