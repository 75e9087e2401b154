package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessResponse;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.Classified;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.ClassifiedCategory;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContactComment;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ClubAccessGuestType;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ClubHistoryGuest;
import clubs.zerotwo.com.miclubapp.wrappers.submodules.ClubSubmodule;
import clubs.zerotwo.com.miclubapp.wrappers.webview.ClubWebView;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.MultiValueMap;

/**
 * Class used to connect with the club services based on the servers.
 */
public class ClubServiceClient {

    /**
     * Each call needs all three fields. A null gContext, or a null Activity where one is passed,
     * makes the methods return null without a request. A null mMapper returns null after the
     * request has been sent. A null proxy surfaces as TimeOutException.
     */
    ClubServiceRestPort proxy;
    Context gContext;
    private ObjectMapper mMapper;

    // Server parameters
    String serverDeviceValue = "Android";
    /**
     * This is the prefix placed before the server message in the ServerDataException thrown by
     * getCategoriesClassified and getGuestTypeListAccessV2.
     */
    String serverErrorResponse = "";

    // Servers Actions
    String serverActionCategoryClassifieds = "getcatagoriaclasificado";
    String serverActionClassifieds = "getclasificado";
    String serverActionValidatePayRes = "validapagoreserva";
    String serverActionValidatePayHotel = "validapagoreservahotel";
    String serverGetSubmodules = "getsubmodulo";
    String serverActionWebModule = "getmodulowebview";
    String serverActionHistoryGuestV1 = "getingresosalidainvitadov1";
    String serverActionGetAccessGuestTypeListV1 = "gettipoinvitacioninvitadosv1";

    //V2
    String serverActionHistoryGuestV2 = "getingresosalidaautorizacionesinvitados";
    String serverActionHistoryContractors = "getingresosalidaautorizacionescontratista";
    String serverActionContractorsGuestTypeList = "gettipoinvitacioninvitadoscontratista";
    String serverActionVerifyDocument = "getinvitadodocumento";




    /**
     * This is a non-static inner class, so an instance can only be created through an enclosing
     * ClubServiceClient. It carries no message and no cause.
     */
    public class TimeOutException extends Exception {
    }


