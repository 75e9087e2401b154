package clubs.zerotwo.com.miclubapp.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagUser;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubFilter;
import clubs.zerotwo.com.miclubapp.wrappers.labor.VacationAppovalRequest;
import clubs.zerotwo.com.miclubapp.wrappers.reservationtickets.ClubTicketsReservationsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityCar;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityHistory;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityMovilityConfig;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityMovilityFormsResponse;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAid;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidAppovalRequest;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidConfig;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidRejectType;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidsMyRequest;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Blocking client for the club web service actions. Every method follows one pattern: read club
 * and user values from ClubContext, call the proxy, parse the JSON envelope into
 * ClubServerResponse, then unwrap data. A method returns null when gContext or mMapper is null,
 * when the body is null or empty, when it fails to parse, or when data is null. It throws
 * ServerDataException when status is false, rethrows other IOExceptions, and maps anything else to
 * TimeOutException.
 */
public class ClubServiceClient {

    /**
     * Non-static inner class, so an instance needs an enclosing ClubServiceClient, as the methods
     * here supply with new TimeOutException(). It carries no message and no cause.
     */
    public class TimeOutException extends Exception {
    }

    Context gContext;
    private ObjectMapper mMapper;
    ClubServiceRestPort proxy;
    /**
     * Device value sent with every request.
     */
    String serverDeviceValue = "Android";
    /**
     * Fixed action names passed as the first proxy argument. The working aid methods take their
     * action names from the caller instead.
     */
    String serverActionGetVacationsApproval = "getsolicitudeslaboralesporaprobar";
    String serverActionGetVacationsApprovalFilter = "getfiltrosolicitudeslaboralesporaprobar";

    String serverActionGetSecurityMovilityConfig = "getconfiguracionseguridadvial";
    String serverActionGetSecurityMovility = "getseguridadvial";
    String serverActionGetSecurityCars = "getcarrosseguridadvial";
    String serverActionGetSecurityMovilityHistory = "gethistorialseguridadvial";

    String serverActionGetConfigFedegolf = "getconfiguracionfedegolf";
    String serverActionGetConfigServicesTickets = "getconfiguraciontaloneras";

    public List<BagUser> getUserBags(String userWS, String accessTypeAction, String id_filter) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            // The cast assumes the application object is a ClubApplication. It runs before the
            // try, so a ClassCastException is not converted to TimeOutException.
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();

