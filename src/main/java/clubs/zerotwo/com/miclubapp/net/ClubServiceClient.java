package clubs.zerotwo.com.miclubapp.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.managers.SCManager;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubSection;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubCommentNews;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNews;

import com.dingo.activities.net.DingoHttpComponentsClientHttpRequestFactory;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.rest.spring.annotations.RestService;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

@EBean
public class ClubServiceClient {
    // CONSTANTS
    private static final int CONNECTION_TIME_OUT = (1000 * 15 * 6);  //time connection time out
    /**
     * 1000 * 15 * 6 = 90000 ms, so both the connect and the read timeout are 90 seconds.
     */
    private static final int READ_TIME_OUT = (1000 * 15 * 6);  //time connection read time out
    /**
     * Needed by init for the request factory and the session interceptor. When it is null, every
     * request method skips the call and returns null.
     */
    @RootContext
    Context gContext;
    /**
     * Must be assigned before init, which configures its RestTemplate.
     */
    @RestService
    ClubServiceRestPort proxy;
    String serverErrorLoginData;
    /**
     * Parameter names for the form-encoded POST built in getInfoMember.
     */
    String serverAppVersion = "AppVersion";
    String serverDevice = "Dispositivo";
    String serverTypeApp = "TipoApp";
    String serverDeviceValue = "Android";
    /**
     * Each value is sent verbatim as a server action name, as in getInfoMember. Changing a string
     * changes which action the server runs.
     */
    String serverActionInfoMember = "getinfosocio";
    String serverActionServices = "getservicios";
    String serverActionElementsService = "getelementos";
    String serverActionDatesService = "getfechasdisponiblesservicio";
    String serverActionElementsDateService = "getdisponiblidadelementoservicio";
    String serverActionGolfCourses = "getcampos";
    String serverActionHoursService = "gethoras";
    String serverActionHoursElementService = "getdisponiblidadelemento";
    String serverActionHoursWithoutElementService = "gethoradisponible";
    String serverActionElementsHourService = "getdisponiblidadfechahora";
    String serverActionMembers = "getsociosclub";
    String serverErrorResponse = "";
    String serverActionGolfTeeService = "getdisponibilidadcampo";
    String serverErrorData = "";
    String serverActionMemberReservations = "getreservasocio";
    String serverActionmMemberReservationsWaitingList = "getlistaesperareservasocio";
    String serverActionInGroupMemberReservations = "getreservasocioinvitado";
    String serverActionGuestMember = "getinvitado"; // Obtener informacion del invitado
    String serverActionClubAreas = "getareaclub"; // Obtener las areas para el PQR del socio
    String serverActionClubEmployeeAreas = "getareaclubfuncionario"; // Obtener las areas para el PQR del funcionario
    String serverActionGetPQRTypes = "gettipopqr"; // Obtener los tipos de PQR
    String serverActionGetPQREmployeeTypes = "gettipopqrfuncionario"; // Obtener los tipos de PQR
    String serverActionGetConfigPQR = "getconfiguracionpqr"; // Obtener la configuracion de los PQR
    String serverActionClubPQRServices = "getserviciopqr"; // Obtener los servicios para el PQR del socio
    String serverActionClubEmployeePQRService = "getserviciopqrfuncionario"; // Obtener los servicios para el PQR del empleado
    String serverActionClubPQRCategories = "getcategoriapqr"; // Obtener las categorias para el PQR del socio
    String serverActionClubEmployeePQRCategories = "getcategoriapqrfuncionario"; // Obtener las categorias para el PQR del empleado
    String serverActionIsUserChangedPhoto = "getactualizarfotosocio";  // signual si el usuario ha cambiado la foto
    String serverActionIsEmployeeChangedPhoto = "getactualizarfotoempleado";  // signual si el usuario ha cambiado la foto
    String serverActionCanUserBeAdded = "verificarsociogrupo";  // verifica si el socio se puede agregar al grupo
    String serverActionAssistants = "getauxiliares";  // servicio para consultar los auxiliares: caddies
    String serverActionModes = "getmodalidades";  // servicio para consultar las modalidades
    String serverActionAssociatedReservations = "getreservaasociada"; // Reservas asociadas a una reserva padre.
    String serverActionPreviousGuestMember = "getmisinvitados";
    String serverActionAccessParameters = "getparametroacceso";
    String serverActionAccessEmployeeParameters = "getparametrosempleados";
    String serverActionBeneficiaries = "getbeneficiarios";
    String serverActionHandicapUserCode = "getusuariocodigofedegolf"; //Obtener el codigo de usuario de fedegolf
    String serverActionHandicapUserName = "getusuarionombrefedegolf"; //Obtener el nombre de usuario de fedegolf
    String serverActionFedeClub = "getclubfedegolf"; //Obtener el Club  de fedegolf
    String serverActionFedeField = "getcanchafedegolf"; //Obtener el Campo  de fedegolf
    String serverActionFedeBrand = "getmarcafedegolf"; //Obtener la marca  de fedegolf
    String serverActionFedegolfCardUser = "carnefedegolf"; //Generar carnet
    String serverActionFedeHandicap = "gethandicapfedegolf"; //Obtener el handicap de fedegolf
    String serverActionFedeGamesHandicap = "getgamesjugador"; //Obtener los juegos del handicap de fedegolf
    String serverActionFedeDetailHandicap = "getgamesfedegolf";
    String serverActionAds = "getpublicidad"; // Consultar la publicidad del club
    String serverActionClubExchange = "getlistaclubes"; // Consultar la lista de clubes
    String serverActionExchangeMember = "getsolicitudcanje"; // Consultar las solicitudes de canje
    String serverActionSchoolStudents = "getestudiantes"; // Consultar la Lista de estudiantes
    String serverActionSchoolValidate = "validasegundaclave"; // Validar la segunda clave de autorizacion
    String serverActionAuthsMember = "getmisautorizacionessalida"; // Consultar las autorizaciones del socio
    String serverActionSchoolDelete = "cancelaautorizacionsalida"; // Cancelar las autorizaciones del socio
    String serverActionRoomsHotel = "getvalidafecha"; // lista de habitaciones hotel
    String serverActionGuestHotel = "getmisinvitadoshotel"; // Obtener los invitados del hotel
    String serverActionHotelResMember = "getmisreservashotel"; // Obtener los datos de la reserva del hotel
    String serverActionConfHotel = "getconfiguracionhotel"; //Configuracion del Hotel
    String serverActionAvailableDatesHotel = "getfechasdisponibleshotel"; //Fechas disponibles
    String serverActionMemberNotification = "getnotificaciones"; //Notificaciones a usuario
    String serverActionCategoryClassifieds = "getcatagoriaclasificado"; //Categorias de clasificado
    String serverActionClassifieds = "getclasificado"; //Clasificados
    String serverActionValidatePayRes = "validapagoreserva"; //Valida pago reserva
    String serverActionValidatePayHotel = "validapagoreservahotel"; //Valida pago reserva hotel
    String serverGetSubmodules = "getsubmodulo";
    String serverActionWebModule = "getmodulowebview";
    String serverActionHistoryGuestV1 = "getingresosalidainvitadov1";
    String serverActionGetAccessGuestTypeListV1 = "gettipoinvitacioninvitadosv1";
    String serverActionHistoryGuestV2 = "getingresosalidaautorizacionesinvitados";
    String serverActionHistoryContractors = "getingresosalidaautorizacionescontratista";
    String serverActionContractorsGuestTypeList = "gettipoinvitacioninvitadoscontratista";
    String serverActionVerifyDocument = "getinvitadodocumento";
    String serverActionGetPQRStates = "getestadopqr";
    String serverActionSchedule = "getagenda";
    String serverGetMail = "getcorrespondencia";
    String serverGetMailTypes = "gettipocorrespondencia";
    String serverGetMailConfig = "getconfiguracioncorrespondencia";
    String serverActionGetNewsConfig = "getconfiguracionnoticias";
    String serverClassifiedConfig = "getconfiguracionclasificado";
    String serverActionSearchTag = "getpresalida" ;
    String serverGetGuestDynamic = "getcamposinvitados";
    String serverGetCofigGuest = "getconfiguracioninvitadosv1";
    String serverGetContractorDynamic = "getcamposcontratista";
    String serverMissingObjConfig = "getconfiguracionobjetosperdidos";
    String serverActionCategoryMissing = "getcategoriaobjetosperdidos";
    String serverActionMissingObj = "getobjetosperdidos";
    String serverActionMissingUserObj = "getmissolictudesobjetosperdidos";
    String serverActionPersonalDocumentsV2 = "getdocumentopersonalv2";
    String serverRemoveHotelGuest = "seteliminainvitadohotel";
    String serverActionGetReqVehicles = "getsolicitudentrega";
    String serverGetParkingConfig = "getconfiguracionvalet";
    String serverGetVehicles = "getvehiculoregistradosocio";
    String serverActionVotingConfig = "getconfiguracionvotacion";
    String serverActionPollConfig = "getconfiguracionencuesta";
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
    String serverActionGetMovilityHistory = "getmovilidadhistorial";
    String serverGetAknowledge = "getconfiguracionreconocimiento";
    String serverGetCategoryAknowledge = "getcategoriareconocimiento";
    String serverGetAknowledgeGroup = "getgruporeconocimiento";
    String serverActionAcknowledgeHistory = "getreconocimientoenviado";
    String serverActionGetReservationsTurnTypes = "gettiporeserva";
    String serverActionGetDiagnosicHistory =  "getmisdiagnosticos";
    String serverActionGetPasalapaginaInfo =  "getconfiguracionpasalapagina";
    String servergetActionServicesReservation =  "getserviciosadicionales";
    String serverActionGetPaGoConfig =  "getconfiguracionpago";
    String serverActionCandidatesConfig =  "getconfiguracionpostulados";
    String serverActionGetCandidates =  "getpostulados";
    String serverActionGetContactsRegisterHistory =  "getmisregistroscontactos";
    String serverActionGetConfigVaccine =  "getconfiguracionvacunacionv2";
    String serverActionGetVaccines =  "getvacunasv2";
    String serverActionGetInfoUserVaccine =  "getinformacionvacunacionv2";
     String serverActionGetConfigLabor =  "getconfiguracionlaboral";
    String serverActionGetEndDateLabor =  "getlaboralcalculafechafin";
    String serverActionGetMyPermissionsLabor =  "getmissolicitudeslaborales";
    String serverActionGetVacationsApproval =  "getsolicitudeslaboralesporaprobar";
    String serverActionGetVacationsApprovalFilter =  "getfiltrosolicitudeslaboralesporaprobar";
    String serverActionGetFilterTextElements =  "getfiltroelementoportexto";

