package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessResponse;
import clubs.zerotwo.com.miclubapp.employees.wrappers.pqr.ClubPQRState;
import clubs.zerotwo.com.miclubapp.employees.wrappers.schedule.ClubSchedule;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.ClassifiedConfig;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubField;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ConfigGuestV1;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailConfig;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailResponse;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailType;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNewsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollOtpConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservation;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Wraps the club server calls. Every method returns null when its context is null, the response is
 * null or empty, mMapper is null, or the JSON cannot be parsed. Only an explicit server rejection
 * becomes ServerDataException.
 */
public class ClubServiceClient {

    /**
     * Used by the methods that take no Activity. When it is null they return null without sending
     * a request.
     */
    Context gContext;

    /**
     * When this is null, every method returns null after the request has been sent, without
     * reading the body.
     */
    private ObjectMapper mMapper;

    ClubServiceRestPort proxy;

    //ServerVars
    String serverDeviceValue="Android";
    /**
     * The server picks the operation from these action names, so each must match the server's
     * spelling exactly.
     */
    String serverActionMemberReservations="getreservasocio"
            ,serverActionGetPQRStates="getestadopqr",serverActionSchedule="getagenda",
            serverGetMail="getcorrespondencia",serverGetMailTypes="gettipocorrespondencia"
            ,serverGetMailConfig="getconfiguracioncorrespondencia"
            ,serverActionGetNewsConfig="getconfiguracionnoticias"
            ,serverClassifiedConfig="getconfiguracionclasificado"
            ,serverActionSearchTag="getpresalida"
            ,serverGetGuestDynamic="getcamposinvitados"
            ,serverGetCofigGuest="getconfiguracioninvitadosv1"
            ,serverGetContractorDynamic="getcamposcontratista"
    ;

    /**
     * This is a non-static inner class, so it can only be created through a ClubServiceClient
     * instance. Callers catch it as ClubServiceClient.TimeOutException.
     */
    public class TimeOutException extends Exception {
    }

