package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.benefits.Benefit;
import clubs.zerotwo.com.miclubapp.wrappers.benefits.BenefitCategory;
import clubs.zerotwo.com.miclubapp.wrappers.documents.ClubPersonalFileCategory;
import clubs.zerotwo.com.miclubapp.wrappers.jobvacancies.JobVacancy;
import clubs.zerotwo.com.miclubapp.wrappers.jobvacancies.JobVacancyConfig;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObj;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObjCategory;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObjConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubVotingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubMemberVehicle;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubParkingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubReqVehicle;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Client for the club member-module requests sent through ClubServiceRestPort. Every request also
 * sends the current club id, the user key and the user type from ClubContext, plus "215" and
 * serverDeviceValue. Replies are parsed as ClubServerResponse. Success returns the data. A false
 * status throws ServerDataException with the server message. A missing context or activity, a null
 * mapper, an empty reply or unparsable JSON all return null. IOException is rethrown unchanged,
 * and any other exception becomes TimeOutException.
 */
public class ClubServiceClient {

    String serverErrorResponse = "";



    private ObjectMapper mMapper;
    ClubServiceRestPort proxy;
    Context gContext;




    /**
     * A non-static inner class, so it needs an enclosing client to be created. It carries no
     * message and no cause.
     */
    public class TimeOutException extends Exception {
    }


    /**
     * Sent as the device parameter of every request in this client.
     */
    String serverDeviceValue = "Android";


    /**
     * Action names for the lost-and-found and personal document requests. Each method sends
     * exactly one of them.
     */
    String serverMissingObjConfig = "getconfiguracionobjetosperdidos";
    String serverActionCategoryMissing = "getcategoriaobjetosperdidos";
    String serverActionMissingObj = "getobjetosperdidos";
    String serverActionMissingUserObj = "getmissolictudesobjetosperdidos";
    String serverActionPersonalDocumentsV2 = "getdocumentopersonalv2";