    String serverActionGetFilterListElements =  "getfiltroelementoporboton";
    String serverActionGetConfigAccess2 =  "getconfiguracionautorizaciones";
    String serverActionGetConfigAccess =  "getconfiguracionautorizacionesv1";

    String serverActionVerifyDocument2 =  "getinvitadodocumento2";
    String serverActionGetStoryAccess2 =  "gethistorialaccesosinvitado";
    String serverActionGetObjectsAccess2 =  "getobjetossugeridosinvitado";
    String serverActionGetSecurityMovilityConfig =  "getconfiguracionseguridadvial";
    String serverActionGetSecurityMovility =  "getseguridadvial";
    String serverActionGetSecurityCars =  "getcarrosseguridadvial";
    String serverActionGetSecurityMovilityHistory =  "gethistorialseguridadvial";

    String serverActionGetConfigFedegolf =  "getconfiguracionfedegolf";
    String serverActionGetConfigServicesTickets =  "getconfiguraciontaloneras";
    String serverActionGetServicesTickets =  "gettalonerasrevicios";
    String serverActionGetStateAccountTickets =  "getestadocuentataloneras";
    String serverActionValidateTicketBuy =  "validapagotalonera";

    String servergetActionCaddiesReservation =  "getcaddiesdisponibles";
    String servergetActionCategoryCaddiesReservation =  "getcategoriascaddies";