    /**
     * Returns the list as the server sent it. With a true status and no data, this is null rather
     * than an exception.
     */
    public List<ClubPQRState> getPQRStates() throws IOException,TimeOutException, ServerDataException {
        if(gContext!=null) {
            // The cast requires the application to be a ClubApplication. It runs outside the try,
            // so a ClassCastException reaches the caller unwrapped.
            ClubContext context=((ClubApplication)gContext.getApplicationContext()).getContext();
            // This runs before the try, so anything thrown while reading the member id reaches the
            // caller as is, not as TimeOutException.
            String idMember=context.getMemberInfo(null).idMember;
            try {
                String json= proxy.getServerMemberUserAction(serverActionGetPQRStates,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,"215",serverDeviceValue,context.getUserType());
                // An empty body skips parsing and falls through to the final return null.
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<List<ClubPQRState>> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClubPQRState>>> (){});
                        // The message is passed on unchanged, even when it is null.
                        if(clubServerResponse.status){
                            return clubServerResponse.data;
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        // Reached on a null context, an empty body, a missing mapper or a parse failure.
        return null;
    }

    /**
     * The two dates are forwarded as given, with no format or ordering check.
     */
    public List<ClubSchedule> getSchedule(Activity ctx, String initDate, String finalDate) throws IOException,TimeOutException, ServerDataException {
        if(ctx!=null) {
            ClubContext context=((ClubApplication)ctx.getApplication()).getContext();
            try {
                // Unlike the member-scoped calls, this sends no member id, only the club, user key
                // and date range.
                String json= proxy.getServerDateMemberAction(serverActionSchedule,context.getCurrentIdClub(),context.getKeyParamWSUserId(),initDate,finalDate,"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                if(mMapper!=null) {
                    ClubServerResponse<List<ClubSchedule>> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClubSchedule>>>(){});
                    if(clubServerResponse.status){
                        return clubServerResponse.data;
                    }else{
                        throw new ServerDataException(clubServerResponse.message);
                    }
                }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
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
     * idClub is sent alongside the current club id from the context, so the request can name a
     * club other than the current one.
     */
    public ClubMyReservation getReservationEmployeeById(String idReservation, String idSocio,String idClub) throws IOException,TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext context=((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                // This sits inside the try here, so a failure reading the member id becomes
                // TimeOutException rather than propagating raw.
                String idMember=context.getMemberInfo(null).idMember;
                String json= proxy.getServerEmployeeMemberActionIdReservation(serverActionMemberReservations,context.getCurrentIdClub(),idReservation,idMember,idSocio,"215",serverDeviceValue,idClub,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<List<ClubMyReservation>> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {});
                        // Only the first reservation is returned. A true status with a null or
                        // empty list still throws ServerDataException, carrying whatever message
                        // the server sent.
                        if (clubServerResponse.status&&clubServerResponse.data!=null&&clubServerResponse.data.size()>0) {
                            return clubServerResponse.data.get(0);
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

                }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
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
     * The server replies with a list, but only its first element is returned. An empty list is
     * treated as a server error.
     */
    public ClubMailResponse getMails(String idState) throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
                ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
                String idMember = context.getMemberInfo(null).idMember;
                try {
                    String json = proxy.getServerQueryAction(serverGetMail
                            , context.getCurrentIdClub()
                            , context.getKeyParamWSUserId(), idMember, idState, "215", serverDeviceValue,context.getUserType());
                    if (json != null && !TextUtils.isEmpty(json)) {
                        if (mMapper != null) {
                           ClubServerResponse<List<ClubMailResponse>> clubServerResponse = mMapper.readValue(json, new TypeReference<ClubServerResponse<List<ClubMailResponse>>>() {});
                            if (clubServerResponse.status && clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                                return clubServerResponse.data.get(0);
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
                } catch (Exception e) {
                    throw new TimeOutException();
                }

        }
        return null;
    }

    public List<ClubMailType> getMailTypes() throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext context=((ClubApplication)gContext.getApplicationContext()).getContext();
            String idMember=context.getMemberInfo(null).idMember;
            try {
                String json= proxy.getServerMemberUserAction(serverGetMailTypes,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<List<ClubMailType>> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClubMailType>>> (){});
                        if(clubServerResponse.status){
                            return clubServerResponse.data;
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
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
     * This issues the same request as getPollOtpConfig. actionPoll decides what the server sends
     * back, so it must be an action whose reply is a list.
     */
    public List<ClubPollResponse> getPollsUser(Activity ctx, String idPoll, String state, String actionPoll) throws IOException, TimeOutException, ServerDataException {
        if(ctx!=null) {
            ClubContext context=((ClubApplication)ctx.getApplication()).getContext();
            try {
                String json= proxy.getPollsVotings(actionPoll,context.getKeyParamWSUserId(),idPoll,state,context.getCurrentIdClub(),"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<List<ClubPollResponse>> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClubPollResponse>>>(){});
                        if(clubServerResponse.status){
                            return clubServerResponse.data;
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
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
     * This must be paired with an action whose data is a single object. A list reply fails to
     * parse, is logged, and returns null.
     */
    public ClubPollOtpConfig getPollOtpConfig(Activity ctx, String idPoll, String state, String actionPoll) throws IOException, TimeOutException, ServerDataException {
        if(ctx!=null) {
            ClubContext context=((ClubApplication)ctx.getApplication()).getContext();
            try {
                String json= proxy.getPollsVotings(actionPoll,context.getKeyParamWSUserId(),idPoll,state,context.getCurrentIdClub(),"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        // Parsed as one object, not a list, unlike the other config calls.
                        ClubServerResponse<ClubPollOtpConfig> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<ClubPollOtpConfig>>(){});
                        if(clubServerResponse.status){
                            return clubServerResponse.data;
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public ClubMailConfig getMailConfig() throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext context=((ClubApplication)gContext.getApplicationContext()).getContext();
            String idMember=context.getMemberInfo(null).idMember;
            try {
                String json= proxy.getServerMemberUserAction(serverGetMailConfig,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<List<ClubMailConfig>> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClubMailConfig>>> (){});
                        // A true status with an empty list is treated as a failure, so callers
                        // never get a null config on success.
                        if(clubServerResponse.status&&clubServerResponse.data!=null&&clubServerResponse.data.size()>0){
                            return clubServerResponse.data.get(0);
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public ClubNewsConfig getConfigNews(String idNews) throws IOException, TimeOutException, ServerDataException {
        // Blank action and member id make the three-argument overload fall back to
        // serverActionGetNewsConfig.
        return getConfigNews(idNews,"","");
    }

    public ClubNewsConfig getConfigNews(String idModule, String actionNews, String idSsocio) throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext context=((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                 // Both null and "" select the default news config action.
                 if(TextUtils.isEmpty(actionNews))
                    actionNews=serverActionGetNewsConfig;

                // The member id goes in the second position and the module id in the fifth.
                // getClasifiedConfiguration uses the same call with its ids swapped into those
                // positions.
                String json= proxy.getServerMemberUserActionModuleID(actionNews,idSsocio,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idModule,"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<List<ClubNewsConfig>> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClubNewsConfig>>>(){});
                        if(clubServerResponse.status&&clubServerResponse.data!=null&&clubServerResponse.data.size()>0){
                            return clubServerResponse.data.get(0);
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public ClassifiedConfig getClasifiedConfiguration(String idClasified) throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext context=((ClubApplication)gContext.getApplicationContext()).getContext();
            String idMember=context.getMemberInfo(null).idMember;
            try {

                // The classified id goes where getConfigNews sends the member id, and the member
                // id goes where it sends the module id.
                String json= proxy.getServerMemberUserActionModuleID(serverClassifiedConfig,idClasified,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<List<ClassifiedConfig>> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClassifiedConfig>>>(){});
                        if(clubServerResponse.status){
                            // Unlike the other single-item lookups, a true status with an empty
                            // list returns null here instead of throwing.
                            if(clubServerResponse.data!=null&&clubServerResponse.data.size()>0)
                                return clubServerResponse.data.get(0);
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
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
     * The beacon and card values are forwarded unchecked. No member id is sent, so this works
     * without a logged-in member's info.
     */
    public ClubAccessResponse searchGuest(Activity activity, String beaconData, String cardData) throws IOException, TimeOutException, ServerDataException {
        if(activity!=null) {
            ClubContext context=((ClubApplication)activity.getApplication()).getContext();
            try {
                String json= proxy.getServerQueryActionUser(serverActionSearchTag,context.getCurrentIdClub(),beaconData, cardData,"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<ClubAccessResponse> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<ClubAccessResponse>> (){});
                        if(clubServerResponse.status){
                               return clubServerResponse.data;
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public ConfigGuestV1 getConfigGuestV1() throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext context=((ClubApplication)gContext.getApplicationContext()).getContext();
            String idMember=context.getMemberInfo(null).idMember;
            try {

                // The data is a single object here, unlike most member-scoped calls, which return
                // a list.
                String json= proxy.getServerMemberUserAction(serverGetCofigGuest,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<ConfigGuestV1>  clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<ConfigGuestV1> > (){});
                        if(clubServerResponse.status){
                                return clubServerResponse.data;
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubField> getGuestDynamicFields() throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext context=((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                // This is read inside the try, so a failure here surfaces as TimeOutException.
                // getContractorDynamicFields reads the same value outside its try.
                String idMember=context.getMemberInfo(null).idMember;
                String json= proxy.getServerMemberUserAction(serverGetGuestDynamic,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<List<ClubField>>  clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClubField>> > (){});
                        if(clubServerResponse.status){
                            return clubServerResponse.data;
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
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
     * Same shape as getGuestDynamicFields, but it uses the contractor action. A true status may
     * still return null data.
     */
    public List<ClubField> getContractorDynamicFields() throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext context=((ClubApplication)gContext.getApplicationContext()).getContext();
            String idMember=context.getMemberInfo(null).idMember;
            try {
                String json= proxy.getServerMemberUserAction(serverGetContractorDynamic,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<List<ClubField> > clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClubField> > > (){});
                        if(clubServerResponse.status){
                                return clubServerResponse.data;
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

}
