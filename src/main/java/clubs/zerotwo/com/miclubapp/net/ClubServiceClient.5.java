package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessContractor;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessGuest;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessParameters;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBilling;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfBrand;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfClub;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfField;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfUser;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant.ClubReservationAssistant;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant.ClubReservationAssistantResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.beneficiaries.ClubReservationMember;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.modes.ClubReservationMode;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Client for the club web service. Every call follows one pattern: resolve the ClubContext from
 * the application, call the proxy with an action code plus club, device and user-type values, then
 * parse the JSON into a ClubServerResponse envelope. If status is false, a ServerDataException is
 * raised with the server's message. A JSON parse failure is only logged, and the method returns
 * its default (null or false). Any other unexpected exception inside the try block becomes a
 * TimeOutException.
 */
public class ClubServiceClient {

    /**
     * This is an inner (non-static) class, so every instance is tied to an enclosing
     * ClubServiceClient. Code outside this class must create it through an instance.
     */
    public class TimeOutException extends Exception {
    }

    /**
     * While this is null, each method still calls the proxy but drops the reply and returns its
     * default value.
     */
    private ObjectMapper mMapper;

    Context gContext;
    ClubServiceRestPort proxy;
    /**
     * Action codes sent to the server. Several come in member and employee pairs, and the user
     * type picks one of the pair.
     */
    String serverActionIsEmployeeChangedPhoto = "getactualizarfotoempleado";
    String serverActionIsUserChangedPhoto = "getactualizarfotosocio";
    String serverActionAssistants = "getauxiliares";
    String serverActionModes = "getmodalidades";
    String serverActionAccessParameters = "getparametroacceso";
    String serverActionAccessEmployeeParameters = "getparametrosempleados";
    String serverActionBeneficiaries = "getbeneficiarios";
    String serverDeviceValue = "Android";
    /**
     * Prefixed, with a space, to the server's message in every status-false ServerDataException.
     */
    String serverErrorResponse = "";
    /**
     * Used as the whole message only when getAccessParameters gets a successful status with no
     * data.
     */
    String serverErrorData = "";
    String serverActionHandicapUserCode = "getusuariocodigofedegolf";
    String serverActionHandicapUserName = "getusuarionombrefedegolf";
    String serverActionFedeClub = "getclubfedegolf";
    String serverActionFedeField = "getcanchafedegolf";
    String serverActionFedeBrand = "getmarcafedegolf";


