package clubs.zerotwo.com.miclubapp.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubSection;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagHistory;
import clubs.zerotwo.com.miclubapp.wrappers.checkinglaboral.ClubCheckingLaborConfig;
import clubs.zerotwo.com.miclubapp.wrappers.checkinglaboral.ClubCheckingMember;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubDiagnosicValidation;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContactsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.galleries.GalleryConfig;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubReservationConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.services.ServiceCaddie;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.services.ServiceCategoryCaddie;
import clubs.zerotwo.com.miclubapp.wrappers.reservationtickets.ClubServiceBuyTicket;
import clubs.zerotwo.com.miclubapp.wrappers.reservationtickets.ClubServiceTicket;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Fetches club data for the member held in the application's ClubContext and maps each JSON reply
 * into a ClubServerResponse. The request methods share one contract. They return null when
 * gContext is null, when the reply is null or empty, when mMapper is null, or when the JSON cannot
 * be parsed. A reply with a false status becomes a ServerDataException carrying the server
 * message. Any other failure inside the try becomes a TimeOutException.
 */
public class ClubServiceClient {
    ClubServiceRestPort proxy;
    private ObjectMapper mMapper;
    String serverDeviceValue = "Android";

    Context gContext;

    String serverErrorResponse = "";

    String serverErrorData = "";

    /**
     * This is an inner class, not a static one, so an instance needs an enclosing
     * ClubServiceClient. Outside this class it is built as client.new TimeOutException(). It
     * carries no message and no cause.
     */
    public class TimeOutException extends Exception {

    }