    String serverActionGetConfigCheckinLabor =  "getconfiguracioncheckinglaboral";
    String serverActionGetMyCheckingLabor =  "getmicheckinglaboral";
    String serverActionGetMyExtraHoursChekingLabor =  "getmishorasextras";

    String serverActionValidateFillDiagnosic =  "validarautodiagnosticousuario";

    String serverActionGetReservationConfig =  "getconfiguracionreservas";
    String serverActionGetReservationsCategories =  "getcategoriasreservas";

    String serverActionGetClubesAsociatedReservations =  "getclubesasociadosreserva";
    String serverActionGetConfigRequestCaddies =  "getconfiguracioncaddies";
    String serverActionGetClubesRequestCaddies =  "getclubescaddies";
    String serverActionGetServicesRequestCaddies =  "getservicioscaddies";
    String serverActionGetDatesRequestCaddies =  "getfechasdisponiblesserviciocaddies";
    String serverActionGetHourElementsRequestCaddies =  "getdisponibilidadelementoserviciocaddie";
    String serverActionGetCaddiesRequestCaddies =  "getcaddiesdisponiblescaddies";
    String serverActionGetStatusRequestCaddies =  "getestadosolicitudcaddierappi";
    String serverActionGetMemberRequestCaddies =  "getmisreservascaddiessocio";
    String serverActionGetEmployeeRequestCaddies =  "getmisreservascaddiesempleado";
     String serverActionGetScheduleCaddies =  "getmiagendacaddie";
    String serverActionGetEmployeeClubesRequestCaddies =  "getclubesagendacaddies";

