package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.contactRegister.ClubContactRegConfig;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubDiagnosic;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubField;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqCategory;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqConfig;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqQuestion;
import clubs.zerotwo.com.miclubapp.wrappers.movility.ClubMovility;
import clubs.zerotwo.com.miclubapp.wrappers.movility.MovilityConfig;
import clubs.zerotwo.com.miclubapp.wrappers.routes.ClubRoute;
import clubs.zerotwo.com.miclubapp.wrappers.scorePoll.ClubScorePollConfig;
import clubs.zerotwo.com.miclubapp.wrappers.scorePoll.ClubScorePollHistory;
import clubs.zerotwo.com.miclubapp.wrappers.workingTools.ClubScorePollResponse;
import clubs.zerotwo.com.miclubapp.wrappers.workingTools.ClubWorkingToolResponse;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Client for the club web service actions. Each method sends one action name through proxy, parses
 * the JSON reply as a ClubServerResponse and hands back its data. It returns null when there is no
 * context or activity, when the reply is null or empty, when mMapper is null, or when the reply
 * does not parse. A status of false becomes a ServerDataException carrying the server message.
 */
public class ClubServiceClient

{
    Context gContext;

    private ObjectMapper mMapper;
    ClubServiceRestPort proxy;
    String serverDeviceValue = "Android" ;
    String serverErrorResponse = "" ;
    String serverErrorData = "" ;

    String serverActionFieldsAccess = "getcampoacceso";
    String serverActionGetDiagnosicFields = "getdiagnostico";
    String serverActionGetContactRegConfig = "getconfiguracionregistrocontacto";
    String actionWorkingTools = "getdotacion";

    String serverActionGetConfigScorePoll = "getconfiguracionencuestacalificacion";
    String serverActionGetScorePoll = "getencuestacalificacion";
    String serverActionGetScorePollHistoryList = "getmisencuestascalificadashistorial";

    String serverActionGetRoutes = "getrutas";
    String serverActionGetUsersRoute = "getpersonasruta";

    String serverActionGetFaqConfig = "getconfiguracionfaq";
    String serverActionCategoryFaq = "getcategoriasfaq";
    String serverActionGetQuestionsFaq = "getpreguntasfaq";

    String serverActionGetMovilityFields = "getmovilidad";
    String serverActionGetMovilityConfig = "getconfiguracionmovilidad";

    /**
     * Inner, non-static class, so it can only be created through a ClubServiceClient instance.
     * Every method here throws it for any exception that is neither an IOException nor a
     * ServerDataException, whatever the real cause.
     */
    public class TimeOutException extends Exception
    {

    }

    // Campos de acceso: Funciona para empleados
    public List<ClubField> getFieldsEntryEmployee() throws IOException, TimeOutException, ServerDataException {

        // Fetches the access fields for the member stored in the club context. It needs gContext
        // and returns null without it.
        String strJSON = null ;
        List<ClubField> fieldsEntry = null;

        if ( gContext != null )
        {
            // The cast and the context lookup run before the try, so an exception here reaches the
            // caller unwrapped rather than as TimeOutException.
            ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext() ;
            ClubContext clubContext = clubApplication.getContext();

            // Runs before the try, so an exception from getMemberInfo is not turned into
            // TimeOutException.
            String idMember = clubContext.getMemberInfo(null).idMember;

            try {

                // The fixed "215" and serverDeviceValue are passed the same way on every call in
                // this class.
                strJSON = proxy.getServerMemberUserAction(serverActionFieldsAccess, clubContext.getCurrentIdClub(),clubContext.getKeyParamWSUserId(),idMember, "215" , serverDeviceValue, clubContext.getUserType());
                // A null or empty reply, or a null mMapper, skips parsing, and the method returns
                // null without an error.
                if ((strJSON != null) && (!TextUtils.isEmpty(strJSON)) && mMapper != null)
                {
                    TypeReference<ClubServerResponse<List<ClubField>>> typeRef
                            = new TypeReference<ClubServerResponse<List<ClubField>>>() {};

                    ClubServerResponse<List<ClubField>> clubEvent =  mMapper.readValue(strJSON, typeRef);
                    // With status true the data is returned as it is and may be null. Only status
                    // false counts as an error here.
                    if (clubEvent.status)
                    {
                        fieldsEntry = clubEvent.data;
                    }
                    else
                    {
                        throw new ServerDataException(clubEvent.message);
                    }


                }

            } catch (JsonProcessingException e) {
                // JsonProcessingException is a subclass of IOException, so this catch has to stay
                // ahead of the IOException one. A reply that cannot be parsed is only logged, and
                // the method returns null instead of throwing.
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw e;
            } catch (ServerDataException e){
                throw e;
            }  catch (Exception e)
            {
                // Any other exception from the call or the parsing, runtime ones included, reaches
                // the caller as TimeOutException.
                throw new TimeOutException();
            }

        }
        return fieldsEntry;
    }