    String serverActionGetConfigPQR = "getconfiguracionpqr";
    /**
     * Returns the ticket books offered to the current member. A true status with null data returns
     * null rather than throwing. serverActionGetServicesTickets is declared further down, which
     * works because every field initializer runs at construction, before any method call.
     */
    public List<ClubServiceTicket> getServicesTickets() throws IOException, TimeOutException, ServerDataException {
        // Every method in this class sends this same request id.
        String SERVER_REQUEST_ID = "215";
        String idMember = "";
        if (gContext != null) {
            // The cast and getMemberInfo(null) run outside the try, so a failure here propagates
            // unchanged instead of becoming a TimeOutException.
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            // JsonProcessingException extends IOException, so its catch must stay ahead of the
            // IOException one or the code does not compile. With this order a malformed reply is
            // only logged and the method falls through to return null, while transport errors are
            // rethrown.
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetServicesTickets, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, SERVER_REQUEST_ID, serverDeviceValue , currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubServiceTicket>> serviceServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubServiceTicket>>>() {
                    });
                    if(!serviceServerResponse.status){
                        throw new ServerDataException(serviceServerResponse.message);
                    }
                    else {
                        if(serviceServerResponse.data != null){
                            return serviceServerResponse.data;
                        }

                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException timeout){
                // This rethrow keeps I/O errors as they are, so the catch-all below cannot turn
                // them into a TimeOutException.
                throw timeout;
            }
            catch (ServerDataException serverException){
                // Without this rethrow, the status failure thrown above would reach the catch-all
                // and be reported as a TimeOutException.
                throw serverException;
            }
            catch(Exception general){
                // Any other exception raised in the try, unchecked ones included, is reported as a
                // TimeOutException.
                throw new TimeOutException();
            }
        }
        return null;
    }

    String serverActionGetServicesTickets = "gettalonerasrevicios";
    String serverActionGetStateAccountTickets = "getestadocuentataloneras";
    /**
     * Returns the account state of the member's purchased ticket books. It follows the same null
     * and exception rules as getServicesTickets.
     */
    public List<ClubServiceBuyTicket> getServicesTicketsStateAccount() throws IOException, TimeOutException, ServerDataException {
        String SERVER_REQUEST_ID = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetStateAccountTickets, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, SERVER_REQUEST_ID, serverDeviceValue,currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubServiceBuyTicket>> ticketServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubServiceBuyTicket>>>() {
                    });
                    if(!ticketServerResponse.status){
                        throw new ServerDataException(ticketServerResponse.message);
                    }
                    else {
                        if(ticketServerResponse.data != null){
                            return ticketServerResponse.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException timeout){
                throw timeout;
            }
            catch (ServerDataException serverException){
                throw serverException;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }

    String serverActionValidateTicketBuy = "validapagotalonera";
    /**
     * Returns the whole envelope without checking its status, so the caller decides what a false
     * status means. ServerDataException is never thrown here. A null result means there was no
     * context, no reply, no mapper, or unparseable JSON.
     */
    public ClubServerResponse validateTicketBuy(String idTicketCategory) throws IOException, TimeOutException {
        String SERVER_REQUEST_ID = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.validateTicketBuy(serverActionValidateTicketBuy, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember,idTicketCategory, SERVER_REQUEST_ID, serverDeviceValue,currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    // The TypeReference is raw, so the data field is left to Jackson's untyped
                    // binding: JSON objects become maps and arrays become lists.
                    ClubServerResponse ticketBuyValidateServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse>() {
                    });
                    return ticketBuyValidateServerResponse;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException timeout){
                throw timeout;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }
    String servergetActionCaddiesReservation = "getcaddiesdisponibles";
    /**
     * The member id comes from idMemberEvent rather than from the context, so no member lookup
     * happens here. Unlike most methods in this class, a true status with null data throws a
     * ServerDataException. Null is returned only for a missing context, an empty reply, a missing
     * mapper or a parse failure.
     */
    public List<ServiceCaddie> getCadiesServiceReservation(String date,String startHour,String endHour, String idSection, String numParticipants, String idReservationCategory,String idReservationCaddie, String idMemberEvent) throws IOException, TimeOutException, ServerDataException {
        String SERVER_REQUEST_ID = "215";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String response = proxy.getCaddieServiceAction(servergetActionCaddiesReservation, currentContext.getCurrentIdClub(), idMemberEvent,date,startHour,endHour,idSection,numParticipants,idReservationCategory,SERVER_REQUEST_ID,serverDeviceValue,currentContext.getUserType(),currentContext.getKeyParamWSUserId(),idReservationCaddie);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ServiceCaddie>> caddiesServiceServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ServiceCaddie>>>() {
                    });
                    if(!caddiesServiceServerResponse.status){
                        // The exception message is serverErrorResponse, then a space, then the
                        // server message.
                        throw new ServerDataException(serverErrorResponse+" "+caddiesServiceServerResponse.message);
                    }
                    else {
                        if(caddiesServiceServerResponse.data != null){
                            return caddiesServiceServerResponse.data;
                        }
                        else{
                            throw new ServerDataException(serverErrorResponse+" "+caddiesServiceServerResponse.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException | ServerDataException timeout){
                // This multi-catch rethrows both checked types unchanged. Java accepts it only
                // because neither type extends the other.
                throw timeout;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }
    String servergetActionCategoryCaddiesReservation = "getcategoriascaddies";
    /**
     * Like the caddie lookup, this takes the member id from idMemberEvent. A true status with null
     * data returns null.
     */
    public List<ServiceCategoryCaddie> getCategoriesCadies(String date, String idSection, String idCaddie, String idMemberEvent) throws IOException, TimeOutException, ServerDataException {
        String SERVER_REQUEST_ID = "215";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String response = proxy.getCategoryCaddieServiceAction(servergetActionCategoryCaddiesReservation, currentContext.getCurrentIdClub(), idMemberEvent,date,idSection,SERVER_REQUEST_ID,serverDeviceValue,currentContext.getUserType(),currentContext.getKeyParamWSUserId(),idCaddie);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ServiceCategoryCaddie>> caddieCategoriesServiceServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ServiceCategoryCaddie>>>() {
                    });
                    if(!caddieCategoriesServiceServerResponse.status){
                        throw new ServerDataException(caddieCategoriesServiceServerResponse.message);
                    }
                    else {
                        if(caddieCategoriesServiceServerResponse.data != null){
                            return caddieCategoriesServiceServerResponse.data;
                        }

                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException timeout){
                throw timeout;
            }
            catch (ServerDataException serverException){
                throw serverException;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }
    /**
     * The caller chooses actionServer, so this one method serves any action that takes a member
     * and a date. A true status with null data throws with serverErrorData as the message. A
     * malformed reply is swallowed without logging and yields null.
     */
    public List<BagHistory> getBagHistory(String actionServer, String date) throws IOException, TimeOutException, ServerDataException {
        String SERVER_REQUEST_ID = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerDateMemberAction(actionServer, currentContext.getCurrentIdClub(),currentContext.getKeyParamWSUserId(), idMember, date, SERVER_REQUEST_ID, serverDeviceValue,currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<BagHistory>> historyServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<BagHistory>>>() {
                    });
                    if(!historyServerResponse.status){
                        throw new ServerDataException(historyServerResponse.message);
                    }
                    else {
                        if(historyServerResponse.data != null){
                            return historyServerResponse.data;
                        }
                        else{
                            // Only the missing-data case uses serverErrorData. A false status
                            // still carries the server's own message.
                            throw new ServerDataException(serverErrorData);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
            }
            catch (IOException timeout){
                throw timeout;
            }
            catch (ServerDataException serverException){
                throw serverException;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }

    String serverActionGetConfigCheckinLabor = "getconfiguracioncheckinglaboral";
    /**
     * A true status with null data returns null, the same as an empty reply.
     */
    public ClubCheckingLaborConfig getCheckingLaborConfig() throws IOException, TimeOutException, ServerDataException {
        String SERVER_REQUEST_ID = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetConfigCheckinLabor, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, SERVER_REQUEST_ID, serverDeviceValue, currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<ClubCheckingLaborConfig> checkingLaborServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubCheckingLaborConfig>>() {
                    });
                    if(!checkingLaborServerResponse.status){
                        throw new ServerDataException(checkingLaborServerResponse.message);
                    }
                    else {
                        if(checkingLaborServerResponse.data != null){
                            return checkingLaborServerResponse.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException | ServerDataException timeout){
                throw timeout;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }

    String serverActionGetMyCheckingLabor = "getmicheckinglaboral";
    /**
     * Returns the check-in record of the member from the context. A true status with null data
     * returns null.
     */
    public ClubCheckingMember getCheckingLaborUser() throws IOException, TimeOutException, ServerDataException {
        String SERVER_REQUEST_ID = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetMyCheckingLabor, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, SERVER_REQUEST_ID, serverDeviceValue, currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<ClubCheckingMember> checkingLaborServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubCheckingMember>>() {
                    });
                    if(!checkingLaborServerResponse.status){
                        throw new ServerDataException(checkingLaborServerResponse.message);
                    }
                    else {
                        if(checkingLaborServerResponse.data != null){
                            return checkingLaborServerResponse.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException | ServerDataException timeout){
                throw timeout;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * serverActionGetConfigPQR is declared near the top of the class. A true status with null data
     * returns null.
     */
    public ClubPQRConfig getPQRConfig() throws IOException, TimeOutException, ServerDataException {
        String SERVER_REQUEST_ID = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetConfigPQR, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, SERVER_REQUEST_ID, serverDeviceValue, currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<ClubPQRConfig> pqrConfigServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubPQRConfig>>() {
                    });
                    if(!pqrConfigServerResponse.status){
                        throw new ServerDataException(pqrConfigServerResponse.message);
                    }
                    else {
                        if(pqrConfigServerResponse.data != null){
                            return pqrConfigServerResponse.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException | ServerDataException timeout){
                throw timeout;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }

    String serverActionValidateFillDiagnosic = "validarautodiagnosticousuario";
    /**
     * A true status with null data returns null, so a caller cannot tell that case apart from an
     * empty reply.
     */
    public ClubDiagnosicValidation validateUserFillDiagnosic() throws IOException, TimeOutException, ServerDataException {
        String SERVER_REQUEST_ID = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionValidateFillDiagnosic, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, SERVER_REQUEST_ID, serverDeviceValue,currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<ClubDiagnosicValidation> diagnosicValidationServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubDiagnosicValidation>>() {
                    });
                    if(!diagnosicValidationServerResponse.status){
                        throw new ServerDataException(diagnosicValidationServerResponse.message);
                    }
                    else {
                        if(diagnosicValidationServerResponse.data != null){
                            return diagnosicValidationServerResponse.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException | ServerDataException timeout){
                throw timeout;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The server answers with a list, and only its first entry is used. An empty or null list with
     * a true status returns null without an exception. Both the action name and idDirectory come
     * from the caller.
     */
    public ClubContactsConfig getConfigDirectory(String actionRequestServer,String idDirectory) throws IOException, TimeOutException, ServerDataException {
        String SERVER_REQUEST_ID = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserActionModuleID(actionRequestServer,idDirectory,currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, SERVER_REQUEST_ID, serverDeviceValue, currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubContactsConfig>> diretoryConfigResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubContactsConfig>>>() {
                    });
                    if(!diretoryConfigResponse.status){
                        throw new ServerDataException(diretoryConfigResponse.message);
                    }
                    else {
                        if(diretoryConfigResponse.data != null && diretoryConfigResponse.data.size() > 0){
                            return diretoryConfigResponse.data.get(0);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException timeout){
                throw timeout;
            }
            catch (ServerDataException serverException){
                throw serverException;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The reply is a list, and only its first entry is used. An empty or null list returns null.
     */
    public GalleryConfig getConfigGallery(String serverActionGalleryMember,  String serverActionGalleryEmployee) throws IOException, TimeOutException, ServerDataException {
        String SERVER_REQUEST_ID = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String actionServer = "";
                // A user type of "Empleado", in any letter case, selects the employee action. Any
                // other value selects the member action. A null user type fails here inside the
                // try and so surfaces as a TimeOutException.
                if(currentContext.getUserType().equalsIgnoreCase("Empleado")){
                    actionServer = serverActionGalleryEmployee;
                }
                else {
                    actionServer = serverActionGalleryMember;
                }
                String response = proxy.getServerMemberUserAction(actionServer, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, SERVER_REQUEST_ID, serverDeviceValue, currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<GalleryConfig>> galleryConfigResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<GalleryConfig>>>() {
                    });
                    if(!galleryConfigResponse.status){
                        throw new ServerDataException(galleryConfigResponse.message);
                    }
                    else {
                        if(galleryConfigResponse.data != null && galleryConfigResponse.data.size() > 0){
                            return galleryConfigResponse.data.get(0);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException timeout){
                throw timeout;
            }
            catch (ServerDataException serverException){
                throw serverException;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }

    String serverActionGetReservationConfig = "getconfiguracionreservas";
    /**
     * This lookup is stricter than the directory and gallery ones. A false status, null data or an
     * empty list all throw a ServerDataException with the server message. Null therefore means
     * only a missing context, an empty reply, a missing mapper or unparseable JSON.
     */
    public ClubReservationConfig getReservationConfig() throws IOException, TimeOutException, ServerDataException {
        String SERVER_REQUEST_ID = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetReservationConfig, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, SERVER_REQUEST_ID, serverDeviceValue,currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubReservationConfig>> sectionServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubReservationConfig>>>() {
                    });
                    // The null check comes before size(), so null data reaches the throw instead
                    // of raising a NullPointerException that the catch-all would report as a
                    // timeout.
                    if(!sectionServerResponse.status || sectionServerResponse.data == null || sectionServerResponse.data.size() <= 0){
                        throw new ServerDataException(sectionServerResponse.message);
                    }
                    else {
                        return sectionServerResponse.data.get(0);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException | ServerDataException timeout){
                throw timeout;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }
    String serverActionGetReservationsCategories = "getcategoriasreservas";
    /**
     * With a true status the data is returned as it is, which may be null or an empty list.
     */
    public List<ClubSection> getSectionsReservations() throws IOException, TimeOutException, ServerDataException {
        String SERVER_REQUEST_ID = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetReservationsCategories, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, SERVER_REQUEST_ID, serverDeviceValue,currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubSection>> sectionServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubSection>>>() {
                    });
                    if(!sectionServerResponse.status){
                        // The message is prefixed with serverErrorResponse and a space, the same
                        // as in the caddie lookup.
                        throw new ServerDataException(serverErrorResponse+" "+sectionServerResponse.message);
                    }
                    else {
                        return sectionServerResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException timeout){
                throw timeout;
            }
            catch (ServerDataException serverException){
                throw serverException;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }
}