    String serverActionRaffleServices =  "getserviciossorteoturnos";
    String serverActionRaffleDates =  "getfechassorteoturnos";
    String serverActionRaffleMembers =  "getsociossorteosclub";
    String serverActionRaffleElements =  "getelementofechasorteoturnos";
    String serverActionGetUserRaffleServices =  "getmisreservasorteoturnos";

    String serverActionGetConfigCarpool =  "getconfiguracioncarpool";
    String serverActionGetCarpoolAvalaibles =  "getviajescarpooldisponibles";
    String serverActionGetMyPublicationsCarpool =  "getmisviajespublicadoscarpool";
    String serverActionGetMyRequestCarpool =  "getmisviajessolicitadoscarpool";
    String serverActionReservationsTimeTableConfig =  "getconfiguracionreservahorario";
    String serverActionReservationsTimeTableServices =  "getserviciosreservahorario";
    String serverActionReservationsTimeTableChildList =  "gethijosreservahorario";
    String serverActionReservationsTimeTableMyReservations =  "getmisreservashorario";
    String serverActionReservationsTimeTableElements =  "gethoraselementosreservahorario";
    String serverActionReservationsTimeTableGuestList =  "getinvitadosreservahorario";
    String serverActionPayReservationParameters =  "getparametrospagoreserva";
    String servergetActionTicketDiscountReservation =  "getticketsdescuentoservicio";
    String servergetActionExternalGuestReservation =  "getcamposinvitadoexterno";
    String serverActionValidateChangePhoto =  "validarcambiofotoperfilusuario";
    String serverActionGetReservationRecords =  "gethistorialmisreservas";
    String serverActionGetConfigBilling =  "getconfiguracionfactura";
    String servergetActionPrevExternalGuest =  "getinvitadosexternosreservas";
    String serverActionGetConfigDeliveryMen =  "getconfiguraciondomiciliarios";
    String serverActionGetValidateExternalCode =  "verificarcodigocortesiareservas";
    private ObjectMapper mMapper;

    /**
     * Must run once, after gContext and proxy are assigned and before any request method. Until it
     * runs mMapper is null, and the request methods return null without parsing the response.
     */
    @AfterInject
    public void init() {
        mMapper = new ObjectMapper();
        // Set for the case use.
        mMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);
        proxy.setRootUrl(System.getProperty("club.api.url", "https://api.example/api.php"));
        // RestTemplate - client for Android.
        DingoHttpComponentsClientHttpRequestFactory dingoHttpComponentsClientHttpRequestFactory = new DingoHttpComponentsClientHttpRequestFactory(gContext);
        proxy.getRestTemplate().setRequestFactory(dingoHttpComponentsClientHttpRequestFactory);
        ((SimpleClientHttpRequestFactory) proxy.getRestTemplate().getRequestFactory()).setReadTimeout(READ_TIME_OUT);
        ((SimpleClientHttpRequestFactory) proxy.getRestTemplate().getRequestFactory()).setConnectTimeout(CONNECTION_TIME_OUT);