    /**
     * Returns the server's status flag. It is true only for a parsed, successful reply. It is
     * false when gActivity is null, the reply is empty, mMapper is null, or the JSON cannot be
     * parsed. A failed status throws instead of returning false.
     */
    public boolean isUserChangedPhoto(
            Activity gActivity,
            String idMembership) throws IOException, TimeOutException, ServerDataException {
        String jsonDate = "";
        ClubServerResponse<List> serverResponse;
        ClubApplication clubAppContext;
        ClubContext appContext;
        boolean isUserChangedPhoto = false;

        if (gActivity != null) {

            // This method reads the context from the Activity passed in, not from gContext.
            clubAppContext = (ClubApplication) gActivity.getApplication();
            appContext = clubAppContext.getContext();

            try {

                String actionCode = serverActionIsUserChangedPhoto;
                // Employees use a different action. If getUserType() returns null, this line
                // throws, and the catch-all below turns that into a TimeOutException.
                if (appContext.getUserType().equalsIgnoreCase("Empleado")) {
                    actionCode = serverActionIsEmployeeChangedPhoto;
                }

                // Get the service data
                jsonDate = proxy.getServerMemberUserAction(
                        actionCode,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        idMembership,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType());

                // A null or empty reply is not an error here. The method returns false without
                // raising anything.
                if (jsonDate != null && !TextUtils.isEmpty(jsonDate) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonDate,
                            new TypeReference<ClubServerResponse<List>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        // This is always true at this point, because the else branch throws.
                        isUserChangedPhoto = serverResponse.status;

                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                // JsonProcessingException is a subclass of IOException, so this catch must stay
                // before the IOException one. If it moved after, parse errors would be rethrown
                // instead of logged.
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                // Anything not caught above, including NullPointerException and
                // IndexOutOfBoundsException, is reported to callers as a TimeOutException.
                throw new TimeOutException();
            }
        }
        return isUserChangedPhoto;
    }

    /**
     * Returns the assistant list from the first element of the reply's data. It returns null when
     * gContext is null, the reply is empty, or the JSON fails to parse.
     */
    public List<ClubReservationAssistant> getAssistantsService(
            String date,
            String startTime,
            String endTime,
            boolean afterUnavailablesModify,
            String reservationType,
            String codeSport,
            String codeMode) throws IOException, TimeOutException, ServerDataException {

        ClubContext appContext;
        String jsonDate;
        ClubReservationMember member;
        ClubServerResponse<List<ClubReservationAssistantResponse>> serverResponse;
        List<ClubReservationAssistant> assistants = null;

        if (gContext != null) {

            appContext = ((ClubApplication) (gContext.getApplicationContext())).getContext();

            try {

                // This call is inside the try, so a null member becomes a TimeOutException here.
                // In the other methods the same lookup sits outside the try.
                member = appContext.getMemberInfo(null);
                String idMembership = member.idMember;

                // Get the service data
                jsonDate = proxy.getActionDateHourActionWL(
                        serverActionAssistants,
                        appContext.getCurrentIdClub(),
                        reservationType,
                        date,
                        startTime,
                        endTime,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType(),
                        afterUnavailablesModify ? "S" : "N",
                        codeSport,
                        idMembership,
                        codeMode);

                if (jsonDate != null && !TextUtils.isEmpty(jsonDate) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonDate,
                            new TypeReference<ClubServerResponse<List<ClubReservationAssistantResponse>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        if (serverResponse.data != null) {

                            // Only the first element is read, and any others are ignored. An empty
                            // data list throws IndexOutOfBoundsException, which surfaces as a
                            // TimeOutException.
                            assistants = serverResponse.data.get(0).response;

                        } else {
                            // A successful status with null data is treated as a server error.
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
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
        return assistants;

    }

    /**
     * Returns the modes for a sport and field, or null when gContext is null, the reply is empty,
     * or parsing fails. A successful reply with null data also returns null, with no exception.
     */
    public List<ClubReservationMode> getModes(
            String codeSport,
            String codeField) throws IOException, TimeOutException, ServerDataException {

        ClubContext appContext;
        ClubServerResponse<List<ClubReservationMode>> serverResponse;
        String jsonDate = "";
        List<ClubReservationMode> modes = null;

        if (gContext != null) {

            appContext = ((ClubApplication) (gContext.getApplicationContext())).getContext();
            // This runs outside the try, so a null member info raises a NullPointerException
            // directly rather than a TimeOutException.
            ClubReservationMember memberInfo = appContext.getMemberInfo(null);
            String idMembership = memberInfo.idMember;

            try {

                // Arguments are positional. codeField goes before codeSport, in the order the
                // proxy method takes them.
                jsonDate = proxy.getServerActionIDElement(
                        serverActionModes,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        idMembership,
                        codeField,
                        codeSport,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType());

                if (jsonDate != null && !TextUtils.isEmpty(jsonDate) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonDate,
                            new TypeReference<ClubServerResponse<List<ClubReservationMode>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        modes = serverResponse.data;
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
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

        return modes;
    }

    /**
     * Returns the first access-parameter entry. The action switches to the employee variant for
     * "Empleado" users.
     */
    public ClubAccessParameters getAccessParameters() throws IOException, TimeOutException, ServerDataException {
        String jsonData = "";
        ClubServerResponse<List<ClubAccessParameters>> serverResponse;
        ClubAccessParameters accessParams = null;
        ClubContext context;
        ClubApplication clubAppContext;

        if (gContext != null) {

            clubAppContext = (ClubApplication) (gContext.getApplicationContext());

            context = clubAppContext.getContext();
            // This runs outside the try, so a failure here is not wrapped in TimeOutException.
            ClubReservationMember memberInfo = context.getMemberInfo(null);
            String idMembership = memberInfo.idMember;

            try {

                String accessParameters = serverActionAccessParameters;
                if (context.getUserType().equalsIgnoreCase("Empleado")) {
                    accessParameters = serverActionAccessEmployeeParameters;
                }

                jsonData = proxy.getServerMemberUserAction(
                        accessParameters,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        idMembership,
                        "215",
                        serverDeviceValue,
                        context.getUserType());

                // A null reply also passes this check, because TextUtils.isEmpty treats null as
                // empty.
                if (!TextUtils.isEmpty(jsonData) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonData,
                            new TypeReference<ClubServerResponse<List<ClubAccessParameters>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        if (serverResponse.data != null) {

                            // Only the first entry is used. An empty list throws
                            // IndexOutOfBoundsException, which the catch-all turns into a
                            // TimeOutException.
                            accessParams = serverResponse.data.get(0);

                        } else {
                            // Here the message is serverErrorData alone, without the server's
                            // message.
                            throw new ServerDataException(serverErrorData);
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return accessParams;
    }

    /**
     * The caller supplies the action code and member id, so the same call serves different guest
     * queries. Null data on a successful status returns null rather than throwing.
     */
    public List<ClubAccessGuest> getGuestAccessForMember(
            String membershipNo,
            String actionCode,
            String memberIdParam) throws IOException,
            TimeOutException, ServerDataException {

        ClubContext appContext;
        ClubServerResponse<List<ClubAccessGuest>> serverResponse;
        String jsonData = "";
        List<ClubAccessGuest> guests = null;

        if (gContext != null) {

            appContext = ((ClubApplication) (gContext.getApplicationContext())).getContext();

            try {

                // The member id comes from memberIdParam, not from the stored member info or the
                // WS user key.
                jsonData = proxy.getServerQueryActionUser(
                        actionCode,
                        appContext.getCurrentIdClub(),
                        memberIdParam,
                        membershipNo,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType());

                if (jsonData != null && !TextUtils.isEmpty(jsonData) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonData,
                            new TypeReference<ClubServerResponse<List<ClubAccessGuest>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {
                        if (serverResponse.data != null) {
                            guests = serverResponse.data;
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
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
        return guests;
    }

    /**
     * Same flow as getGuestAccessForMember, but the context is resolved from the given Activity. A
     * null Activity returns null without contacting the server.
     */
    public List<ClubAccessContractor> getContractorAccessForMember(
            Activity gActivity,
            String membershipNo,
            String actionCode,
            String memberIdParam) throws IOException,
            TimeOutException, ServerDataException {

        ClubContext appContext;
        ClubApplication clubAppContext;
        ClubServerResponse<List<ClubAccessContractor>> serverResponse;
        String jsonData = "";
        List<ClubAccessContractor> contractors = null;

        if (gActivity != null) {

            clubAppContext = (ClubApplication) gActivity.getApplication();
            appContext = clubAppContext.getContext();

            try {

                jsonData = proxy.getServerQueryActionUser(
                        actionCode,
                        appContext.getCurrentIdClub(),
                        memberIdParam,
                        membershipNo,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType());

                if (jsonData != null && !TextUtils.isEmpty(jsonData) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonData,
                            new TypeReference<ClubServerResponse<List<ClubAccessContractor>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {
                        if (serverResponse.data != null) {
                            contractors = serverResponse.data;
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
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
        return contractors;
    }

    /**
     * Convenience overload that sends empty sport, field and time codes. The outer catch-all also
     * wraps runtime errors thrown before the inner try, such as a null member info, into
     * TimeOutException. The direct five-argument overload does not do this.
     */
    public ClubReservationMember getBeneficiaries(
            String membershipNo,
            String date) throws IOException, TimeOutException, ServerDataException {
        try {
            return getBeneficiaries(membershipNo, date, "", "", "");
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        // Reached only after a JSON error was logged here. The inner overload already catches
        // those itself and returns null instead, so this line is not normally hit.
        return null;
    }

    /**
     * Returns a single ClubReservationMember object, not a list. The reply's data is taken as it
     * is, so null data on success gives null.
     */
    public ClubReservationMember getBeneficiaries(
            String numberMemberUser,
            String dateRequest,
            String codeSport,
            String codeField,
            String codeTime) throws IOException, TimeOutException, ServerDataException {

        String jsonData = "";
        ClubServerResponse<ClubReservationMember> serverResponse;
        ClubReservationMember accessParams = null;
        ClubApplication appContext;
        ClubContext context;

        if (gContext != null) {
            appContext = (ClubApplication) (gContext.getApplicationContext());
            context = appContext.getContext();

            // This runs outside the try, so a null member info escapes as a NullPointerException
            // rather than a TimeOutException.
            ClubReservationMember memberInfo = context.getMemberInfo(null);

            String idMembership = memberInfo.idMember;

            try {

                // Positional order matters. The club id goes after codeField, and the caller's
                // member number goes before the stored member id.
                jsonData = proxy.getBeneficiaries(
                        serverActionBeneficiaries,
                        dateRequest,
                        codeSport,
                        codeField,
                        context.getCurrentIdClub(),
                        codeTime,
                        numberMemberUser,
                        idMembership,
                        "215",
                        serverDeviceValue,
                        context.getUserType());

                if (jsonData != null && !TextUtils.isEmpty(jsonData) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonData,
                            new TypeReference<ClubServerResponse<ClubReservationMember>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        accessParams = serverResponse.data;

                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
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
        return accessParams;
    }

    /**
     * Fetches one billing record. Only the first element of data is returned, and null data on
     * success gives null.
     */
    public ClubBilling getBillingDetail(
            String actionCode,
            String idBilling,
            String type,
            String serie,
            String year) throws IOException, TimeOutException, ServerDataException {

        String jsonDate = "";
        ClubBilling billingDetailResponse = null;
        ClubApplication appContext;
        ClubContext clubContext;
        ClubServerResponse<List<ClubBilling>> serverResponse;

        if (gContext != null) {

            appContext = (ClubApplication) (gContext.getApplicationContext());
            clubContext = appContext.getContext();

            try {
                // year is passed before the club id, following the proxy's parameter order.
                jsonDate = proxy.getServerBillingDetailAction(
                        actionCode,
                        year,
                        clubContext.getCurrentIdClub(),
                        idBilling,
                        type,
                        clubContext.getKeyParamWSUserId(),
                        serie,
                        "215",
                        serverDeviceValue,
                        clubContext.getUserType());


                if (jsonDate != null && !TextUtils.isEmpty(jsonDate) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonDate,
                            new TypeReference<ClubServerResponse<List<ClubBilling>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        // Check the service data
                        if (serverResponse.data != null) {

                                // An empty list throws IndexOutOfBoundsException, which surfaces
                                // as a TimeOutException.
                                billingDetailResponse = serverResponse.data.get(0);
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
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
        return billingDetailResponse;
    }



    /**
     * Looks up handicap users by code. It uses the same proxy call as getFedegolfClub, and only
     * the action code differs.
     */
    public List<ClubFedegolfUser> getHandicapUserCode(String code) throws IOException, TimeOutException, ServerDataException {
        String jsonDate = "";
        List<ClubFedegolfUser> trainManagerAreaList = null;
        ClubContext appContext;
        ClubReservationMember member;

        ClubServerResponse<List<ClubFedegolfUser>> serverResponse;
        if (gContext != null) {
            appContext = ((ClubApplication) (gContext.getApplicationContext())).getContext();
            // This runs outside the try, so a null member info is not turned into a
            // TimeOutException.
            member = appContext.getMemberInfo(null);

            String memberNumber = member.idMember;

            try {
                // Get the service data
                jsonDate = proxy.getFedegolfActionCode(
                        serverActionHandicapUserCode,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        memberNumber,
                        code,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType());

                if (jsonDate != null && !TextUtils.isEmpty(jsonDate) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonDate,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        if (serverResponse.data != null) {
                            trainManagerAreaList = serverResponse.data;
                        }
                    } else {
                        throw new ServerDataException(
                                serverErrorResponse + " " + serverResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            }

            catch (IOException e) {
                throw e;
            }catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e) {

                throw new TimeOutException();
            }
        }
        return trainManagerAreaList;
    }


    /**
     * Same as getHandicapUserCode, but searches by name through a separate proxy call.
     */
    public List<ClubFedegolfUser> getHandicapUserName(String name) throws IOException, TimeOutException, ServerDataException {
        String jsonDate = "";
        List<ClubFedegolfUser> trainManagerAreaList = null;
        ClubContext appContext;
        ClubReservationMember member;

        ClubServerResponse<List<ClubFedegolfUser>> serverResponse;
        if (gContext != null) {
            appContext = ((ClubApplication) (gContext.getApplicationContext())).getContext();
            member = appContext.getMemberInfo(null);

            String memberNumber = member.idMember;

            try {
                // Get the service data
                jsonDate = proxy.getHandicapUserByName(
                        serverActionHandicapUserName,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        memberNumber,
                        name,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType());

                if (jsonDate != null && !TextUtils.isEmpty(jsonDate) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonDate,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        if (serverResponse.data != null) {
                            trainManagerAreaList = serverResponse.data;
                        }
                    } else {
                        throw new ServerDataException(
                                serverErrorResponse + " " + serverResponse.message);
                    }
                }

            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            }

            catch (IOException e) {
                throw e;
            }catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e) {

                throw new TimeOutException();
            }
        }
        return trainManagerAreaList;
    }

    /**
     * Reuses getFedegolfActionCode with the club action, passing clubCode where the user lookup
     * passes a code.
     */
    public List<ClubFedegolfClub> getFedegolfClub(String clubCode) throws IOException, TimeOutException, ServerDataException {
        String jsonDate = "";
        List<ClubFedegolfClub> trainManagerAreaList = null;
        ClubContext appContext;
        ClubReservationMember member;

        ClubServerResponse<List<ClubFedegolfClub>> serverResponse;
        if (gContext != null) {
            appContext = ((ClubApplication) (gContext.getApplicationContext())).getContext();
            member = appContext.getMemberInfo(null);

            String memberNumber = member.idMember;

            try {
                // Get the service data
                jsonDate = proxy.getFedegolfActionCode(
                        serverActionFedeClub,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        memberNumber,
                        clubCode,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType());

                if (jsonDate != null && !TextUtils.isEmpty(jsonDate) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonDate,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfClub>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        if (serverResponse.data != null) {
                            trainManagerAreaList = serverResponse.data;
                        }
                    } else {
                        throw new ServerDataException(
                                serverErrorResponse + " " + serverResponse.message);
                    }
                }


            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            }

            catch (IOException e) {
                throw e;
            }catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e) {

                throw new TimeOutException();
            }
        }
        return trainManagerAreaList;
    }

    /**
     * field is passed before clubCode, in the proxy's positional order.
     */
    public List<ClubFedegolfField> getFedegolfField(String clubCode, String field) throws IOException, TimeOutException, ServerDataException {
        String jsonDate = "";
        List<ClubFedegolfField> trainManagerAreaList = null;
        ClubContext appContext;
        ClubReservationMember member;

        ClubServerResponse<List<ClubFedegolfField>> serverResponse;
        if (gContext != null) {
            appContext = ((ClubApplication) (gContext.getApplicationContext())).getContext();
            member = appContext.getMemberInfo(null);

            String memberNumber = member.idMember;

            try {
                // Get the service data
                jsonDate = proxy.getFieldFedeGolf(
                        serverActionFedeField,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        memberNumber,
                        field,
                        clubCode,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType());

                if (jsonDate != null && !TextUtils.isEmpty(jsonDate) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonDate,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfField>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        if (serverResponse.data != null) {
                            trainManagerAreaList = serverResponse.data;
                        }
                    } else {
                        throw new ServerDataException(
                                serverErrorResponse + " " + serverResponse.message);
                    }
                }

            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            }

            catch (IOException e) {
                throw e;
            }catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e) {

                throw new TimeOutException();
            }
        }
        return trainManagerAreaList;
    }


    /**
     * Arguments are sent as brand, clubCode, field. This differs from this method's own parameter
     * order, so keep it when editing.
     */
    public List<ClubFedegolfBrand> getFedegolfBrand(String clubCode, String field , String brand) throws IOException, TimeOutException, ServerDataException {
        String jsonDate = "";
        List<ClubFedegolfBrand> trainManagerAreaList = null;
        ClubContext appContext;
        ClubReservationMember member;

        ClubServerResponse<List<ClubFedegolfBrand>> serverResponse;
        if (gContext != null) {
            appContext = ((ClubApplication) (gContext.getApplicationContext())).getContext();
            member = appContext.getMemberInfo(null);

            String memberNumber = member.idMember;

            try {
                // Get the service data
                jsonDate = proxy.getBrandFedeGolf(
                        serverActionFedeBrand,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        memberNumber,
                        brand,
                        clubCode,
                        field,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType());

                if (jsonDate != null && !TextUtils.isEmpty(jsonDate) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonDate,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfBrand>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        if (serverResponse.data != null) {
                            trainManagerAreaList = serverResponse.data;
                        }
                    } else {
                        throw new ServerDataException(
                                serverErrorResponse + " " + serverResponse.message);
                    }
                }


            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            }

            catch (IOException e) {
                throw e;
            }catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e) {

                throw new TimeOutException();
            }
        }
        return trainManagerAreaList;
    }




}
