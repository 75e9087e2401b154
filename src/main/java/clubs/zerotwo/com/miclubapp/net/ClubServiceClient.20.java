package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.advertising.ClubAdResponse;
import clubs.zerotwo.com.miclubapp.wrappers.editprofile.ClubEditProfileValidation;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayCodes;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayElectronicBillingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayEventLaterReservation;
import clubs.zerotwo.com.miclubapp.wrappers.poll.PollMandatoryValidation;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.confirmpay.ConfirmPayInfoReservation;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.fields.ClubReservationFieldFromDynamic;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersMyReservationRequest;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersReservationMember;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.selfloops.ClubInfoSelfloop;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.selfloops.ClubResSelfloopVerification;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.waitinglist.ReservationWaitingListBeneficiary;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.MultiValueMap;

/**
 * Client for the club web service. Each call reads the current club, user type and member id from
 * the application's ClubContext, sends them with an action name and the device value, and unwraps
 * the JSON envelope into ClubServerResponse. Most methods share one error contract. Malformed JSON
 * is logged and yields null, and I/O errors propagate. A false status becomes ServerDataException
 * where the method throws it. Any other exception inside the try becomes TimeOutException.
 */
public class ClubServiceClient {

    // Proxy for Webservice
    ClubServiceRestPort proxy;

    // Mapper
    private ObjectMapper mMapper;
    // Swap to Actual parameters
    String serverActionGetConfigAccess = "getconfiguracionautorizacionesv1";
    // Context
    Context gContext;
    // General static network messages
    String serverDeviceValue = "Android";
    /**
     * Some methods put this value and a space in front of the server message. While it stays
     * empty, a message "No slots" becomes " No slots", and a null message becomes " null".
     */
    String serverErrorResponse = "";

