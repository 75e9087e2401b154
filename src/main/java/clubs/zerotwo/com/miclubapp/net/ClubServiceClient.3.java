package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiePreReservationResponse;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ExcelGroupGuestResponse;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResDateElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElementResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHour;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHourResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResService;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolResHourTeeElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolfCourseResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubResGolfElementResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.maps.ClubResDateMapElement;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Client for the club web service. Each method asks the proxy for a raw response string, parses it
 * with Jackson into ClubServerResponse, and maps failures the same way. A JSON parse error is
 * logged and gives null (or false). An IOException is rethrown unchanged. A server-side rejection
 * becomes ServerDataException. Any other exception becomes TimeOutException.
 */
public class ClubServiceClient {
    /**
     * Inner, non-static class, so an instance needs an enclosing ClubServiceClient. The methods
     * here create it from the catch-all branch, so it signals any unexpected failure, not only a
     * timeout.
     */
    public class TimeOutException extends Exception {
        public TimeOutException() {
        }
    }

    /**
     * Action names passed as the first proxy argument; each selects a server operation.
     * getElementsDate and getMapElementsDate share serverActionElementsDateService but parse its
     * response into different types.
     */
    String serverActionElementsDateService = "getdisponiblidadelementoservicio";
    String serverActionGolfCourses = "getcampos";
    String serverActionGolfTeeService = "getdisponibilidadcampo";
    String serverActionHoursElementService = "getdisponiblidadelemento";
    String serverActionHoursService = "gethoras";
    String serverActionHoursWithoutElementService = "gethoradisponible";
    String serverActionCanUserBeAdded = "verificarsociogrupo";
    String serverActionMembers = "getsociosclub";
    String serverActionElementsHourService = "getdisponiblidadfechahora";
    String serverAppVersion = "AppVersion";
    String serverDevice = "Dispositivo";
    String serverDeviceValue = "Android";
    String serverErrorResponse = "";
    String serverTypeApp = "TipoApp";
    /**
     * The methods do not assign these fields. With gContext null they return null or false without
     * calling the server. With mMapper null the request is still sent but the response is not
     * parsed.
     */
    ClubServiceRestPort proxy;
    Context gContext;
    private ObjectMapper mMapper;


    /**
     * Returns the first date list of the first service in the response, or null when there is no
     * context, the body is empty, or it cannot be parsed. A status of false throws
     * ServerDataException with the server message.
     */
    public List<ClubResDateElement> getElementsDate(String id_recurso, String id_servicio,int service_time, String clase, String type,String mFechaDesde,String mFechaHasta,String pAttributeA,String pAttributeB) throws IOException,TimeOutException,ServerDataException {
        List<ClubResDateElement> dates=null;
        if (gContext!=null){
            String serviceReturn;
            // This cast and the context lookups sit outside the try. A ClassCastException or
            // NullPointerException here reaches the caller as is, not as TimeOutException.
            ClubApplication app=(ClubApplication)gContext.getApplicationContext();
            ClubContext context=app.getContext();
            try {
                // Arguments are positional in the proxy signature: mFechaHasta comes before
                // id_recurso and mFechaDesde comes after the user id. Reordering sends values
                // under the wrong fields. "215" is the same value sent as AppVersion in the POST
                // parameters.
                serviceReturn=proxy.getServerServiceDateTurnsAction(serverActionElementsDateService,context.getCurrentIdClub(),mFechaHasta,id_recurso,id_servicio,service_time+"",clase,type,context.getKeyParamWSUserId(),mFechaDesde,"215",serverDeviceValue,context.getUserType(),pAttributeA,pAttributeB);
                if (serviceReturn!=null && !TextUtils.isEmpty(serviceReturn) && (mMapper!=null)) {
                    //Se realiza el parseo de la respuesta
                    TypeReference<ClubServerResponse<List<ClubResService>>> responseType = new TypeReference<ClubServerResponse<List<ClubResService>>>() {};
                    ClubServerResponse<List<ClubResService>> result = mMapper.readValue(serviceReturn,responseType);
                    if (result.status==false){
                        throw new ServerDataException(serverErrorResponse+" "+result.message);
                    }
                    // Only a null first item is checked. A null data list or an empty one fails
                    // with NullPointerException or IndexOutOfBoundsException, which the catch-all
                    // turns into TimeOutException.
                    if (result.data.get(0)==null){
                        throw new ServerDataException (serverErrorResponse+" "+result.message);
                    } else {
                        // Only the first service and its first date list are used; any further
                        // entries are ignored.
                        dates=result.data.get(0).dateElements.get(0);
                    }
                }
            }catch (JsonProcessingException jsone) {
                Log.d("json_Error",""+jsone.toString());
            } catch (IOException ioe) {
                throw ioe;
            }catch (ServerDataException timeout){
                throw timeout;
            }catch(Exception e){
                throw new TimeOutException();
            }
        }
        return dates;
    }