    /**
     * Fetches benefit categories for a module and public category. Without a context, no request
     * is made and null is returned. A null data field on success counts as a server error.
     */
    public List<BenefitCategory> getCategoriesBenefit(String actionParam, String remoteIdModule, final String idPublicCategory) throws IOException, TimeOutException, ServerDataException {

        if (this.gContext != null) {
            String response = null;
            // This cast and getContext() run outside the try. An application object that is not a
            // ClubApplication throws ClassCastException straight to the caller rather than
            // TimeOutException.
            ClubContext clubContext = ((ClubApplication) this.gContext.getApplicationContext()).getContext();

            try {

                response = proxy.getServerUserActionModuleID(actionParam, remoteIdModule, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idPublicCategory, "215", serverDeviceValue, clubContext.getUserType());

                if (response != null && !TextUtils.isEmpty(response)) {
                    // With a null mapper the request has already been sent; its reply is dropped
                    // and null is returned.
                    if (mMapper != null) {

                        // The anonymous TypeReference keeps the full generic type, so Jackson
                        // builds BenefitCategory objects inside data rather than plain maps.
                        ClubServerResponse<List<BenefitCategory>> clubServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<BenefitCategory>>>() {
                        });

                        if (clubServerResponse.status) {
                            if (clubServerResponse.data != null) {

                                return clubServerResponse.data;
                            } else {
                                throw new ServerDataException(clubServerResponse.message);
                            }

                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }

                    }
                }
            } catch (JsonProcessingException e) {
                // Malformed or mismatched JSON is only logged here, so the method falls through
                // and returns null instead of throwing. This catch must stay ahead of the
                // IOException one. JsonProcessingException is a subclass of IOException and would
                // otherwise be rethrown as a network failure.
                Log.d("json_Error", e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                // ServerDataException must be caught before the general Exception handler. That
                // keeps the server message for the caller instead of it turning into
                // TimeOutException.
                throw e;
            } catch (Exception ex) {
                // Any other exception raised inside the try ends up here, including a
                // NullPointerException or ClassCastException. So TimeOutException does not only
                // mean a timeout, and the original cause is dropped.
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Fetches benefits filtered by id, category, date range and latit. It follows the same null
     * and exception rules as getCategoriesBenefit.
     */
    public List<Benefit> getBenefits(String actionParam, String idPublicBenefit, String idPublicCategory, String startDate, String endDate, String latit) throws IOException, TimeOutException, ServerDataException {

        if (this.gContext != null) {
            String response = null;
            ClubContext clubContext = ((ClubApplication) this.gContext.getApplicationContext()).getContext();

            try {

                // The start date comes before the category id here. The order follows the proxy
                // method, not this method's parameter list.
                response = proxy.getBenefit(actionParam, idPublicBenefit, clubContext.getCurrentIdClub(), startDate, idPublicCategory, endDate,
                        clubContext.getKeyParamWSUserId(), latit, "215", serverDeviceValue, clubContext.getUserType());


                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {

                        ClubServerResponse<List<Benefit>> clubServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<Benefit>>>() {
                        });

                        if (clubServerResponse.status) {
                            if (clubServerResponse.data != null) {
                                return clubServerResponse.data;
                            } else {
                                throw new ServerDataException(clubServerResponse.message);
                            }

                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }

                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());

            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }

        return null;
    }


    /**
     * Reads the lost-and-found configuration. A null activity returns null before any request is
     * sent.
     */
    public MissingObjConfig getMissingObjConfiguration(Activity pActivity, String idClub) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (pActivity == null) {
            return null;
        }
        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();

        try {

            serverResponse = proxy.getServerMemberUserAction(serverMissingObjConfig, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub, "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    ClubServerResponse<List<MissingObjConfig>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<MissingObjConfig>>>() {
                    });

                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                            // Only the first configuration in the list is used. A successful reply
                            // with an empty or missing list returns null, not an exception.
                            return clubServerResponse.data.get(0);
                        }

                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Lists lost-and-found categories. A successful reply without data throws ServerDataException.
     */
    public List<MissingObjCategory> getCategoriesMissingObj(Activity pActivity, String idClub) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (pActivity == null) {
            return null;
        }
        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();

        try {

            serverResponse = proxy.getServerMemberUserAction(serverActionCategoryMissing, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub, "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    ClubServerResponse<List<MissingObjCategory>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<MissingObjCategory>>>() {
                    });

                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null) {
                            return clubServerResponse.data;
                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }

                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }

                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Searches lost-and-found objects by type, category and text. A successful reply without data
     * throws ServerDataException.
     */
    public List<MissingObj> getMissingObj(Activity pActivity, String typeObj, String idCategory, String textToFind, String idClub) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (pActivity == null) {
            return null;
        }
        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();

