package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesScheduleCaddie;
import clubs.zerotwo.com.miclubapp.wrappers.carpool.CarpoolConfig;
import clubs.zerotwo.com.miclubapp.wrappers.carpool.CarpoolMyRequest;
import clubs.zerotwo.com.miclubapp.wrappers.carpool.CarpoolResponse;
import clubs.zerotwo.com.miclubapp.wrappers.labor.LaborRejectType;
import clubs.zerotwo.com.miclubapp.wrappers.poll.PollHistory;
import clubs.zerotwo.com.miclubapp.wrappers.poll.VotingHistory;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleDate;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleElement;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleElementsResponse;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleMyReservation;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleService;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableConfig;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/*
 * Calls the club web service for caddies, polls, raffles, labor
 * rejections, carpool and reservation timetables, and turns the replies into
 * wrapper objects.
 */
public class ClubServiceClient {

    ClubServiceRestPort proxy;

    /**
     * Sent with every request as the device identifier.
     */
    String serverDeviceValue = "Android";
    String serverErrorResponse = "";
    String serverErrorData = "";
    /**
     * Server action names, one per endpoint. Each is passed as the first proxy argument, so
     * renaming one changes which server operation is called.
     */
    String serverActionGetScheduleCaddies = "getmiagendacaddie";
    String serverActionRaffleServices = "getserviciossorteoturnos";
    String serverActionRaffleDates = "getfechassorteoturnos";
    String serverActionRaffleMembers = "getsociossorteosclub";
    String serverActionRaffleElements = "getelementofechasorteoturnos";
    String serverActionGetUserRaffleServices = "getmisreservasorteoturnos";
    String serverActionGetConfigCarpool = "getconfiguracioncarpool";
    String serverActionGetCarpoolAvalaibles = "getviajescarpooldisponibles";
    String serverActionGetMyPublicationsCarpool = "getmisviajespublicadoscarpool";
    String serverActionGetMyRequestCarpool = "getmisviajessolicitadoscarpool";
    String serverActionReservationsTimeTableConfig = "getconfiguracionreservahorario";

    /**
     * When this is null, every method returns null without contacting the server.
     */
    Context gContext;
    private ObjectMapper mMapper;