    /**
     * Same request as getElementsDate, but the first data item is parsed as a map element and
     * returned whole.
     */
    public ClubResDateMapElement getMapElementsDate(String id_recurso, String id_servicio,int service_time, String clase, String type,String mFechaDesde,String mFechaHasta,String pAttributeA,String pAttributeB) throws IOException,TimeOutException,ServerDataException {
        ClubResDateMapElement maps=null;
        if (gContext!=null){
            String serviceReturn;
            ClubApplication app=(ClubApplication)gContext.getApplicationContext();
            ClubContext context=app.getContext();
            try {
                serviceReturn=proxy.getServerServiceDateTurnsAction(serverActionElementsDateService,context.getCurrentIdClub(),mFechaHasta,id_recurso,id_servicio,service_time+"",clase,type,context.getKeyParamWSUserId(),mFechaDesde,"215",serverDeviceValue,context.getUserType(),pAttributeA,pAttributeB);
                if (serviceReturn!=null && !TextUtils.isEmpty(serviceReturn) && (mMapper!=null)) {
                    //Se realiza el parseo de la respuesta
                    TypeReference<ClubServerResponse<List<ClubResDateMapElement>>> responseType = new TypeReference<ClubServerResponse<List<ClubResDateMapElement>>>() {};
                    ClubServerResponse<List<ClubResDateMapElement>> result = mMapper.readValue(serviceReturn,responseType);
                    if (result.status==false){
                        throw new ServerDataException(serverErrorResponse+" "+result.message);
                    }
                    if (result.data.get(0)==null){
                        throw new ServerDataException (serverErrorResponse+" "+result.message);
                    } else {
                        maps=result.data.get(0);
                    }
                }
            }catch (JsonProcessingException jsone) {
                Log.d("json_Error",""+jsone.toString());
            } catch (IOException ioe) {
                throw ioe;
            }catch (ServerDataException timeout){
                throw timeout;
            }catch(Exception e){
                throw new TimeOutException();
            }
        }
        return maps;
    }



    /*
     * Metodo para obtener los campos de golf
     * */