        try {

            serverResponse = proxy.getMissingObj(serverActionMissingObj, clubContext.getCurrentIdClub(), idCategory, typeObj, textToFind, clubContext.getKeyParamWSUserId(), idClub, "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    ClubServerResponse<List<MissingObj>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<MissingObj>>>() {
                    });

                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null) {
                            return clubServerResponse.data;
                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }


                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }

                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Lists the lost-and-found requests made by the current user. A successful reply without data
     * throws ServerDataException.
     */
    public List<MissingObj> getMemberMissingRequests(Activity pActivity, String idClub) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (pActivity == null) {
            return null;
        }
        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();

        try {

            serverResponse = proxy.getServerMemberUserAction(serverActionMissingUserObj, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub, "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    ClubServerResponse<List<MissingObj>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<MissingObj>>>() {
                    });

                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null) {
                            return clubServerResponse.data;
                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }

                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }

                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }


    /**
     * Lists personal document categories using the v2 action. A successful reply without data
     * throws ServerDataException.
     */
    public List<ClubPersonalFileCategory> getPersonalDocuments(Activity pActivity, String idClub) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (pActivity == null) {
            return null;
        }
        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();

        try {

            serverResponse = proxy.getServerMemberUserAction(serverActionPersonalDocumentsV2, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub, "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    ClubServerResponse<List<ClubPersonalFileCategory>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<ClubPersonalFileCategory>>>() {
                    });

                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null) {
                            return clubServerResponse.data;
                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }

                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }


                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }


    /**
     * Reads the job vacancy configuration for the action the caller passes. Without a context,
     * null is returned.
     */
    public JobVacancyConfig getJobObjConfiguration(String actionParam, String idClub) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (this.gContext != null) {
            clubApplication = (ClubApplication) this.gContext.getApplicationContext();
            clubContext = clubApplication.getContext();

            try {

                serverResponse = proxy.getServerMemberUserAction(actionParam, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub, "215", serverDeviceValue, clubContext.getUserType());

                if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                    if (mMapper != null) {

                        ClubServerResponse<List<JobVacancyConfig>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<JobVacancyConfig>>>() {
                        });

                        if (clubServerResponse.status) {
                            if (clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                                // Same rule as getMissingObjConfiguration: with status true, an
                                // empty or missing list gives null, and any entries after the
                                // first are ignored.
                                return clubServerResponse.data.get(0);
                            }

                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Lists job vacancies for the given user under the caller's action. Without a context, null is
     * returned.
     */
    public List<JobVacancy> getJobsUser(String actionParam, String idUser) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (this.gContext != null) {
            clubApplication = (ClubApplication) this.gContext.getApplicationContext();
            clubContext = clubApplication.getContext();

            try {

                serverResponse = proxy.getServerMemberUserAction(actionParam, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idUser, "215", serverDeviceValue, clubContext.getUserType());

                if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                    if (mMapper != null) {

                        ClubServerResponse<List<JobVacancy>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<JobVacancy>>>() {
                        });

                        if (clubServerResponse.status) {
                            // With status true, a null data field is returned as null. Callers
                            // cannot tell this apart from the missing-context or bad-JSON cases.
                            return clubServerResponse.data;
                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }

                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }

        return null;
    }


    /**
     * Action name for removing a hotel guest.
     */
    String serverRemoveHotelGuest = "seteliminainvitadohotel";

    /**
     * Removes a hotel guest identified by request, group, room and building. Only a true status
     * returns the response; a false status throws with the server message.
     */
    public ClubServerResponse removeHotelGuest(Activity pActivity, String idRequest, String idClub, String idGroup, String idRoom, String idBuilding) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (pActivity == null) {
            return null;
        }

        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();

        try {

            serverResponse = proxy.removeHotelGuest(serverRemoveHotelGuest, idRequest, idGroup, idRoom, idBuilding, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub, "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    // Raw ClubServerResponse: data is neither typed nor checked. The whole
                    // response object is returned so the caller can read it.
                    ClubServerResponse clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse>() {
                    });

                    if (clubServerResponse.status) {

                        return clubServerResponse;

                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }

                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Action name for vehicle delivery requests.
     */
    String serverActionGetReqVehicles = "getsolicitudentrega";

    /**
     * Lists vehicle delivery requests for the current member and plate. A successful reply without
     * data throws ServerDataException.
     */
    public List<ClubReqVehicle> getVehicles(Activity pActivity, String placa) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;
        String idMember;

        if (pActivity == null) {
            return null;
        }
        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();


        // This is read outside the try, so a failure in getMemberInfo(null) reaches the caller
        // unwrapped instead of as TimeOutException. The member id comes from the context; the
        // placa argument is the only caller-supplied filter.
        idMember = clubContext.getMemberInfo(null).idMember;

        try {

            serverResponse = proxy.getServerPlateAction(serverActionGetReqVehicles, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, placa, "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    ClubServerResponse<List<ClubReqVehicle>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<ClubReqVehicle>>>() {
                    });

                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null) {
                            return clubServerResponse.data;
                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }

                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }

                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }


    /**
     * Action name for the valet parking configuration.
     */
    String serverGetParkingConfig = "getconfiguracionvalet";

    /**
     * Reads the valet parking configuration for the current member. Without a context, null is
     * returned.
     */
    public ClubParkingConfig getParkingConfig() throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;
        String idMember;

        if (this.gContext != null) {
            clubApplication = (ClubApplication) this.gContext.getApplicationContext();
            clubContext = clubApplication.getContext();

            // The member id is read from the context before the try, as in getVehicles. It takes
            // the place of the idClub argument the other configuration calls send.
            idMember = clubContext.getMemberInfo(null).idMember;

            try {

                serverResponse = proxy.getServerMemberUserAction(serverGetParkingConfig, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, clubContext.getUserType());

                if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                    if (mMapper != null) {

                        ClubServerResponse<List<ClubParkingConfig>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<ClubParkingConfig>>>() {
                        });

                        if (clubServerResponse.status) {
                            if (clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                                return clubServerResponse.data.get(0);
                            }
                            // Unlike getMissingObjConfiguration and getJobObjConfiguration, a
                            // successful reply without a configuration becomes a
                            // ServerDataException carrying the server message.
                            throw new ServerDataException(clubServerResponse.message);

                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Action name for the member's registered vehicles.
     */
    String serverGetVehicles = "getvehiculoregistradosocio";

    /**
     * Lists the member's registered vehicles. A null activity returns null before any request is
     * sent.
     */
    public List<ClubMemberVehicle> getVehiclesMember(Activity pActivity, String idClub) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;


        if (pActivity == null) {
            return null;
        }
        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();


        try {

            serverResponse = proxy.getServerMemberUserAction(serverGetVehicles, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub, "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    ClubServerResponse<List<ClubMemberVehicle>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<ClubMemberVehicle>>>() {
                    });

                    if (clubServerResponse.status) {
                        // No null check on data: a successful reply without a list returns null
                        // rather than throwing as getVehicles does.
                        return clubServerResponse.data;

                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }

                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Action name for the voting configuration.
     */
    String serverActionVotingConfig = "getconfiguracionvotacion";

    /**
     * Reads the voting configuration. A successful reply without entries throws
     * ServerDataException, like getParkingConfig.
     */
    public ClubVotingConfig getConfigVoting(Activity pActivity, String idClub) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (pActivity == null) {
            return null;
        }
        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();

        try {

            serverResponse = proxy.getServerMemberUserAction(serverActionVotingConfig, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub, "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    ClubServerResponse<List<ClubVotingConfig>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<ClubVotingConfig>>>() {
                    });

                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                            return clubServerResponse.data.get(0);
                        }
                        // Here the server message is prefixed with serverErrorResponse and a
                        // space, unlike the methods that pass the message alone.
                        throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);

                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);
                    }
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }


    /**
     * Action name for the poll configuration.
     */
    String serverActionPollConfig = "getconfiguracionencuesta";
    /**
     * Reads the poll configuration for a session. Only the first entry is used, and an empty list
     * throws ServerDataException.
     */
    public ClubPollConfig getConfigPoll(Activity pActivity , String idClub , String session) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (pActivity == null) {
            return null;
        }
        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();

        try {

            // getPollsVotings takes the session first and the action fourth, unlike
            // getServerMemberUserAction. Keep this order matched to the proxy signature.
            serverResponse = proxy.getPollsVotings(session, clubContext.getKeyParamWSUserId(), idClub, serverActionPollConfig, clubContext.getCurrentIdClub(), "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    ClubServerResponse<List<ClubPollConfig>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<ClubPollConfig>>>() {
                    });

                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                            return clubServerResponse.data.get(0);
                        }
                        throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);

                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);
                    }
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }
}