    /**
     * Make a request to the servers in order to get the classifieds categories.
     *
     * @param text Parameter sent to the server along with the request.
     * @return Return a list of all the categories in the classifieds.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<ClassifiedCategory> getCategoriesClassified(String text) throws IOException, TimeOutException, ServerDataException{
        ClubContext clubContext;
        String userId = "";
        // The same literal is sent as the app id in every request in this class, so a change has
        // to be made in each method.
        String idAppRolAcceso = "215";

        if (gContext != null) {
            clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            // The member lookup is outside the try, so any exception from it reaches the caller as
            // is, not as TimeOutException.
            userId = clubContext.getMemberInfo(null).idMember;

            try {
                String response = proxy.getServerMemberUserActionModuleID(serverActionCategoryClassifieds, text, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), userId, idAppRolAcceso, serverDeviceValue, clubContext.getUserType());
                // TextUtils.isEmpty is also true for null, so an empty or missing body returns
                // null rather than an error.
                if (response != null && !TextUtils.isEmpty(response)) {
                    // With no mapper the response is discarded and the method returns null, even
                    // though the server call has already been made.
                    if(mMapper != null){
                        ClubServerResponse<List<ClassifiedCategory>> trds =
                                mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClassifiedCategory>>>() {});

                        // Status is checked before data, so a failed status always raises
                        // ServerDataException, even when data is present.
                        if (!trds.status) {
                            // Only this method and getGuestTypeListAccessV2 prefix the server
                            // message with serverErrorResponse and a space. The other methods pass
                            // trds.message alone.
                            throw new ServerDataException(serverErrorResponse + " " + trds.message);
                        }else if ( trds.data == null ) {
                            throw new ServerDataException(serverErrorResponse + " " + trds.message);

                        }else {
                            // The cast only matches the declared type. The element type was
                            // already fixed by the TypeReference above.
                            return (List<ClassifiedCategory>)trds.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                // JsonProcessingException is a subclass of IOException, so this catch must stay
                // above the IOException one. Here a body that cannot be parsed into the expected
                // shape is only logged, and the method falls through to return null instead of
                // throwing.
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                // Any other exception is reported to the caller as TimeOutException, whatever its
                // real cause, and the original exception is not attached. This includes a
                // NullPointerException from an unset proxy or a runtime error thrown while the
                // request is being made.
                throw new TimeOutException();
            }
        }
        // A null return means no usable result: no context, no mapper, an empty body or an
        // unparsable body. Server-side failures are thrown instead.
        return null;
    }

    /**
     * Make a call to the servers to get the list of classifieds by category and search text
     * @param categoryId Category of the classifieds to filter the search.
     * @param searchFilter Search text filter for the classifieds.
     * @param currentPage Current page for the pagination of the results.
     * @param pageSize Amount of result per page.
     * @param filterText Text to filter the search
     * @return Returns the list of classifieds by the category and the filter text.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<Classified> getClassifieds(String categoryId, String searchFilter, String currentPage, String pageSize, String filterText) throws IOException, TimeOutException, ServerDataException{
        ClubContext clubContext;
        String userId = "";
        String idAppRolAcceso = "215";

        if(gContext != null){
            clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            userId = clubContext.getMemberInfo(null).idMember;
            try{
                String response = proxy.getClassified(serverActionClassifieds, filterText, clubContext.getCurrentIdClub(), searchFilter, categoryId, currentPage, clubContext.getKeyParamWSUserId(), pageSize, userId, idAppRolAcceso, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<List<Classified>> trds =
                                mMapper.readValue(response, new TypeReference<ClubServerResponse<List<Classified>>>() {});

                        if (!trds.status) {
                            // The server message is passed as is. If trds.message is null, the
                            // exception message is null.
                            throw new ServerDataException(trds.message);
                        }else if ( trds.data == null ) {
                            throw new ServerDataException(trds.message);

                        }else {
                            return (List<Classified>)trds.data;
                        }
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            }catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Method that validates the payment of a reservation.
     * @param activity The Activity we need to get the context from.
     * @param paymentId Payment identification to validate the payment.
     * @param reservationId Reservation Identification to validate.
     * @return  Returns success data if it was a successful payment validation.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     */
    public ClubServerResponse validatePayReservation(Activity activity, String paymentId, String reservationId) throws IOException, TimeOutException{
        String idApp = "215";
        ClubContext clubContext;
        if(activity != null){
            // For this method the club context is taken from the Activity's Application, not from
            // gContext. A null Activity returns null without a request.
            clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try{
                String response = proxy.validatePayReservation(reservationId,serverActionValidatePayRes, clubContext.getCurrentIdClub(), paymentId, idApp, serverDeviceValue, clubContext.getUserType());
               if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        // The payment response is returned without looking at status or data, so
                        // the caller must check status itself. Because the TypeReference is raw,
                        // data is bound to Jackson's untyped forms: maps, lists and scalars.
                        return mMapper.readValue(response, new TypeReference<ClubServerResponse>() {});
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Method that validates the payment of a delivery.
     * @param invoiceIdentification Invoice identification for the delivery.
     * @param memberId MemberId identification to validate the payment.
     * @param deliveryId Delivery Identification to validate.
     * @param paypalPaymentId Id Paypal payment identification
     * @return  Returns success data if it was a successful payment validation.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     */
    public ClubServerResponse validatePayDelivery(String invoiceIdentification, String memberId, String deliveryId, String paypalPaymentId) throws IOException, TimeOutException{
        String idApp = "215";
        ClubContext clubContext;
        String userId;

        if(gContext != null){
            clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            // For delivery payments the userId parameter carries the web-service key, not the
            // member id. The member id comes from the caller.
            userId = clubContext.getKeyParamWSUserId();

            try{
                String response = proxy.validatePayDelivery(deliveryId, invoiceIdentification, paypalPaymentId,clubContext.getCurrentIdClub(), userId, memberId, idApp, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        return mMapper.readValue(response, new TypeReference<ClubServerResponse>() {});
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Method that validates the payment of a event tickets.
     * @param paypalId Paypal id for the payment of the event
     * @param memberId Member identification to validate the payment.
     * @param eventId Event identification to validate the payment.
     * @param clubId Club Id which the event is active.
     * @param quantity Quantity of members going to the event.
     * @param totalPower Total power to pay by event.
     * @return  Returns success data if it was a successful payment validation.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     */
    public ClubServerResponse validatePayEvent(String paypalId, String memberId, String eventId, String clubId, String quantity, String totalPower) throws IOException, TimeOutException{
        String idApp = "215";
        ClubContext clubContext;

        if(gContext != null){
            clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try{
                // Two club values are sent: clubId from the caller and the current club from the
                // context. They are separate request parameters and may differ.
                String response = proxy.validatePayEvent(eventId,paypalId,clubId, quantity, totalPower, clubContext.getCurrentIdClub(), memberId, idApp, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        return mMapper.readValue(response, new TypeReference<ClubServerResponse>() {});
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Method that validates the payment of a hotel reservation.
     * @param activity The Activity we need to get the context from.
     * @param paymentId Payment identification to validate the payment.
     * @param reservationId Reservation Identification to validate.
     * @return  Returns success data if it was a successful payment validation.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     */
    public ClubServerResponse validatePayHotel(Activity activity, String paymentId, String reservationId) throws IOException, TimeOutException{
        String idApp = "215";
        ClubContext clubContext;
        if(activity != null){
            clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try{
                String response = proxy.validatePayHotel(reservationId, serverActionValidatePayHotel, clubContext.getCurrentIdClub(), paymentId, idApp, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        return mMapper.readValue(response, new TypeReference<ClubServerResponse>() {});
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Method to make the call to the servers getting information about the comments in the chat.
     * @param clubId Club Identification.
     * @param idContact Contact Identification for the comment.
     * @param clubContactAction Action the call is making.
     * @param currentPage Current page of result.
     * @return Returns a list of club contact comments.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<ClubContactComment> getContactComments(String clubId, String idContact, String clubContactAction, String currentPage) throws IOException, TimeOutException, ServerDataException{
        ClubContext clubContext;
        String idApp = "215";
        String userId = "";
        if(gContext != null){
            clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            userId = clubContext.getMemberInfo(null).idMember;

            try{
                String response = proxy.getContactComments(clubContactAction, currentPage, clubId, idContact, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), userId, idApp, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<List<ClubContactComment>> trds =
                                mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubContactComment>>>() {});

                        if (!trds.status) {
                            throw new ServerDataException(trds.message);
                        }else {
                            // There is no null-data check, so a successful status with no data
                            // returns null. That looks the same as the null returned when the body
                            // is empty or cannot be parsed.
                            return (List<ClubContactComment>) trds.data;
                        }
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Call to the server in order to get the info of the submodules.
     * @param idSubModule Id of the submodule.
     * @param memberId Member Id who is making the call.
     * @return  Returns a list of submodules.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<ClubSubmodule> getSubModules(String idSubModule, String memberId) throws IOException, TimeOutException, ServerDataException{
        String idApp = "215";
        ClubContext clubContext;

        if(gContext != null){
            clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try{
                // The member id comes from the caller, not from the context's member info as in
                // the classifieds and comments calls.
                String response = proxy.getSubmodules(idSubModule, clubContext.getKeyParamWSUserId(), memberId,  serverGetSubmodules, clubContext.getCurrentIdClub(), idApp, serverDeviceValue, clubContext.getUserType());

                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<List<ClubSubmodule>> trds =
                                mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubSubmodule>>>() {});

                        if (!trds.status) {
                            throw new ServerDataException(trds.message);
                        }else{
                            // A successful status with null data is returned as null, the same as
                            // a parse failure or an empty body.
                            return trds.data;
                        }
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Call to the server in order to get the info of the specific URL to open the web on that page.
     * @param activity The Activity we need to get the context from.
     * @param idModule Module Id of the module we are getting info from.
     * @param userId Member Id who is making the call.
     * @return Returns a ClubWebView object with the information of the club.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     */
    public ClubWebView getWebViewModuleInfo(Activity activity, String idModule, String userId) throws IOException, TimeOutException{
        String idApp = "215";
        ClubContext clubContext;
        if(activity != null){
            clubContext = ((ClubApplication) activity.getApplication()).getContext();

            try{
                String response = proxy.getModuleMemberInfo(userId, serverActionWebModule, idModule , clubContext.getCurrentIdClub(), idApp, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<List<ClubWebView>> trds =
                                mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubWebView>>>() {});

                        // The response status is not checked here. Only the first element of data
                        // is used, and an absent or empty list ends in the null return below.
                        if (trds.data != null && trds.data.size() > 0) {
                            return trds.data.get(0);

                        }
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw  e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
       return null;
    }

    /**
     * Call to the servers in order to get the history of the guest by the servers V1.
     * @param activity The Activity we need to get the context from.
     * @param filter Search Filter for the servers.
     * @param memberId MemberId of the person making the call.
     * @return  Returns a List of ClubHistoryGuest with the information of the guest in history.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<ClubHistoryGuest> getHistoryGuestV1(Activity activity, String filter, String memberId) throws IOException, TimeOutException, ServerDataException{
        String idApp = "215";
        ClubContext clubContext;
        List<ClubHistoryGuest> clubHistoryGuestList;
        if(activity != null){
            clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try{
                String response = proxy.getHistoryGuestv1(memberId, serverActionHistoryGuestV1, filter, clubContext.getCurrentIdClub(), idApp, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<List<ClubHistoryGuest>> trds =
                                mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubHistoryGuest>>>() {});

                        // A false status and a null data field both raise ServerDataException with
                        // the server's message, so callers only get a list when it is non-null.
                        if (!trds.status) {
                            throw new ServerDataException(trds.message);
                        }else if ( trds.data == null ) {

                            throw new ServerDataException(trds.message);

                        }else {
                        clubHistoryGuestList = (List<ClubHistoryGuest>) trds.data;
                        return clubHistoryGuestList;
                        }
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw  e;
            }catch (ServerDataException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Call to the servers in order to get the list of the guest access types by the servers V1.
     * @param activity The activity we need to get the context from.
     * @param filter Search Filter for the servers.
     * @param memberId Member Id of the person making the call.
     * @return Returns a List of club Access Guest types.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<ClubAccessGuestType> getGuestTypeListV1(Activity activity, String filter, String memberId) throws IOException, TimeOutException, ServerDataException{
        String idApp = "215";
        ClubContext clubContext;
        List<ClubAccessGuestType> clubAccessGuestTypeListList;
        if(activity != null){
            clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try{
                String response = proxy.getAccessGuestTypeListV1(memberId, serverActionGetAccessGuestTypeListV1, filter, clubContext.getCurrentIdClub(), idApp, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<List<ClubAccessGuestType>> trds = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubAccessGuestType>>>() {});

                        if (!trds.status) {
                            throw new ServerDataException(trds.message);
                        }else if ( trds.data == null ) {

                            throw new ServerDataException(trds.message);

                        }
                        // No else is needed here because both failure branches above throw, so
                        // only a successful status with non-null data reaches this line.
                        clubAccessGuestTypeListList = (List<ClubAccessGuestType>) trds.data;
                        return clubAccessGuestTypeListList;
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw  e;
            }catch (ServerDataException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Call to the servers in order to get the history of the guest by the servers V2.
     * @param activity The activity we need to get the context from.
     * @param filter Search Filter for the servers.
     * @param memberId Member Id of the person making the call.
     * @return Returns a list of club history guests.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<ClubHistoryGuest> getHistoryGuestV2(Activity activity, String filter, String memberId) throws IOException, TimeOutException, ServerDataException{
        String idApp = "215";
        ClubContext clubContext;
        List<ClubHistoryGuest> clubHistoryGuestList;
        if(activity != null){
            clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try{
                String response = proxy.getHistoryGuestv2(memberId, serverActionHistoryGuestV2, filter, clubContext.getCurrentIdClub(), idApp, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<List<ClubHistoryGuest>> trds =
                                mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubHistoryGuest>>>() {});

                        if (!trds.status) {
                            throw new ServerDataException(trds.message);
                        }else if ( trds.data == null ) {

                            throw new ServerDataException(trds.message);

                        }else {
                            clubHistoryGuestList = (List<ClubHistoryGuest>) trds.data;
                            return clubHistoryGuestList;
                        }
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw  e;
            }catch (ServerDataException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Call to the servers in order to get the list of the type of access for the guest by the servers V2.
     * @param activity The activity we need to get the context from.
     * @param postGuestAccess MulitValueMap to pass as a parameter into the body of the post request.
     * @return Returns a list of club access guest types.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<ClubAccessGuestType> getGuestTypeListAccessV2(Activity activity, MultiValueMap postGuestAccess) throws IOException, TimeOutException, ServerDataException{
        List<ClubAccessGuestType> clubAccessGuestTypeList;


        try{
            // The general parameters are merged into the caller's map, so the map passed in is
            // modified. With Map.putAll, a key that is already present gets its value list
            // replaced, not appended to. A null map throws inside the try and so surfaces as
            // TimeOutException.
            postGuestAccess.putAll(getPostGeneralParams());

            String response = proxy.setServerPost(postGuestAccess);

            // TextUtils.isEmpty already treats null as empty, so a null response also leads to the
            // null return.
            if (!TextUtils.isEmpty(response)) {
                if(mMapper != null){

                    ClubServerResponse<List<ClubAccessGuestType>> trds = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubAccessGuestType>>>() {});

                    if (!trds.status) {
                        throw new ServerDataException(serverErrorResponse + " " + trds.message);
                    }else if ( trds.data == null ) {

                        throw new ServerDataException(trds.message);

                    }else {

                        clubAccessGuestTypeList = (List<ClubAccessGuestType>) trds.data;
                        return clubAccessGuestTypeList;
                    }
                }
            }
        }catch (JsonProcessingException e){
            Log.d("json_Error", e.toString());
        } catch (ServerDataException e){
            throw e;
        } catch (IOException e){
            throw  e;
        }
        catch (Exception e) {
            // An exception other than the parse, server or I/O errors is reported as
            // TimeOutException, including a failure inside the map merge.
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Call to the servers in order to get the list of the contractors history v2.
     * @param activity The Activity we need to get the context from.
     * @param filter Search Filter for the servers.
     * @param memberId MemberId of the person making the call.
     * @return Returns a list of club history guests.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<ClubHistoryGuest> getHistoryContractor(Activity activity, String filter, String memberId) throws IOException, TimeOutException, ServerDataException{
        String idApp = "215";
        ClubContext clubContext;

        List<ClubHistoryGuest> clubHistoryGuestList;
        if(activity != null){
            clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try{
                String response = proxy.getHistoryContractors(memberId, serverActionHistoryContractors, filter, clubContext.getCurrentIdClub(), idApp, serverDeviceValue, clubContext.getUserType());
                // The contractor history has the same flow as the guest history V2 call, differing
                // only in the action name passed to the proxy.
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<List<ClubHistoryGuest>> trds =
                                mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubHistoryGuest>>>() {});

                        if (!trds.status) {
                            throw new ServerDataException(trds.message);
                        }else if ( trds.data == null ) {

                            throw new ServerDataException(trds.message);

                        }else {
                            clubHistoryGuestList = (List<ClubHistoryGuest>) trds.data;
                            return clubHistoryGuestList;
                        }
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw  e;
            }catch (ServerDataException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Call to the servers in order to get the list of the type of access for the contractors by the servers V2.
     * @param filter Search Filter for the servers.
     * @param memberId Member Id of the person making the call.
     * @return Returns a list of club access guest types.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<ClubAccessGuestType> getGuestTypeListContractor(String filter, String memberId) throws IOException, TimeOutException, ServerDataException{
        String idApp = "215";
        String userId = "";
        ClubContext clubContext;
        List<ClubAccessGuestType> clubAccessGuestTypeList;
        if(gContext != null){
            clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            userId = clubContext.getMemberInfo(null).idMember;
            try{
                // Both the caller's memberId and the context member's id are sent as separate
                // parameters.
                String response = proxy.getAccessGuestTypeListContractor(memberId, serverActionContractorsGuestTypeList, filter, userId, clubContext.getCurrentIdClub(), idApp, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<List<ClubAccessGuestType>> trds = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubAccessGuestType>>>() {});

                        if (!trds.status) {
                            throw new ServerDataException(trds.message);
                        }else if ( trds.data == null ) {
                            throw new ServerDataException(trds.message);
                        }else {

                            clubAccessGuestTypeList = (List<ClubAccessGuestType>) trds.data;
                            return clubAccessGuestTypeList;
                        }
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw  e;
            }catch (ServerDataException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Call to the servers in order to get the information documents.
     * @param document Document to verify.
     * @return Returns the response of the verification of the document.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public ClubAccessResponse verifyDocument(Activity activity, String document) throws IOException, TimeOutException, ServerDataException{
        String idAppRolAcceso = "215";
        String userId = "";
        ClubContext clubContext;

        if(activity != null){
            clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try{
                // Here the member lookup sits inside the try. Unlike the other methods, any
                // exception it throws becomes TimeOutException instead of propagating unchanged.
                userId = clubContext.getMemberInfo(null).idMember;
                String response = proxy.getGuestDocument(serverActionVerifyDocument, document, clubContext.getCurrentIdClub(), idAppRolAcceso, serverDeviceValue, clubContext.getUserType(), clubContext.getKeyParamWSUserId(), userId);
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<ClubAccessResponse> trds =
                                mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubAccessResponse>>() {});

                        if (!trds.status) {
                            throw new ServerDataException(trds.message);
                        }else {
                            // A successful status with null data returns null here, as does an
                            // empty or unparsable body.
                            return trds.data;
                        }
                    }
                }
            }catch (JsonProcessingException e){
                // A parse failure is logged and the method returns null, so the caller cannot tell
                // it apart from an empty body.
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw  e;
            }catch (ServerDataException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


}