    // Campos de diagnostico
    public List<ClubDiagnosic> getDiagnosic(Activity activity, String idClub ) throws IOException, TimeOutException, ServerDataException
    {

        // Same flow as the other list fetches, but the application comes from the given activity,
        // and a null activity returns null. idClub goes in the position where
        // getFieldsEntryEmployee passes the member id.
        String strJSON = null ;
        List<ClubDiagnosic> listDiagnostic = null;

        if ( activity != null )
        {
            ClubApplication clubApplication = (ClubApplication) activity.getApplication() ;
            ClubContext clubContext = clubApplication.getContext();

            try {

                strJSON = proxy.getServerMemberUserAction(serverActionGetDiagnosicFields, clubContext.getCurrentIdClub(),clubContext.getKeyParamWSUserId(),idClub, "215", serverDeviceValue, clubContext.getUserType());
                if ((strJSON != null) && (!TextUtils.isEmpty(strJSON))  && (mMapper != null)   )
                {
                    TypeReference<ClubServerResponse<List<ClubDiagnosic>>> typeRef
                            = new TypeReference<ClubServerResponse<List<ClubDiagnosic>>>() {};

                    ClubServerResponse<List<ClubDiagnosic>> clubEvent =  mMapper.readValue(strJSON, typeRef);
                    if (clubEvent.status)
                    {
                        listDiagnostic = clubEvent.data;
                    }
                    else
                    {
                        throw new ServerDataException(clubEvent.message);
                    }

                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw e;
            } catch (ServerDataException e){
                throw e;
            }catch ( Exception e ) {
                throw new TimeOutException();
            }
        }

        return listDiagnostic;
    }

    // Obtener configuración de registro de un contacto
    public ClubContactRegConfig getConfigContactRegister( String idClub ) throws IOException, TimeOutException, ServerDataException
    {

        // Returns a single configuration object taken from a list reply, or null when gContext is
        // null or the reply is empty or unparseable.
        String strJSON = null ;
        ClubContactRegConfig contactRegConfig = null;

        if ( gContext != null)
        {
            ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext() ;
            ClubContext clubContext = clubApplication.getContext();


            try {

                strJSON = proxy.getServerMemberUserAction(serverActionGetContactRegConfig, clubContext.getCurrentIdClub(),clubContext.getKeyParamWSUserId(),idClub, "215", serverDeviceValue, clubContext.getUserType());
                if ((strJSON != null) && (!TextUtils.isEmpty(strJSON)) && (mMapper != null)   )
                {
                    TypeReference<ClubServerResponse<List<ClubContactRegConfig>>> typeRef
                            = new TypeReference<ClubServerResponse<List<ClubContactRegConfig>>>() {};

                    ClubServerResponse<List<ClubContactRegConfig>> clubEvent =  mMapper.readValue(strJSON, typeRef);
                    // Only the first element of the list is used. A successful status with a null
                    // or empty list is thrown like a failed reply, with the server message.
                    if ((clubEvent.status) && ( (clubEvent.data != null) && (clubEvent.data.size() > 0 ))  )
                    {
                        contactRegConfig = clubEvent.data.get(0);
                    }
                    else
                    {
                        throw new ServerDataException(clubEvent.message);
                    }

                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            }catch ( Exception e ) {
                throw new TimeOutException();
            }
        }

        return contactRegConfig;
    }

    // Obtener la dotación
    public List<ClubWorkingToolResponse> getWorkingTools(Activity activity, String idClub ) throws IOException, TimeOutException, ServerDataException
    {

        // Needs the activity, and returns null when it is null. Status true with null data is
        // returned as null, not as an error.
        String strJSON = null ;
        List<ClubWorkingToolResponse> listTools = null ;

        if ( activity != null)
        {
            ClubApplication clubApplication = (ClubApplication) activity.getApplication() ;
            ClubContext clubContext = clubApplication.getContext();

            try {

                strJSON = proxy.getServerMemberUserAction(actionWorkingTools, clubContext.getCurrentIdClub(),clubContext.getKeyParamWSUserId(),idClub, "215",serverDeviceValue, clubContext.getUserType());
                if ((strJSON != null) && (!TextUtils.isEmpty(strJSON)) && (mMapper != null)   )
                {

                    TypeReference<ClubServerResponse<List<ClubWorkingToolResponse>>> typeRef
                            = new TypeReference<ClubServerResponse<List<ClubWorkingToolResponse>>>() {};

                    ClubServerResponse<List<ClubWorkingToolResponse>> clubEvent =  mMapper.readValue(strJSON, typeRef);
                    if (clubEvent.status)
                    {
                        listTools = clubEvent.data;
                    }
                    else
                    {
                        throw new ServerDataException(clubEvent.message);
                    }

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw e;
            } catch (ServerDataException e){
                throw e;
            } catch ( Exception e ) {
                throw new TimeOutException();
            }
        }

        return listTools;
    }

    // Obtener la configuracion de la encuesta de calificación
    public ClubScorePollConfig getConfigScoringPoll(Activity activity, String idClub ) throws IOException, TimeOutException, ServerDataException
    {

        // Returns the first configuration in the reply. A null activity, an empty reply or a parse
        // failure gives null.
        String strJSON = null ;
        ClubScorePollConfig configScorePoll = null ;

        if ( activity != null)
        {
            ClubApplication clubApplication = (ClubApplication) activity.getApplication() ;
            ClubContext clubContext = clubApplication.getContext();

            try {

                strJSON = proxy.getServerMemberUserAction(serverActionGetConfigScorePoll, clubContext.getCurrentIdClub(),clubContext.getKeyParamWSUserId(),idClub, "215",serverDeviceValue, clubContext.getUserType());
                if ((strJSON != null) && (!TextUtils.isEmpty(strJSON)) && (mMapper != null)   )
                {

                    TypeReference<ClubServerResponse<List<ClubScorePollConfig>>> typeRef
                            = new TypeReference<ClubServerResponse<List<ClubScorePollConfig>>>() {};

                    ClubServerResponse<List<ClubScorePollConfig>> clubEvent =  mMapper.readValue(strJSON, typeRef);

                    if ((clubEvent.status) && ((clubEvent.data != null) && (clubEvent.data.size() > 0 )) )
                    {
                        configScorePoll = clubEvent.data.get(0);
                    }
                    else
                    {
                        // The message is prefixed with serverErrorResponse and a space.
                        throw new ServerDataException( serverErrorResponse +" " + clubEvent.message);
                    }

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            }catch ( Exception e ) {
                throw new TimeOutException();
            }
        }

        return configScorePoll;
    }

    // Obtener encuesta para Calificar
    public List<ClubScorePollResponse> getScorePoll(Activity activity, String idClub ) throws IOException, TimeOutException, ServerDataException
    {

        // Needs the activity, and returns null when it is null. Only status false is treated as an
        // error.
        String strJSON = null ;
        List<ClubScorePollResponse> listScorePoll = null ;

        if ( activity != null)
        {
            ClubApplication clubApplication = (ClubApplication) activity.getApplication() ;
            ClubContext clubContext = clubApplication.getContext();
            try {

                strJSON = proxy.getServerMemberUserAction(serverActionGetScorePoll, clubContext.getCurrentIdClub(),clubContext.getKeyParamWSUserId(),idClub, "215",serverDeviceValue, clubContext.getUserType());
                if ((strJSON != null) && (!TextUtils.isEmpty(strJSON)) && (mMapper != null)   )
                {

                    TypeReference<ClubServerResponse<List<ClubScorePollResponse>>> typeRef
                            = new TypeReference<ClubServerResponse<List<ClubScorePollResponse>>>() {};

                    ClubServerResponse<List<ClubScorePollResponse>> clubEvent =  mMapper.readValue(strJSON, typeRef);

                    if (clubEvent.status)
                    {
                        listScorePoll = clubEvent.data;
                    }
                    else
                    {
                        throw new ServerDataException( clubEvent.message);
                    }

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            }catch ( Exception e ) {
                throw new TimeOutException();
            }
        }

        return listScorePoll;
    }

    // Obtener todas las encuestas calificadas por el usuario
    public List<ClubScorePollHistory> getScorePollHistory(String idClub ) throws IOException, TimeOutException, ServerDataException
    {

        // Returns before touching the application context when gContext is null.
        if ( gContext == null)
            return null;

        ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext() ;
        ClubContext clubContext = clubApplication.getContext();
        List<ClubScorePollHistory> listHistory = null;
        String strJSON = null ;

        // Runs before the try, so an exception here is not turned into TimeOutException.
        String idMember = clubContext.getMemberInfo(null).idMember;

        try {

            // getServerDateMemberAction takes both the member id and idClub, in that order.
            strJSON = proxy.getServerDateMemberAction(serverActionGetScorePollHistoryList, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember,idClub,"215",serverDeviceValue, clubContext.getUserType());
            // TextUtils.isEmpty is also true for null, so a null reply skips parsing here too.
            if ((!TextUtils.isEmpty(strJSON)) && (mMapper != null)   )
            {

                TypeReference<ClubServerResponse<List<ClubScorePollHistory>>> typeRef
                        = new TypeReference<ClubServerResponse<List<ClubScorePollHistory>>>() {};

                ClubServerResponse<List<ClubScorePollHistory>> clubEvent =  mMapper.readValue(strJSON, typeRef);

                if (clubEvent.status)
                {
                    if (clubEvent.data != null) {
                        listHistory = clubEvent.data;
                    }
                    else
                    {
                        // A successful status without data is thrown with serverErrorData, not
                        // with the server message.
                        throw new ServerDataException ( serverErrorData ) ;
                    }
                }
                else
                {
                    throw new ServerDataException( clubEvent.message);
                }
            }

        }catch (JsonProcessingException e) {
        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e){
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        // A reply that fails to parse is dropped without logging and also ends here, returning
        // null.
        return listHistory ;
    }


    // Obtener las rutas
    public List<ClubRoute> getRoutes(Activity activity, String idClub, String idMember ) throws IOException, TimeOutException, ServerDataException
    {


        // Returns before any request when activity is null.
        if ( activity == null)
            return null;

        ClubApplication clubApplication = (ClubApplication) activity.getApplication() ;
        ClubContext clubContext = clubApplication.getContext();
        List<ClubRoute> listRoutes = null;
        String strJSON = null ;

        try {

            // idClub and idMember are passed to getServerMemberUserActionTag in that order.
            strJSON = proxy.getServerMemberUserActionTag(serverActionGetRoutes, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub,idMember,"215",serverDeviceValue, clubContext.getUserType());
            if ((strJSON != null && !TextUtils.isEmpty(strJSON)) && (mMapper != null)   )
            {

                TypeReference<ClubServerResponse<List<ClubRoute>>> typeRef
                        = new TypeReference<ClubServerResponse<List<ClubRoute>>>() {};

                ClubServerResponse<List<ClubRoute>> clubEvent =  mMapper.readValue(strJSON, typeRef);

                // Unlike the methods that check only status, a successful status with null data is
                // an error here as well.
                if ((clubEvent.status) && (clubEvent.data != null))
                {

                    listRoutes = clubEvent.data;

                }
                else
                {
                    throw new ServerDataException( clubEvent.message);
                }
            }

        }catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e){
            throw e;
        }catch (Exception e) {
            throw new TimeOutException();
        }

        return listRoutes ;
    }

    // Obtener las personas de una ruta
    public List<ClubRoute> getPersonsRoute(Activity activity, String idClub, String idRoute) throws IOException, TimeOutException, ServerDataException
    {


        // Returns before any request when activity is null.
        if ( activity == null)
            return null;

        ClubApplication clubApplication = (ClubApplication) activity.getApplication() ;
        ClubContext clubContext = clubApplication.getContext();
        List<ClubRoute> listPersonsRoute = null;
        String strJSON = null ;

        try {

            // idRoute is passed right after idClub through getServerMemberUserActionRoute.
            strJSON = proxy.getServerMemberUserActionRoute(serverActionGetUsersRoute, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub, idRoute,"215",serverDeviceValue, clubContext.getUserType());
            if ((strJSON != null && !TextUtils.isEmpty(strJSON)) && (mMapper != null)   )
            {

                TypeReference<ClubServerResponse<List<ClubRoute>>> typeRef
                        = new TypeReference<ClubServerResponse<List<ClubRoute>>>() {};

                ClubServerResponse<List<ClubRoute>> clubEvent =  mMapper.readValue(strJSON, typeRef);

                // A successful status with null data is thrown with the server message.
                if ((clubEvent.status) && (clubEvent.data != null))
                {

                    listPersonsRoute = clubEvent.data;

                }
                else
                {
                    throw new ServerDataException( clubEvent.message);
                }
            }

        }catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e){
            throw e;
        }catch (Exception e) {
            throw new TimeOutException();
        }

        return listPersonsRoute ;
    }

    // Obtener la configuracion del FAQ
    public ClubFaqConfig getConfigFaqs(String idClub) throws IOException, TimeOutException, ServerDataException {

        // Returns the first configuration in the reply, or null when gContext is null or the reply
        // is empty or unparseable.
        String strJSON;
        ClubFaqConfig clubFaqConfig = null;

        if ( gContext == null)
            return null;

        ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext() ;
        ClubContext clubContext = clubApplication.getContext();

        try {

            strJSON = proxy.getServerMemberUserAction(serverActionGetFaqConfig, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub,"215",serverDeviceValue, clubContext.getUserType());

            if ((strJSON != null) && (!TextUtils.isEmpty(strJSON)) && mMapper != null )
            {
                TypeReference<ClubServerResponse<List<ClubFaqConfig>>> typeRef
                        = new TypeReference<ClubServerResponse<List<ClubFaqConfig>>>() {};

                ClubServerResponse<List<ClubFaqConfig>> clubEvent =  mMapper.readValue(strJSON, typeRef);

                // A successful status with a null or empty list is thrown with the server message.
                if ((clubEvent.status) && ((clubEvent.data != null) && (clubEvent.data.size() > 0 )) )
                {
                    clubFaqConfig = clubEvent.data.get(0);
                }
                else
                {
                    throw new ServerDataException( clubEvent.message);
                }

            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        }  catch (IOException e){
            throw e;
        }catch (ServerDataException e){
            throw e;
        }catch ( Exception e ) {
            throw new TimeOutException();
        }

        return clubFaqConfig ;
    }

    // Obtener las categorias del FAQ
    public List<ClubFaqCategory> getCategoriesFaq( String idClub) throws IOException, TimeOutException, ServerDataException {

        // Returns null when gContext is null. An empty list is a valid result, but null data is an
        // error.
        String strJSON;
        List<ClubFaqCategory> listCategories = null;

        if ( gContext == null)
            return null;

        ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext() ;
        ClubContext clubContext = clubApplication.getContext();

        try {

            strJSON = proxy.getServerMemberUserAction(serverActionCategoryFaq, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub,"215",serverDeviceValue, clubContext.getUserType());

            if ((strJSON != null) && (!TextUtils.isEmpty(strJSON)) && mMapper != null )
            {
                TypeReference<ClubServerResponse<List<ClubFaqCategory>>> typeRef
                        = new TypeReference<ClubServerResponse<List<ClubFaqCategory>>>() {};

                ClubServerResponse<List<ClubFaqCategory>> clubEvent =  mMapper.readValue(strJSON, typeRef);

                if (clubEvent.status)
                {
                    // Status true with null data is thrown with the same server message as status
                    // false.
                    if (clubEvent.data != null)
                    {
                        listCategories = clubEvent.data;
                    }
                    else
                    {
                        throw new ServerDataException(  clubEvent.message);
                    }
                }
                else
                {
                    throw new ServerDataException( clubEvent.message);
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        }  catch (IOException e){
            throw e;
        }catch (ServerDataException e){
            throw e;
        }catch ( Exception e ) {
            throw new TimeOutException();
        }

        return listCategories ;
    }

    // Obtener todas las preguntas del FAQ según una categoria
    public List<ClubFaqQuestion> getFaqQuestions(String idClub, String idCategory, String searchQuestion ) throws IOException, TimeOutException, ServerDataException {

        // Returns null when gContext is null. An empty list is a valid result, but null data is an
        // error.
        String strJSON;
        List<ClubFaqQuestion> listFaqQuestions = null;

        if ( gContext == null)
            return null;

        ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext() ;
        ClubContext clubContext = clubApplication.getContext();

        try {

            // getFaqQuestion takes its arguments in a different order from the other calls:
            // idCategory comes before idClub, and the user key comes after it. searchQuestion is
            // passed through as given.
            strJSON = proxy.getFaqQuestion(serverActionGetQuestionsFaq, clubContext.getCurrentIdClub(), idCategory, idClub, clubContext.getKeyParamWSUserId(), searchQuestion ,"215", serverDeviceValue, clubContext.getUserType());

            if ((strJSON != null) && (!TextUtils.isEmpty(strJSON)) && mMapper != null )
            {
                TypeReference<ClubServerResponse<List<ClubFaqQuestion>>> typeRef
                        = new TypeReference<ClubServerResponse<List<ClubFaqQuestion>>>() {};

                ClubServerResponse<List<ClubFaqQuestion>> clubEvent =  mMapper.readValue(strJSON, typeRef);

                if (clubEvent.status)
                {
                    // Status true with null data is thrown with the server message.
                    if (clubEvent.data != null)
                    {
                        listFaqQuestions = clubEvent.data;
                    }
                    else
                    {
                        throw new ServerDataException( clubEvent.message);
                    }
                }
                else
                {
                    throw new ServerDataException(clubEvent.message);
                }

            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        }  catch (IOException e){
            throw e;
        }catch (ServerDataException e){
            throw e;
        }catch ( Exception e ) {
            throw new TimeOutException();
        }

        return listFaqQuestions ;
    }

    // Obtener todas las solicitudes de movilidad
    public List<ClubMovility> getMovility(String idClub) throws IOException, TimeOutException, ServerDataException {

        // Returns null when gContext is null. Status true with null data is returned as null.
        String strJSON = null;
        List<ClubMovility> listMovility = null;

        if ( gContext == null)
            return null;

        ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext() ;
        ClubContext clubContext = clubApplication.getContext();

        // Runs before the try, so an exception here is not turned into TimeOutException.
        String idMember = clubContext.getMemberInfo(null).idMember;

        try {
            // getServerMemberUserActionModuleID takes idClub before the current club id, the
            // reverse of getServerMemberUserAction.
            strJSON = proxy.getServerMemberUserActionModuleID(serverActionGetMovilityFields, idClub, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, clubContext.getUserType());

            if ((strJSON != null) && (!TextUtils.isEmpty(strJSON)) && mMapper != null )
            {
                TypeReference<ClubServerResponse<List<ClubMovility>>> typeRef
                        = new TypeReference<ClubServerResponse<List<ClubMovility>>>() {};

                ClubServerResponse<List<ClubMovility>> clubEvent =  mMapper.readValue(strJSON, typeRef);

                if (clubEvent.status)
                {
                    listMovility = clubEvent.data;
                }
                else
                {
                    throw new ServerDataException( clubEvent.message);
                }

            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        }  catch (IOException e){
            throw e;
        }catch (ServerDataException e){
            throw e;
        }catch ( Exception e ) {
            throw new TimeOutException();
        }

        return listMovility ;
    }

    // Obtener la configuración de la movilidad
    public MovilityConfig getConfigMovility(String idClub) throws IOException, TimeOutException, ServerDataException {

        // Returns null when gContext is null. Status true with null data is returned as null.
        String strJSON = null;
        MovilityConfig movilityConfig = null;

        if ( gContext == null)
            return null;

        ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext() ;
        ClubContext clubContext = clubApplication.getContext();

        // Runs before the try, so an exception here is not turned into TimeOutException.
        String idMember = clubContext.getMemberInfo(null).idMember;

        try {
            strJSON = proxy.getServerMemberUserActionModuleID(serverActionGetMovilityConfig, idClub, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, clubContext.getUserType());

            if ((strJSON != null) && (!TextUtils.isEmpty(strJSON)) && mMapper != null )
            {
                // The data for this action is parsed as one object, not a list, so no
                // first-element step is needed.
                TypeReference<ClubServerResponse<MovilityConfig>> typeRef
                        = new TypeReference<ClubServerResponse<MovilityConfig>>() {};

                ClubServerResponse<MovilityConfig> clubEvent =  mMapper.readValue(strJSON, typeRef);

                if (clubEvent.status)
                {
                    movilityConfig = clubEvent.data;
                }
                else
                {
                    throw new ServerDataException( clubEvent.message);
                }

            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        }  catch (IOException e){
            throw e;
        }catch (ServerDataException e){
            throw e;
        }catch ( Exception e ) {
            throw new TimeOutException();
        }

        return movilityConfig ;
    }
}