            // A null filter is sent as an empty string. getVacationsRequest passes its id_filter
            // to the proxy unchanged, null included.
            if (id_filter == null) {
                id_filter = "";
            }
            try {
                // Every method here sends the same literal "215" followed by serverDeviceValue in
                // these positions.
                String response = proxy.getServerBagsAction(userWS, context.getCurrentIdClub(), context.getKeyParamWSUserId(), accessTypeAction, id_filter, "215", serverDeviceValue, context.getUserType());

                // A null mMapper is treated like an empty body: nothing is parsed and the method
                // returns null.
                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    // The anonymous TypeReference subclass keeps the full generic type that
                    // erasure would otherwise lose, so Jackson builds BagUser elements instead of
                    // plain maps.
                    ClubServerResponse<List<BagUser>> bagsResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<BagUser>>>() {
                            });
                    // status is checked before data, so a false status throws with the server's
                    // message even when data is present.
                    if (!bagsResponse.status){
                       throw new ServerDataException( bagsResponse.message);
                    }
                    if (bagsResponse.data != null) {
                        return bagsResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                // JsonProcessingException is a subclass of IOException, so this catch must stay
                // ahead of the IOException one. A body that fails to parse is only logged, and the
                // method falls through to return null. Any other IOException reaches the caller.
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                // Rethrown here so the generic Exception catch below does not turn a failure
                // reported by the server into a TimeOutException.
                throw e;
            }
            catch (Exception e){
                // Any exception not caught above is reported as TimeOutException and its cause is
                // dropped. This includes runtime ones, such as a NullPointerException from the
                // proxy or the context getters.
                throw new TimeOutException();
            }

        }
        // Reached when gContext is null, the body is empty, parsing failed, or data is null.
        // Callers have to handle null as well as the three exceptions.
        return null;
    }

    public List<VacationAppovalRequest> getVacationsRequest(String id_filter) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            // These lookups run outside the try. A failure in the cast to ClubApplication or in
            // getMemberInfo therefore reaches the caller unchanged instead of becoming a
            // TimeOutException. The same holds in every method below.
            String idMember = context.getMemberInfo(null).idMember;

            try {
                // id_filter is forwarded as given, without the null-to-empty step used in
                // getUserBags.
                String response = proxy.getLaborApprovalVacations(serverActionGetVacationsApproval, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, id_filter, "215", serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<List<VacationAppovalRequest>> vacationaResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<VacationAppovalRequest>>>() {
                            });
                    if (!vacationaResponse.status){
                        throw new ServerDataException( vacationaResponse.message);
                    }
                    if (vacationaResponse.data != null) {
                        return vacationaResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    /**
     * Takes no filter argument; the member id comes from ClubContext.
     */
    public List<ClubFilter> getVacationsFilters() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetVacationsApprovalFilter, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<List<ClubFilter>> vacationaResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<ClubFilter>>>() {
                            });
                    if (!vacationaResponse.status){
                        throw new ServerDataException( vacationaResponse.message);
                    }
                    if (vacationaResponse.data != null) {
                        return vacationaResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    public WorkingAidConfig getConfigWorkingAid(String actionGetConfig, String userType) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                // The caller's userType goes in the module slot, while the user type from
                // ClubContext is still sent as the last argument.
                String response = proxy.getServerMemberUserActionModuleID(actionGetConfig, userType, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<List<WorkingAidConfig>> workingAidResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<WorkingAidConfig>>>() {
                            });
                    if (!workingAidResponse.status){
                        throw new ServerDataException( workingAidResponse.message);
                    }
                    // The configuration arrives as a list and only the first element is returned.
                    // An empty list yields null, the same as a missing one.
                    if ((workingAidResponse.data != null)  && (workingAidResponse.data.size()>0)) {
                        return workingAidResponse.data.get(0);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }


    /**
     * The action and module values come from the caller, so one method serves every working aid
     * list action that returns WorkingAid items.
     */
    public List<WorkingAid> getWorkingAids(String actionWorkingAids, String userAction) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserActionModuleID(actionWorkingAids, userAction, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<List<WorkingAid>> workingAidResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<WorkingAid>>>() {
                            });
                    if (!workingAidResponse.status){
                        throw new ServerDataException( workingAidResponse.message);
                    }
                    if (workingAidResponse.data != null) {
                        return workingAidResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    public List<WorkingAidAppovalRequest> getWorkingAidRequest(String ActionGetRequest, String userAction) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;

            try {
                String response = proxy.getServerMemberUserActionModuleID(ActionGetRequest, userAction, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<List<WorkingAidAppovalRequest>> workingAidResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<WorkingAidAppovalRequest>>>() {
                            });
                    if (!workingAidResponse.status){
                        throw new ServerDataException( workingAidResponse.message);
                    }
                    if (workingAidResponse.data != null) {
                        return workingAidResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
               throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    public List<WorkingAidRejectType> getWorkingAidRejectTypes(String ActionTypeRequest, String userAction, String id_request) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;

            try {
                // id_request is sent between the club id and the user key, and it is forwarded
                // unchanged.
                String response = proxy.getWorkAidRejectedTypesUserAction(ActionTypeRequest, userAction, context.getCurrentIdClub(), id_request, context.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<List<WorkingAidRejectType>> workingAidResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<WorkingAidRejectType>>>() {
                            });
                    if (!workingAidResponse.status){
                        throw new ServerDataException( workingAidResponse.message);
                    }
                    if (workingAidResponse.data != null) {
                        return workingAidResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    /**
     * Same envelope handling as getWorkingAidRequest, but the items are parsed as
     * WorkingAidsMyRequest.
     */
    public List<WorkingAidsMyRequest> getMyWorkingAidsRequest(String ActionGetMyRequest, String userAction) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;

            try {
                String response = proxy.getServerMemberUserActionModuleID(ActionGetMyRequest, userAction, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<List<WorkingAidsMyRequest>> myWorkingAidResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<WorkingAidsMyRequest>>>(){});
                    if (!myWorkingAidResponse.status){
                        throw new ServerDataException(myWorkingAidResponse.message);
                    }
                    if (myWorkingAidResponse.data != null) {
                        return myWorkingAidResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }


    /**
     * Returns the server's list as parsed, which may be empty. Null means no data or no call was
     * made.
     */
    public  List<ClubSecurityCar> getSecurityCars() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetSecurityCars,context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                        idMember, "215",
                        serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<List<ClubSecurityCar>> securityCarsResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubSecurityCar>>>() {});
                    if (!securityCarsResponse.status){
                        throw new ServerDataException( securityCarsResponse.message);
                    }
                    if (securityCarsResponse.data != null) {

                        return securityCarsResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    public  ClubSecurityMovilityConfig getSecurityVialConfig() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetSecurityMovilityConfig,context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                        idMember, "215",
                        serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    // Unlike the Fedegolf and tickets configurations, this action's data is parsed
                    // as a single object, not a list.
                    ClubServerResponse<ClubSecurityMovilityConfig> securityCarsResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<ClubSecurityMovilityConfig>>() {
                            });
                    if (!securityCarsResponse.status){
                        throw new ServerDataException( securityCarsResponse.message);
                    }
                    if (securityCarsResponse.data != null) {
                        return securityCarsResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    public ClubSecurityMovilityFormsResponse getSecurityVialForms(String idVehicle) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;

            try {
                // idVehicle is sent as given, with no null check.
                String response = proxy.getFormCarSecurityMovility(serverActionGetSecurityMovility, idVehicle, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<ClubSecurityMovilityFormsResponse> securityFormsResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<ClubSecurityMovilityFormsResponse>>() {
                            });
                    if (!securityFormsResponse.status){
                        throw new ServerDataException( securityFormsResponse.message);
                    }
                    if (securityFormsResponse.data != null) {
                        return securityFormsResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    /**
     * An empty history comes back as an empty list, not null, as long as the server sends a data
     * array.
     */
    public List<ClubSecurityHistory> getSecurityHistory () throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetSecurityMovilityHistory,context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                        idMember, "215",
                        serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<List<ClubSecurityHistory>> securityHistoriesResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<ClubSecurityHistory>>>() {
                            });
                    if (!securityHistoriesResponse.status){
                        throw new ServerDataException( securityHistoriesResponse.message);
                    }
                    if (securityHistoriesResponse.data != null) {
                        return securityHistoriesResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    public ClubFedegolfConfiguration getConfigFedegolf() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetConfigFedegolf,context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                        idMember, "215",
                        serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {
                    ClubServerResponse<List<ClubFedegolfConfiguration>> fedegolfConfigresponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfConfiguration>>>() {
                            });

                    if (!fedegolfConfigresponse.status){
                        throw new ServerDataException( fedegolfConfigresponse.message);
                    }
                    // Same first-element rule as getConfigWorkingAid: only element 0 is used, and
                    // an empty list returns null.
                    if ((fedegolfConfigresponse.data != null)  &&(fedegolfConfigresponse.data.size()>0)) {
                        return fedegolfConfigresponse.data.get(0);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }  catch (IOException e) {
            throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    public ClubTicketsReservationsConfig getConfigServicesTickets() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetConfigServicesTickets,context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                        idMember, "215",
                        serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {
                    ClubServerResponse<List<ClubTicketsReservationsConfig>> response1 = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<ClubTicketsReservationsConfig>>>() {
                            });
                  if (!response1.status){
                        throw new ServerDataException( response1.message);
                    }
                    // Only the first configuration in the list is returned; an empty or missing
                    // list gives null.
                    if ((response1.data != null)  && (response1.data.size()>0)) {
                        return response1.data.get(0);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }  catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }



}