    // Get Base Config for Access
    public ClubAccessConfiguration getConfigAccess() throws IOException, TimeOutException, ServerDataException {
        // Without a context no request is made and null is returned. Callers get the same result
        // for a malformed response, so they cannot tell the two cases apart.
        if (gContext != null) {
            // These lookups sit outside the try. A failure here, such as a ClassCastException when
            // the application is not a ClubApplication, propagates as-is instead of becoming
            // TimeOutException. getListCodesForPay puts the same lookups inside the try.
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();
            String userId = clubContext.getMemberInfo(null).idMember;
            try {
                // Every call in this class sends "215" and serverDeviceValue unchanged.
                String response = proxy.getServerMemberUserAction(serverActionGetConfigAccess, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), userId, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    // With no mapper the response is dropped and null is returned.
                    if (mMapper != null) {
                        ClubServerResponse<ClubAccessConfiguration> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubAccessConfiguration>>(){});
                        // A true status with null data falls through to the final return null, not
                        // to an exception.
                        if (serverResponse.status) {
                            if (serverResponse.data != null) {
                                return serverResponse.data;
                            }
                        }
                        else {
                            throw new ServerDataException(serverResponse.message);
                        }
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                // Rethrown here so that the generic catch below does not turn it into
                // TimeOutException.
                throw(ex);
            } catch (ServerDataException ex) {
                throw(ex);
            } catch (Exception e) {
                // Anything else, including runtime exceptions, is reported as a timeout, and the
                // original cause is lost.
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**************
     *
     *MODULO DE PAGOS
     *
     ***************/

    // Verifify Wallet Numbers
    public ClubServerResponse validatePayDigitalWallet(MultiValueMap<String,String> params) throws IOException, TimeOutException, ServerDataException {
        // Unlike most methods here, this one has no gContext check.
        try {
            // This changes the caller's map. The general params are added to it, and under
            // Map.putAll any key already present is replaced by the general value.
            params.putAll(getPostGeneralParams());
            String response = (proxy.setServerPost(params));
            if (!TextUtils.isEmpty(response)) {
                if (mMapper != null) {
                    // The response is returned whole without checking status, so the caller must
                    // read status and message itself.
                    return mMapper.readValue(response, new TypeReference<ClubServerResponse>(){});
                }
            }

        } catch (JsonProcessingException ex) {
            Log.d("json_Error", ex.toString());
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }

    // Get allowed List codes to use in pay
    public PayCodes getListCodesForPay() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            try {
                // These lookups sit inside the try, so a failure resolving the context or member
                // info becomes TimeOutException.
                ClubApplication clubApplication = (ClubApplication) gContext
                        .getApplicationContext();
                ClubContext clubContext = clubApplication.getContext();
                String userId = clubContext.getMemberInfo(null).idMember;
                String response = proxy.getServerMemberUserAction("getcodigosredenciondisponibles", clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), userId, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<PayCodes> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<PayCodes>>(){});
                        if (serverResponse.status) {
                            if (serverResponse.data != null) {
                                return serverResponse.data;
                            }
                        }
                        else {
                            throw new ServerDataException(serverResponse.message);
                        }
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw(ex);
            } catch (ServerDataException ex) {
                throw(ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    // Get general Config for Electronic Billing
    public PayElectronicBillingConfig getElectronicBillingConfig() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            try {
                ClubApplication clubApplication = (ClubApplication) gContext
                        .getApplicationContext();
                ClubContext clubContext = clubApplication.getContext();
                String userId = clubContext.getMemberInfo(null).idMember;
                String response = proxy.getServerMemberUserAction("getconfiguracionfacturaelectronicaenpagos", clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), userId, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<PayElectronicBillingConfig> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<PayElectronicBillingConfig>>(){});
                        if (serverResponse.status) {
                            if (serverResponse.data != null) {
                                return serverResponse.data;
                            }
                        }
                        else {
                            throw new ServerDataException(serverResponse.message);
                        }
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw(ex);
            } catch (ServerDataException ex) {
                throw(ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    // Confirm pay reservation receipt

    public ClubServerResponse<ConfirmPayInfoReservation> confirmReservationpayIngo(MultiValueMap<String,String> params) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
        try {
            if (gContext != null) {
                // This runs only when gContext is set. With no context the caller's map is left
                // untouched and null is returned.
                params.putAll(getPostGeneralUserParams());
                String response = (proxy.setServerPost(params));
                if (!TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<ConfirmPayInfoReservation> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ConfirmPayInfoReservation>>(){});
                        // On a false status the message is thrown with the serverErrorResponse
                        // prefix and a space.
                        if (serverResponse.status)
                            return serverResponse;
                        else
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);

                    }
                }
            }
        } catch (JsonProcessingException ex) {
            Log.d("json_Error", ex.toString());
        } catch (ServerDataException ex) {
            throw(ex);
        } catch (IOException ex) {
            throw(ex);
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }

    // Get pay Event info and rules
    public ClubServerResponse<PayEventLaterReservation> getDataPayEvent(String paramSecureRandomKey, String paramCodRes, String paramIdRes) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();
            String userId = clubContext.getMemberInfo(null).idMember;
            try {
                // The argument order differs from getServerMemberUserAction: reservation code,
                // secure key and reservation id come before the club id.
                String response = proxy.getEventPayParams(paramCodRes, paramSecureRandomKey, paramIdRes, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), userId, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<PayEventLaterReservation> serverResponse = (ClubServerResponse<PayEventLaterReservation>) mMapper.readValue(response, new TypeReference<ClubServerResponse<PayEventLaterReservation>>(){});
                        // The response is returned whole whatever its status. No
                        // ServerDataException is thrown here despite the declaration, so the
                        // caller must check status.
                        return serverResponse;
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw(ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /***
     *
     * PARTNERS RESERVATION REQUESTS AND APPLICATIONS
     *
     ***/


    // Get my partner reservation applications
    public List<PartnersReservationMember> getMyPartnerReservationApplications() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();
            String userId = clubContext.getMemberInfo(null).idMember;
            try {
                // The returned list may be null when status is true but data is absent.
                String response = proxy.getServerMemberUserAction("getpostulacionesreservasocio",
                        clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), userId, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<PartnersReservationMember>> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<PartnersReservationMember>>>(){});
                        if (serverResponse.status)
                            return (List<PartnersReservationMember>) serverResponse.data;
                        else
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);

                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw(ex);
            } catch (ServerDataException ex) {
                throw (ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    // Get the details of my reservation request
    public PartnersMyReservationRequest getMyReservationPartnerRequest(String idRequest) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();
            String userId = clubContext.getMemberInfo(null).idMember;
            try {
                // idRequest is sent as the second argument, between the action name and the club
                // id.
                String response = proxy.getReservationUserAction("getsolicitudespartnerreservasocio", idRequest, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), userId, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<PartnersMyReservationRequest> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<PartnersMyReservationRequest>>(){});
                        if (serverResponse.status)
                            return serverResponse.data;
                        else
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);

                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw(ex);
            } catch (ServerDataException ex) {
                throw (ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /****
     *
     *  Module Benefits
     *
     ****/

    // Get Advertising for Benefits

    public ClubAdResponse getBenefitsAds(String paramGetCodBenefit, String paramIdBenefit,
                                              String paramSecureKeyWS, String paramUserId) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();
            try {
                // The secure key and user id come from the caller rather than from the member info
                // in ClubContext.
                String response = proxy.getBenefitAds(paramGetCodBenefit, paramIdBenefit, clubContext.getCurrentIdClub(),
                        paramSecureKeyWS, clubContext.getKeyParamWSUserId(), paramUserId,
                        "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<ClubAdResponse> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubAdResponse>>(){});
                        if (serverResponse.status) {
                            // Unlike getConfigAccess, a true status with null data is an error
                            // here as well. This method therefore returns null only for a missing
                            // context, a missing mapper, an empty response or malformed JSON.
                            if (serverResponse.data != null) {
                                return serverResponse.data;
                            }
                            else
                                throw new ServerDataException(serverResponse.message);
                        }
                        else
                            throw new ServerDataException(serverResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw(ex);
            } catch (ServerDataException ex) {
                throw(ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    // Get Selft Loops info for reservation generate to
    public ClubInfoSelfloop getSelfLoopData(String idRes, String idClub, String paramGetCodRes, String secureKeyWs) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();
            try {
                String userId = clubContext.getMemberInfo(null).idMember;
                // Both the current club id from ClubContext and the caller's idClub are sent.
                String response = proxy.
                        getActionSelfLoopsReservation("getinformacionselfloops", clubContext.getCurrentIdClub(), idClub, idRes, userId,
                                secureKeyWs, paramGetCodRes, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<ClubInfoSelfloop> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubInfoSelfloop>>(){});
                        // Data is returned without checking status, so a failed lookup returns
                        // whatever data the envelope carries, possibly null.
                        return serverResponse.data;
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw(ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    // Verify selfloops if reservation is valid for
    public ClubServerResponse<ClubResSelfloopVerification> verifiySelfLoops(String idRes, String idClub, String paramGetCodRes, String secureKeyWs) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();

            try {
                String userId = clubContext.getMemberInfo(null).idMember;
                String response = proxy.
                        getActionSelfLoopsReservation("verificainformacionselfloops", clubContext.getCurrentIdClub(), idClub, idRes, userId,
                                secureKeyWs, paramGetCodRes, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<ClubResSelfloopVerification> serverResponse = (ClubServerResponse<ClubResSelfloopVerification>) mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubResSelfloopVerification>>(){});
                        // The response is returned whole. A false status does not throw, so the
                        // caller decides what to do.
                        return serverResponse;
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw(ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    // Verify if user can change general data
    public ClubEditProfileValidation validateUserEditProfile() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            try {
                ClubApplication clubApplication = (ClubApplication) gContext
                        .getApplicationContext();
                ClubContext clubContext = clubApplication.getContext();
                String userId = clubContext.getMemberInfo(null).idMember;
                String response = proxy.getServerMemberUserAction("validareditarperfilusuario", clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(), userId, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<ClubEditProfileValidation> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubEditProfileValidation>>(){});
                        if (serverResponse.status) {
                            if (serverResponse.data != null) {
                                return serverResponse.data;
                            }
                        }
                        else {
                            throw new ServerDataException(serverResponse.message);
                        }
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw (ex);
            } catch (ServerDataException ex) {
                throw (ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /***
     *
     * MODULE POLLS
     *
     **/

    // Verify if user has filled the mandatory poll
    public PollMandatoryValidation validateUserFillMandatoryPoll(String idPoll) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();
            String userId = clubContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction("validarregistroencuestausuario", clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(), userId, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<PollMandatoryValidation> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<PollMandatoryValidation>>(){});
                        if (serverResponse.status) {
                            if (serverResponse.data != null) {
                                return serverResponse.data;
                            }
                        }
                        else {
                            throw new ServerDataException(serverResponse.message);
                        }
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw (ex);
            } catch (ServerDataException ex) {
                throw (ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /*****
     *
     *  Get Reservation Fields
     *
     */

    public ClubServerResponse<ClubReservationFieldFromDynamic> getReservationServiceFields(String selectedIdService, String selectedType, String selectedIdservCourt,
                                                                                    String selectedIdMember, String reservationDate, String selectedPeriod,
                                                                                    String selectedPeriodHour) throws IOException, TimeOutException {
        // No ServerDataException is declared here. A failure status comes back inside the returned
        // response.
        if (gContext != null) {
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();
            try {
                String userId = clubContext.getMemberInfo(null).idMember;
                // userId goes last here, after the user type, which differs from the other
                // actions.
                String response = proxy.
                        getReservationServiceFields("getcamposreservageneral", clubContext.getCurrentIdClub(), selectedIdService, selectedType, selectedIdservCourt,
                                selectedIdMember, reservationDate, selectedPeriod, selectedPeriodHour, "215",
                                serverDeviceValue, clubContext.getUserType(), userId);
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<ClubReservationFieldFromDynamic> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubReservationFieldFromDynamic>>(){});
                        return serverResponse;
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw(ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /******
     *
     * MR Beneficiaries in Waiting List
     *
     */

    public List<ReservationWaitingListBeneficiary> getBeneficiariesFromWaitingList(String idWL, String idServiceGroup, String idMemberTitular) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();
            try {
                String userId = clubContext.getMemberInfo(null).idMember;
                // In this action the key param and user id come before idMemberTitular and the
                // club id.
                String response = proxy.
                        getWLBeneficiaries("getbeneficiarioslistaespera", idWL, clubContext.getKeyParamWSUserId(), userId,
                                idMemberTitular, clubContext.getCurrentIdClub(), idServiceGroup, "215",
                                serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ReservationWaitingListBeneficiary>> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ReservationWaitingListBeneficiary>>>(){});
                        // The returned list may be null when status is true but data is absent.
                        if (serverResponse.status)
                            return serverResponse.data;
                        else
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw (ex);
            } catch (ServerDataException ex) {
                throw (ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    // Exceptions
    public class TimeOutException extends Exception {
    }


}