    public List<ClubGolfCourseResElement> getGolfCourses( String id_action, String fecha_golf,String zone) throws IOException,TimeOutException,ServerDataException {
        List<ClubGolfCourseResElement> element=null;
        if (gContext!=null){
            String serviceReturn;
            ClubApplication app=(ClubApplication)gContext.getApplicationContext();
            ClubContext context=app.getContext();

            // Read before the try: if getMemberInfo returns null, the NullPointerException is not
            // wrapped as TimeOutException.
            String idMember=context.getMemberInfo(null).idMember;

            try {
                // getServerServiceDateAction is also used by getHoursService with a different
                // argument layout. The meaning of each slot depends on the action name, so keep
                // each call's order as is.
                serviceReturn=proxy.getServerServiceDateAction(serverActionGolfCourses ,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,zone,id_action,fecha_golf,"215",serverDeviceValue,context.getUserType());
                if ((serviceReturn!=null) && (!TextUtils.isEmpty(serviceReturn)) && (mMapper!=null)){
                    //Se realiza el parseo de la respuesta
                    TypeReference<ClubServerResponse<List<ClubGolfCourseResElement>>> responseType = new TypeReference<ClubServerResponse<List<ClubGolfCourseResElement>>>() {};
                    ClubServerResponse<List<ClubGolfCourseResElement>> result = mMapper.readValue(serviceReturn,responseType);
                    if (result.status==false){
                        throw new ServerDataException(serverErrorResponse+" "+result.message);
                    } else {
                        // With status true, a null data list is returned as null rather than
                        // raising ServerDataException, unlike the hour and member methods.
                        element=result.data;
                    }
                }
            }catch (JsonProcessingException jsone) {
                Log.d("json_Error",""+jsone.toString());
            }catch (IOException ioe) {
                throw ioe;
            }catch (ServerDataException timeout){
                throw timeout;
            }catch(Exception e){
                throw new TimeOutException();
            }
        }
        return element;
    }

    /*
     * Metodo para obtener las horas disponibles desde el servidor
     * */
    public List<ClubResHour> getHoursElementService( String id_action, String id_recurso, String mFecha,String timeRes,String mselTimeZone) throws IOException,TimeOutException,ServerDataException {
        List<ClubResHour> hours=null;
        if (gContext!=null){
            String serviceReturn;
            ClubApplication app=(ClubApplication)gContext.getApplicationContext();
            ClubContext context=app.getContext();
            try {
                serviceReturn=proxy.getHourElementAction(serverActionHoursElementService,context.getCurrentIdClub(),mselTimeZone,id_action,id_recurso,mFecha,"215",serverDeviceValue,context.getUserType(),context.getKeyParamWSUserId(),timeRes);
                if ((serviceReturn!=null) && (!TextUtils.isEmpty(serviceReturn)) && (mMapper!=null)){
                    //Se realiza el parseo de la respuesta
                    TypeReference<ClubServerResponse<List<ClubResHourResponse>>> responseType = new TypeReference<ClubServerResponse<List<ClubResHourResponse>>>() {};
                    ClubServerResponse<List<ClubResHourResponse>> result = mMapper.readValue(serviceReturn,responseType);
                    if (result.status==false){
                        throw new ServerDataException(serverErrorResponse+" "+result.message);
                    }
                    // A non-null but empty data list passes this check and then fails on get(0),
                    // which surfaces as TimeOutException.
                    if (result.data==null){
                        throw new ServerDataException (serverErrorResponse+" "+result.message);
                    } else {
                        hours=result.data.get(0).response;
                    }
                }
            }catch (JsonProcessingException jsone) {
                Log.d("json_Error",""+jsone.toString());
            }catch (IOException ioe) {
                throw ioe;
            }catch (ServerDataException timeout){
                throw timeout;
            }catch(Exception e){
                throw new TimeOutException();
            }
        }
        return hours;
    }