    /**
     * Fetches the current member's caddie schedule. Returns null when there is no context, the
     * reply is empty or unparsable, or data is absent. Throws ServerDataException when the server
     * reports status=false.
     */
    public CaddiesScheduleCaddie getCaddiesSchedule() throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            // The member id is read here, before the try, so anything the lookup throws reaches
            // the caller unchanged rather than as TimeOutException.
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                // The variable named error holds the raw JSON reply text, not an error. The
                // literal "215" and the device value are sent unchanged by every request in this
                // class.
                String error = proxy.getServerMemberUserAction(serverActionGetScheduleCaddies,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                // A null or empty reply, or a missing mapper, skips parsing, and the method
                // returns null without any exception.
                if (error!=null && !TextUtils.isEmpty(error) && mMapper!=null) {
                    // The anonymous TypeReference subclass keeps the generic type
                    // ClubServerResponse<CaddiesScheduleCaddie> at runtime so Jackson can bind
                    // data to the right class.
                    ClubServerResponse<CaddiesScheduleCaddie> response = mMapper.readValue(error, new TypeReference<ClubServerResponse<CaddiesScheduleCaddie>>() { });
                    if (!response.status) throw new ServerDataException(response.message);
                    // A successful reply with no data also ends in the null return below.
                    if (response.data!=null) return response.data;
                }
            } catch (JsonProcessingException e) {
                // Jackson's JsonProcessingException is a subclass of IOException, so this clause
                // must stay above the IOException one. If it moved below, a reply that fails to
                // parse would be rethrown instead of being logged and falling through to the null
                // return.
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                // This clause sits ahead of the catch-all so a status=false reply reaches the
                // caller as ServerDataException. Without it, that reply would be turned into
                // TimeOutException.
                throw sde;
            } catch (Exception e) {
                // Every other exception, unchecked ones included, is reported as TimeOutException,
                // even when no timeout happened.
                throw new TimeOutException();
            }
        }
        // Reached when there is no context, the reply is empty or unparsable, or there is no data.
        return null;
    }

    /**
     * Checked exception standing for any unexpected failure of a call, not only a timeout. It is a
     * non-static inner class, so code outside this class can only create one through a client
     * instance.
     */
    public class TimeOutException extends Exception {

    }

    /**
     * Fetches poll history for a date, poll type and room. Parameters are passed to the proxy as
     * given, with no checks.
     */
    public List<PollHistory> getPollsHistory(String dateQuery, String typePoll, String roomId) throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String error = proxy.getServerPollsDateMemberAction(dateQuery,
                        clubId,
                        roomId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        typePoll,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                // A parse failure in this method is dropped without logging and ends in a null
                // return.
                if (!TextUtils.isEmpty(error) && mMapper!=null) {
                    ClubServerResponse<List<PollHistory>> response = mMapper.readValue(error, new TypeReference<ClubServerResponse<List<PollHistory>>>() { });
                    if (!response.status) throw new ServerDataException(response.message);
                    // Unlike most methods here, a successful reply without data is treated as an
                    // error, so a non-null return always carries a list.
                    if (response.data==null) throw new ServerDataException(serverErrorData);
                    return response.data;
                }
            } catch (JsonProcessingException e) {

            } catch (IOException ie) {
                throw ie;
            }  catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Fetches voting history for a date and voting type. It follows the same null and exception
     * rules as getPollsHistory.
     */
    public List<VotingHistory> getVotingHistory(String dateQuery, String typeVotting) throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String error = proxy.getServerDateMemberAction(dateQuery,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        typeVotting,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (!TextUtils.isEmpty(error) && mMapper!=null) {
                    ClubServerResponse<List<VotingHistory>> response = mMapper.readValue(error, new TypeReference<ClubServerResponse<List<VotingHistory>>>() { });
                    if (!response.status) throw new ServerDataException(response.message);
                    if (response.data==null) throw new ServerDataException(serverErrorData);
                    return response.data;
                }
            } catch (JsonProcessingException e) {

            } catch (IOException ie) {
                throw ie;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Lists the services offered for raffle reservations. A successful reply may still return null
     * data to the caller.
     */
    public List<ClubRaffleService> getRaffleServices() throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String error = proxy.getServerMemberUserAction(serverActionRaffleServices,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (error!=null && !TextUtils.isEmpty(error) && mMapper!=null) {
                    ClubServerResponse<List<ClubRaffleService>> response = mMapper.readValue(error, new TypeReference<ClubServerResponse<List<ClubRaffleService>>>() { });
                    // Raffle-related messages are built as serverErrorResponse, a space, then the
                    // server's message.
                    if (!response.status) throw new ServerDataException(serverErrorResponse + " " + response.message);
                    return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Lists raffle dates for one service.
     */
    public List<ClubRaffleDate> getDatesRaffle(String serviceId) throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String error = proxy.getDateRaffle(serverActionRaffleDates,
                        clubId,
                        serviceId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (error!=null && !TextUtils.isEmpty(error) && mMapper!=null) {
                    ClubServerResponse<List<ClubRaffleDate>> response = mMapper.readValue(error, new TypeReference<ClubServerResponse<List<ClubRaffleDate>>>() { });
                    if (!response.status) throw new ServerDataException(serverErrorResponse + " " + response.message);
                    return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Searches members for a raffle by service, date and free-text query.
     */
    public List<ClubMember> getClubMembersRaffleFilter(String serviceId, String serviceDate, String query) throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String error = proxy.getSearchMemberRaffleQuery(serverActionRaffleMembers,
                        clubId,
                        serviceId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        serviceDate,
                        query,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (error!=null && !TextUtils.isEmpty(error) && mMapper!=null) {
                    ClubServerResponse<List<ClubMember>> response = mMapper.readValue(error, new TypeReference<ClubServerResponse<List<ClubMember>>>() { });
                    if (!response.status) throw new ServerDataException(serverErrorResponse+ " " + response.message);
                    // A missing list is reported with the same message format as a status=false
                    // reply, so callers cannot tell the two apart by exception type.
                    if (response.data==null) throw new ServerDataException(serverErrorResponse + " " + response.message);
                    return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException srv) {
                throw srv;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Returns only the elements list nested inside the reply's data object, not the wrapper
     * itself.
     */
    public List<ClubRaffleElement> getElementsRaffle(String serviceId, String dateId) throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String error = proxy.getRaffleElements(serverActionRaffleElements,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        serviceId,
                        dateId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (error!=null && !TextUtils.isEmpty(error) && mMapper!=null) {
                    ClubServerResponse<ClubRaffleElementsResponse> response = mMapper.readValue(error, new TypeReference<ClubServerResponse<ClubRaffleElementsResponse>>() { });
                    if (!response.status) throw new ServerDataException(serverErrorResponse + " " + response.message);
                    // Both the wrapper and its elements list are checked, so the return value is
                    // never null on this path.
                    if (response.data==null || response.data.elements==null) throw new ServerDataException(serverErrorResponse + " " + response.message);
                    return response.data.elements;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Lists the current member's raffle reservations.
     */
    public List<ClubRaffleMyReservation> getRaffleReservationsUser() throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String error = proxy.getServerMemberUserAction(serverActionGetUserRaffleServices,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (error!=null && !TextUtils.isEmpty(error) && mMapper!=null) {
                    ClubServerResponse<List<ClubRaffleMyReservation>> response = mMapper.readValue(error, new TypeReference<ClubServerResponse<List<ClubRaffleMyReservation>>>() { });
                    if (!response.status) throw new ServerDataException(serverErrorResponse + " " + response.message);
                    return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Fetches the rejection types for a labor item and room.
     */
    public List<LaborRejectType> getLaborRejectTypes(String injuryId, String roomId) throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String error = proxy.getLaborRejectedTypesUserAction(injuryId,
                        clubId,
                        roomId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (error!=null && !TextUtils.isEmpty(error) && mMapper!=null) {
                    ClubServerResponse<List<LaborRejectType>> response = mMapper.readValue(error, new TypeReference<ClubServerResponse<List<LaborRejectType>>>() { });
                    if (!response.status) throw new ServerDataException(response.message);
                    if (response.data!=null) return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Fetches the carpool configuration for the current club and member.
     */
    public CarpoolConfig getCarpoolConfig() throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String error = proxy.getServerMemberUserAction(serverActionGetConfigCarpool,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (error!=null && !TextUtils.isEmpty(error) && mMapper!=null) {
                    ClubServerResponse<CarpoolConfig> response = mMapper.readValue(error, new TypeReference<ClubServerResponse<CarpoolConfig>>() { });
                    if (!response.status) throw new ServerDataException(response.message);
                    if (response.data!=null) return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Lists available carpool trips between date and dateTo. The order of the date arguments
     * follows the proxy's parameter order.
     */
    public List<CarpoolResponse> getCarpoolAvalaibles(String date, String dateTo) throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String error = proxy.getCarpoolAvalaiblesAction(serverActionGetCarpoolAvalaibles,
                        date,
                        dateTo,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (error!=null && !TextUtils.isEmpty(error) && mMapper!=null) {
                    ClubServerResponse<List<CarpoolResponse>> response = mMapper.readValue(error, new TypeReference<ClubServerResponse<List<CarpoolResponse>>>() { });
                    if (!response.status) throw new ServerDataException(response.message);
                    if (response.data!=null) return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Lists the carpool trips the current member has published.
     */
    public List<CarpoolResponse> getCarpoolMyPublications() throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String error = proxy.getServerMemberUserAction(serverActionGetMyPublicationsCarpool,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (error!=null && !TextUtils.isEmpty(error) && mMapper!=null) {
                    ClubServerResponse<List<CarpoolResponse>> response = mMapper.readValue(error, new TypeReference<ClubServerResponse<List<CarpoolResponse>>>() { });
                    if (!response.status) throw new ServerDataException(response.message);
                    if (response.data!=null) return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Lists the carpool trips the current member has requested.
     */
    public List<CarpoolMyRequest> getCarpoolMyRequests() throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String error = proxy.getServerMemberUserAction(serverActionGetMyRequestCarpool,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (error!=null && !TextUtils.isEmpty(error) && mMapper!=null) {
                    ClubServerResponse<List<CarpoolMyRequest>> response = mMapper.readValue(error, new TypeReference<ClubServerResponse<List<CarpoolMyRequest>>>() { });
                    if (!response.status) throw new ServerDataException(response.message);
                    if (response.data!=null) return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Fetches the reservation timetable configuration for one module. Unlike the other calls, the
     * module id is passed ahead of the club id.
     */
    public ReservationsTimeTableConfig getReservationsTimeTableConfig(String moduleId) throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String error = proxy.getServerMemberUserActionModuleID(serverActionReservationsTimeTableConfig,
                        moduleId,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (error!=null && !TextUtils.isEmpty(error) && mMapper!=null) {
                    ClubServerResponse<ReservationsTimeTableConfig> response = mMapper.readValue(error, new TypeReference<ClubServerResponse<ReservationsTimeTableConfig>>() { });
                    if (!response.status) throw new ServerDataException(response.message);
                    if (response.data!=null) return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

}