        SessionInterceptor si = new SessionInterceptor(gContext);
        APITokenInterceptor at = new APITokenInterceptor();
        // RestTemplate runs interceptors in list order, so the APITokenInterceptor sees each
        // request before the SessionInterceptor. A new RestTemplate has no interceptor list yet.
        proxy.getRestTemplate().setInterceptors(new ArrayList<ClientHttpRequestInterceptor>());
        proxy.getRestTemplate().getInterceptors().add(at);
        proxy.getRestTemplate().getInterceptors().add(si);
    }
    /**
     * Get Information of Club User.
     * @param sessionKey
     * @param idStyle
     * @return ClubMember instance.
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public ClubMember getInfoMember(String sessionKey, String idStyle) throws IOException, TimeOutException, ServerDataException {
        // Stays null when gContext or mMapper is null, the response is empty, the JSON is
        // malformed, or the server reports success with no data.
        ClubMember clubResponse = null;
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = ca.getContext();
            SCManager scManager = SCManager.getInstance();
            // The session key is sent as the "data" parameter only after passing through
            // scManager.ednc.
            String sessionKeyCript = scManager.ednc(sessionKey);

            try {

                // LinkedMultiValueMap keeps insertion order, so the form fields go out in the
                // order they are added.
                MultiValueMap<String, Object>  map = new LinkedMultiValueMap<String, Object>();
                map.add("action", serverActionInfoMember);
                map.add("data", sessionKeyCript);
                // The app version "215" is hardcoded here and in every other request method, so a
                // version bump has to change all of them.
                map.add(serverAppVersion, "215");
                map.add(serverDevice, serverDeviceValue);
                map.add(serverTypeApp, idStyle);
                // Club id and language are read from the current ClubContext on each call, so a
                // club or language switch applies to the next request.
                map.add("IDClub", clubContext.getCurrentIdClub());
                map.add("LANG", clubContext.getCurrentLocaleLanguage());

                String responseData = proxy.setServerPost(map);

                if(!TextUtils.isEmpty(responseData)){
                    if(mMapper!=null){

                        // A raw ClubServerResponse is used here because data is expected as a
                        // single string, not a structured object.
                        ClubServerResponse respClub = mMapper.readValue(responseData, new TypeReference<ClubServerResponse>() {});

                        // A false status becomes a ServerDataException carrying the server
                        // message. It is rethrown below rather than mapped to a timeout.
                        if (!respClub.status) {
                            // there are some error
                            throw new ServerDataException(respClub.message);
                        } else {

                            if(respClub.data!=null){
                                // data has to be a JSON string; any other type fails the cast and
                                // surfaces as a TimeOutException. The text is passed through
                                // scManager.decnc before it is parsed as a ClubMember.
                                String decriptData = scManager.decnc((String) respClub.data);
                                clubResponse = mMapper.readValue(decriptData, new TypeReference<ClubMember>() {});
                                // Side effect: the parsed member is stored in the club context,
                                // but only when data was present and parsed without error.
                                clubContext.writeMemberInfo(clubResponse);
                            }
                        }
                    }
                }
            } catch (JsonProcessingException ex2) {
                // Malformed JSON is only logged, not thrown, so the caller gets null. This clause
                // must stay ahead of the IOException clause, because JsonProcessingException is an
                // IOException and would otherwise never reach here.
                Log.d("json_Error", ex2.toString());
            } catch (IOException er) {
                // Network IOExceptions reach the caller unchanged.
                throw er;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception et) {
                // Every other exception ends up here, including runtime ones such as a
                // ClassCastException on respClub.data or an HTTP client error. All of them are
                // reported as a timeout whatever the real cause.
                throw new TimeOutException();
            }

        }
        return clubResponse;
    }

    /**
     * Get content of one section.
     * @param idUserModule
     * @param sessionKey
     * @return <code>List<ClubSection></code> List of Sections
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubSection> getSectionContent(String idUserModule, String sessionKey) throws IOException, TimeOutException, ServerDataException {
        // Delegates with an empty idStyle.
        return getSectionContent(idUserModule,sessionKey,"");
    }
    /**
     * Get content of one section.
     * @param idUserModule
     * @param sessionKey
     * @param idStyle
     * @return <code>List<ClubSection></code> List of Sections
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubSection> getSectionContent(String idUserModule, String sessionKey, String idStyle) throws IOException, TimeOutException, ServerDataException {
        List<ClubSection> clubResponse = null;
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = ca.getContext();
            try {
                // The arguments follow the proxy method's parameter order, which is not the order
                // used by getNews or getServerPageAction.
                String responseData = proxy.getServerMemberUserActionModuleID(idUserModule, idStyle, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), sessionKey, "215", serverDeviceValue, clubContext.getUserType());
                if (responseData != null && !TextUtils.isEmpty(responseData)) {
                    if (mMapper != null) {
                        // The full generic type is passed so Jackson can bind data using the
                        // ClubSection element type. That is what the unchecked cast below relies
                        // on.
                        ClubServerResponse respClub = mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<ClubSection>>>() {
                        });
                        if (!respClub.status) {
                            // there are some error
                            throw new ServerDataException(serverErrorResponse + " " + respClub.message);
                        } else {
                            // The unchecked cast assumes data was bound as a List. Null data gives
                            // a null result without an error.
                            clubResponse = (List<ClubSection>) respClub.data;
                        }
                    }
                }
            } catch (JsonProcessingException ex2) {
                Log.d("json_Error", ex2.toString());
            } catch (IOException er) {
                throw er;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception et) {
                throw new TimeOutException();
            }
        }
        return clubResponse;
    }

    /**
     * Get Ultimas noticias.
     *
     * @param idUserModule
     * @param sessionKey
     * @param objectWork
     * @param pageNumber
     * @param idStyle
     * @return <code>List<ClubNews></code> List of News
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubNews> getNews(String idUserModule, String sessionKey, String objectWork, String pageNumber, String idStyle) throws IOException, TimeOutException, ServerDataException {
        List<ClubNews> clubResponse = null;
        // The null check must come before equals. Null and empty values are passed through
        // unchanged.
        if (objectWork != null) {
            if (!TextUtils.isEmpty(objectWork)) {
                // The placeholder "SECTION_USER_ID" is sent to the server as an empty string.
                if (objectWork.equals("SECTION_USER_ID")) {
                    objectWork = "";
                }
            }
        }

        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = ca.getContext();
            try {
                // pageNumber goes before objectWork here, and idStyle is last. This matches the
                // proxy's getNews parameter order.
                String responseData = proxy.getNews(idUserModule, pageNumber,objectWork, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), sessionKey, "215", serverDeviceValue, clubContext.getUserType(),idStyle);

                if (responseData != null && !TextUtils.isEmpty(responseData)) {
                    if (mMapper != null) {
                        ClubServerResponse respClub = mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<ClubNews>>>() {
                        });
                        if (!respClub.status) {
                            // there are some error
                            throw new ServerDataException(serverErrorResponse + " " + respClub.message);
                        } else {
                            clubResponse = (List<ClubNews>) respClub.data;
                        }
                    }
                }
            } catch (JsonProcessingException ex2) {
                Log.d("json_Error", ex2.toString());
            } catch (IOException er) {
                throw er;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception et) {
                throw new TimeOutException();
            }
        }
        return clubResponse;
    }

    /**
     * Get comentarios de noticias.
     *
     * @param idUserModule
     * @param idStyle
     * @param sessionKey
     * @param pageNumber
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubCommentNews> getCommentNews(String idUserModule, String idStyle, String sessionKey, String pageNumber) throws IOException, TimeOutException, ServerDataException {
        List<ClubCommentNews> clubResponse = null;
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = ca.getContext();
            try {
                // Here sessionKey is third and idStyle sixth, unlike the other proxy calls, so
                // check the order against getServerPageAction when editing.
                String responseData = proxy.getServerPageAction(idUserModule, pageNumber, sessionKey,clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idStyle, "215", serverDeviceValue,clubContext.getUserType());
                if (responseData != null && !TextUtils.isEmpty(responseData)) {
                    if (mMapper != null) {
                        ClubServerResponse respClub = mMapper.readValue(responseData, new TypeReference<ClubServerResponse<List<ClubCommentNews>>>() {
                        });
                        if (!respClub.status) {
                            // there are some error
                            throw new ServerDataException(serverErrorResponse + " " + respClub.message);
                        } else {
                            // The unchecked cast relies on the TypeReference above. When the
                            // server sends no data the result is null.
                            clubResponse = (List<ClubCommentNews>) respClub.data;
                        }
                    }
                }
            } catch (JsonProcessingException ex2) {
                Log.d("json_Error", ex2.toString());
            } catch (IOException er) {
                throw er;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception et) {
                throw new TimeOutException();
            }
        }
        return clubResponse;
    }

    /**
     * Inner, non-static and without a message or cause. Callers only learn that the request failed
     * for a reason other than an IOException, a server error or bad JSON.
     */
    public class TimeOutException extends Exception {
        public TimeOutException() {

        }
    }

    /**
     * This is also an inner class. It carries the server message, which some methods prefix with
     * serverErrorResponse and a space.
     */
    public class ServerDataException extends Exception {
        public ServerDataException(String message) {
            super(message);
        }
    }
}