    /*
     * Metodo para obtener las horas disponibles de servicios que no tienen recursos asociados
     * */
    public List<ClubResHour> getHoursWithoutElementService(String id_servicio, String mFecha, int mservice_time, String id_action,String mselTimeZone) throws IOException,TimeOutException,ServerDataException {
        List<ClubResHour> hoursWithoutElementsService=null;
        if (gContext!=null){
            String serviceReturn;
            ClubApplication app=(ClubApplication)gContext.getApplicationContext();
            ClubContext context=app.getContext();
            String idMember=context.getMemberInfo(null).idMember;
            try {
                serviceReturn=proxy.getHourWithoutElementAction(serverActionHoursWithoutElementService,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,mselTimeZone,id_servicio,mFecha,mservice_time+"",id_action,"215",serverDeviceValue,context.getUserType());
                if ((serviceReturn!=null) && (!TextUtils.isEmpty(serviceReturn)) && (mMapper!=null)){
                    //Se realiza el parseo de la respuesta
                    TypeReference<ClubServerResponse<List<ClubResHourResponse>>> responseType = new TypeReference<ClubServerResponse<List<ClubResHourResponse>>>() {};
                    ClubServerResponse<List<ClubResHourResponse>> result = mMapper.readValue(serviceReturn,responseType);
                    if (result.status==false){
                        throw new ServerDataException(serverErrorResponse+" "+result.message);
                    } else{
                        // Checked only after status is true. An empty list still fails on get(0)
                        // and becomes TimeOutException.
                        if (result.data==null){
                            throw new ServerDataException (serverErrorResponse+" "+result.message);
                        } else {
                            hoursWithoutElementsService = result.data.get(0).response;
                        }
                    }
                }
            }catch (JsonProcessingException jsone) {
                Log.d("json_Error",""+jsone.toString());
            }catch (IOException ioe) {
                throw ioe;
            }catch (ServerDataException timeout){
                throw timeout;
            }catch(Exception e){
                throw new TimeOutException();
            }
        }
        return hoursWithoutElementsService;
    }

    /*
     * Metodo para obtener las horas del servicio
     * */
    public List<ClubResHour> getHoursService( String mFecha,String id_action,String timeRes) throws IOException,TimeOutException,ServerDataException {
        List<ClubResHour> hoursService=null;
        if (gContext!=null){
            String serviceReturn;
            ClubApplication app=(ClubApplication)gContext.getApplicationContext();
            ClubContext context=app.getContext();
            String idMember=context.getMemberInfo(null).idMember;
            try {
                // timeRes fills the slot that getGolfCourses uses for zone, and mFecha and
                // id_action come in the opposite order to that call.
                serviceReturn=proxy.getServerServiceDateAction(serverActionHoursService,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,timeRes,mFecha,id_action,"215",serverDeviceValue,context.getUserType());
                if ((serviceReturn!=null) && (!TextUtils.isEmpty(serviceReturn)) && (mMapper!=null)){
                    //Se realiza el parseo de la respuesta
                    TypeReference<ClubServerResponse<List<ClubResHour>>> responseType = new TypeReference<ClubServerResponse<List<ClubResHour>>>() {};
                    ClubServerResponse<List<ClubResHour>> result = mMapper.readValue(serviceReturn,responseType);
                    if (result.status==false){
                        throw new ServerDataException(serverErrorResponse+" "+result.message);
                    } else {
                        if (result.data==null){
                            throw new ServerDataException (serverErrorResponse+" "+result.message);
                        } else{
                            hoursService = result.data;
                        }
                    }
                }
            }catch (JsonProcessingException jsone) {
                Log.d("json_Error",""+jsone.toString());
            }catch (IOException ioe) {
                throw ioe;
            }catch (ServerDataException timeout){
                throw timeout;
            }catch(Exception e){
                throw new TimeOutException();
            }
        }
        return hoursService;
    }

    /*
     * Metodo para obtener los recursos disponibles en una fecha y hora
     * */
    public List<ClubResElement> getElementsHourService(String id_servicio, String hour, String mservice_time, String id_action) throws IOException,TimeOutException,ServerDataException {
        List<ClubResElement> elementsHourService=null;
        if (gContext!=null){
            String serviceReturn;
            ClubApplication app=(ClubApplication)gContext.getApplicationContext();
            ClubContext context=app.getContext();
            String idMember=context.getMemberInfo(null).idMember;
            try {
                serviceReturn=proxy.getActionDateHourAction(serverActionElementsHourService,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,id_action,id_servicio,hour,mservice_time,"215",serverDeviceValue,context.getUserType());
                if ((serviceReturn!=null) && (!TextUtils.isEmpty(serviceReturn)) && (mMapper!=null)){
                    //Se realiza el parseo de la respuesta
                    TypeReference<ClubServerResponse<List<ClubResElementResponse>>> responseType = new TypeReference<ClubServerResponse<List<ClubResElementResponse>>>() {};
                    ClubServerResponse<List<ClubResElementResponse>> result = mMapper.readValue(serviceReturn,responseType);
                    if (result.status==false){
                        throw new ServerDataException(serverErrorResponse+" "+result.message);
                    }
                    if (result.data==null){
                        throw new ServerDataException (serverErrorResponse+" "+result.message);
                    }else {
                        // Only the first response item's elements are returned.
                        elementsHourService =  result.data.get(0).response;
                    }
                }
            }catch (JsonProcessingException jsone) {
                Log.d("json_Error",""+jsone.toString());
            } catch (IOException ioe) {
                throw ioe;
            }catch (ServerDataException timeout){
                throw timeout;
            }catch(Exception e){
                throw new TimeOutException();
            }
        }
        return elementsHourService;
    }

    /*
    * Método para obtener los recursos disponibles en el  servicio de golf, según las salidas
    * */
    public List<ClubGolResHourTeeElement> getElementsGolfService(String id_servicio, String mFecha,String zone,String tee) throws IOException,TimeOutException,ServerDataException {
        List<ClubGolResHourTeeElement> elementsGolfService=null;
        if (gContext!=null){
            String serviceReturn;
            ClubApplication app=(ClubApplication)gContext.getApplicationContext();
            ClubContext context=app.getContext();
            String idMember=context.getMemberInfo(null).idMember;
            try {
                serviceReturn=proxy.getGolfElements(serverActionGolfTeeService,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,tee,id_servicio,mFecha,zone,"215",serverDeviceValue,context.getUserType());
                if ((serviceReturn!=null) && (!TextUtils.isEmpty(serviceReturn)) && (mMapper!=null)){
                    //Se realiza el parseo de la respuesta
                    TypeReference<ClubServerResponse<List<ClubResGolfElementResponse>>> responseType = new TypeReference<ClubServerResponse<List<ClubResGolfElementResponse>>>() {};
                    ClubServerResponse<List<ClubResGolfElementResponse>> result = mMapper.readValue(serviceReturn,responseType);
                    if (result.status==false){
                        throw new ServerDataException(serverErrorResponse+" "+result.message);
                    }
                    if (result.data==null){
                        throw new ServerDataException (serverErrorResponse+" "+result.message);
                    } else {
                        elementsGolfService =  result.data.get(0).response;
                    }
                }
            }catch (JsonProcessingException jsone) {
                Log.d("json_Error",""+jsone.toString());
            }catch (IOException ioe) {
                throw ioe;
            }catch (ServerDataException timeout){
                throw timeout;
            }catch(Exception e){
                throw new TimeOutException();
            }
        }
        return elementsGolfService;
    }

    /*
     * Filtrar los socios del club
     * */
    public List<ClubMember> getClubMembersFilter(String pName,String pLastName, String pIdMember, String statusRange, String readNext, String pageNumber) throws IOException,TimeOutException,ServerDataException {
        List<ClubMember> members=null;
        if (gContext!=null){
            String serviceReturn;
            ClubApplication app=(ClubApplication)gContext.getApplicationContext();
            ClubContext context=app.getContext();
            String idMember=context.getMemberInfo(null).idMember;
            try {
                serviceReturn=proxy.getSearchMemberServiceQuery(serverActionMembers,context.getCurrentIdClub(),statusRange,readNext,pName,pLastName,idMember,pIdMember,pageNumber,"215",serverDeviceValue,context.getUserType());
                if ((serviceReturn!=null) && (!TextUtils.isEmpty(serviceReturn)) && (mMapper!=null)){
                    //Se realiza el parseo de la respuesta
                    TypeReference<ClubServerResponse<List<ClubMember>>> responseType = new TypeReference<ClubServerResponse<List<ClubMember>>>() {};
                    ClubServerResponse<List<ClubMember>> result = mMapper.readValue(serviceReturn,responseType);
                    if (result.status==false){
                        throw new ServerDataException(serverErrorResponse+" "+result.message);
                    }
                    if (result.data==null){
                        throw new ServerDataException (serverErrorResponse+" "+result.message);
                    } else {
                        members=result.data;
                    }
                }
            }catch (JsonProcessingException jsone) {
                Log.d("json_Error",""+jsone.toString());
            }catch (IOException ioe) {
                throw ioe;
            }catch (ServerDataException timeout){
                throw timeout;
            }catch(Exception e){
                throw new TimeOutException();
            }
        }
        return members;
    }
    /*
     * Metodo para verificar si el usuario es valido para ser agregado a la lista
     * */
    public boolean isUserValidableForAdd(String date_start_reservation, String mservicioMobile, String service, String LoginID) throws IOException,TimeOutException,ServerDataException {
        boolean isAdd=false;
        if (gContext!=null){
            String serviceReturn;
            ClubApplication app=(ClubApplication)gContext.getApplicationContext();
            ClubContext context=app.getContext();
            String idMember=context.getMemberInfo(null).idMember;
            try {
                serviceReturn=proxy.getServerDateReservationValidateActionConsult(serverActionCanUserBeAdded,context.getCurrentIdClub(),LoginID,context.getKeyParamWSUserId(),date_start_reservation,idMember,mservicioMobile,service,"215",serverDeviceValue,context.getUserType());
                if ((serviceReturn!=null) && (!TextUtils.isEmpty(serviceReturn)) && (mMapper!=null)){
                    //Se realiza el parseo de la respuesta
                    TypeReference<ClubServerResponse<Object>> responseType = new TypeReference<ClubServerResponse<Object>>() {};
                    ClubServerResponse<Object> result = mMapper.readValue(serviceReturn,responseType);
                    if (result.status==false){
                        throw new ServerDataException(serverErrorResponse+" "+result.message);
                    }
                    // Always true at this point, because false threw above.
                    isAdd=result.status;
                }
            }catch (JsonProcessingException jsone) {
                Log.d("json_Error",""+jsone.toString());
            }catch (IOException ioe) {
                throw ioe;
            }catch (ServerDataException timeout){
                throw timeout;
            }catch(Exception e){
                throw new TimeOutException();
            }
        }
        return isAdd;
    }

    /*
     * Metodo POST para enviar la lista de invitados
     * */
    public ClubServerResponse sendPostGuestList(MultiValueMap<String, String> params) throws IOException,TimeOutException,ServerDataException{
        // Returns the parsed response without checking status, so callers must inspect status and
        // message. Returns null when there is no context, the body is empty, or parsing fails.
        try {
            if (gContext!=null){
                ClubApplication app=(ClubApplication)gContext.getApplicationContext();
                ClubContext context=app.getContext();

                // Adds to the caller's map. MultiValueMap.add appends, so reusing the same map for
                // a second call sends each of these keys twice.
                params.add("IDClub",context.getCurrentIdClub());
                params.add(serverAppVersion,"215");
                params.add(serverDevice,serverDeviceValue);
                params.add(serverTypeApp,context.getUserType());
                params.add("LANG",context.getCurrentLocaleLanguage());

                String result = proxy.setServerPost(params);
                if (!TextUtils.isEmpty(result) && (mMapper!=null)){
                    //Se procede a realizar las operaciones
                    TypeReference<ClubServerResponse<ExcelGroupGuestResponse>> responseType = new TypeReference<ClubServerResponse<ExcelGroupGuestResponse>>() {};
                    ClubServerResponse<ExcelGroupGuestResponse> responseBody = mMapper.readValue(result,responseType);
                    return responseBody;
                }
            }
        }catch (JsonProcessingException jsone) {
            Log.d("json_Error",""+jsone.toString());
        }catch (IOException ioe) {
            throw ioe;
        }catch(Exception e){
            throw new TimeOutException();
        }
        return null;
    }
    /*
     * Método POST para reportar la operación de pago en evento
     * */
    public ClubServerResponse sendPostPayEventAction(Context pContext ,MultiValueMap<String, String> params) throws IOException,JsonProcessingException, TimeOutException,ServerDataException{
        try {
            ClubApplication app=(ClubApplication)pContext.getApplicationContext();
            ClubContext context=app.getContext();

			params.add("IDClub",context.getCurrentIdClub());
			params.add(serverAppVersion,"215");
			params.add(serverDevice,serverDeviceValue);
            params.add(serverTypeApp,context.getUserType());
            params.add("LANG",context.getCurrentLocaleLanguage());

            String result = proxy.setServerPost(params);
            if (!TextUtils.isEmpty(result) && (mMapper!=null)){
                //Se procede a realizar las operaciones
                TypeReference<ClubServerResponse<PayResponse>> responseType = new TypeReference<ClubServerResponse<PayResponse>>() {};
                ClubServerResponse<PayResponse> responseBody = mMapper.readValue(result,responseType);
                // A non-null return therefore always has status true. A refusal throws with the
                // server message.
                if (responseBody.status){
                    return responseBody;
                } else {
                    throw new ServerDataException(serverErrorResponse+" "+responseBody.message);
                }

            }
        }catch (JsonProcessingException jsone) {
            Log.d("json_Error",""+jsone.toString());
        }catch (ServerDataException se) {
            throw se;
        }catch (IOException ioe) {
            throw ioe;
        }catch(Exception e){
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Same handling as sendPostPayEventAction, but the common parameters come from
     * getPostGeneralParams and gContext.
     */
    public ClubServerResponse<CaddiePreReservationResponse> sendPostPayCaddieAction(MultiValueMap<String, String> params) throws IOException,JsonProcessingException, TimeOutException,ServerDataException{
        try {

            // Map.putAll replaces the caller's value list for any key that is also a common
            // parameter. If gContext is null, nothing is added and the request is still sent.
            params.putAll(getPostGeneralParams());

            String result = proxy.setServerPost(params);
            if (!TextUtils.isEmpty(result) && (mMapper!=null)){
                //Se procede a realizar las operaciones
                TypeReference<ClubServerResponse<CaddiePreReservationResponse>> responseType = new TypeReference<ClubServerResponse<CaddiePreReservationResponse>>() {};
                ClubServerResponse<CaddiePreReservationResponse> responseBody = mMapper.readValue(result,responseType);
                if (responseBody.status){
                    return responseBody;
                } else {
                    throw new ServerDataException(serverErrorResponse+" "+responseBody.message);
                }

            }
        }catch (JsonProcessingException jsone) {
            Log.d("json_Error",""+jsone.toString());
        }catch (ServerDataException se) {
            throw se;
        }catch (IOException ioe) {
            throw ioe;
        }catch(Exception e){
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Builds a new map of the parameters shared by POST requests. It is empty when gContext is
     * null.
     */
    private MultiValueMap<String, String> getPostGeneralParams(){
        MultiValueMap<String, String> mValue = new LinkedMultiValueMap<>();
        try {
             if (gContext!=null){
                 ClubApplication app=(ClubApplication)gContext.getApplicationContext();
                 ClubContext context=app.getContext();

                 mValue.add("IDClub",context.getCurrentIdClub());
                 mValue.add(serverAppVersion,"215");
                 mValue.add(serverDevice,serverDeviceValue);
                 mValue.add(serverTypeApp,context.getUserType());
                 mValue.add("LANG",context.getCurrentLocaleLanguage());
             }
        }catch (Exception e){
            Log.d("json_Error",""+e.toString());
        }

        return mValue;
    }

}
