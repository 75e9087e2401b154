package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelConfig;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelDate;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelGuess;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelMemReservation;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelResType;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelReservation;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelResponse;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.HotelOnlyDay;
import clubs.zerotwo.com.miclubapp.wrappers.notifications.ClubNotification;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayReservationRes;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolAuth;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolStudent;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolStudentResponse;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.MultiValueMap;

/**
 * Wraps the REST proxy with one method per server action. Every method follows the same shape:
 * build the request from the current ClubContext, parse the JSON envelope with mMapper, throw
 * ServerDataException when status is false, and otherwise return the data. A null result is a
 * normal outcome. It means no call was made, the body was empty, mMapper was null, or the body
 * could not be parsed.
 */
@SuppressWarnings("ALL")
public class ClubServiceClient {
    /**
     * Used by the methods that take no Activity. Its application context must be a
     * ClubApplication, or the cast fails before any request is sent.
     */
    Context gContext;

    /**
     * Objeto que se configura como proxy de las llamadas rest
     */
    ClubServiceRestPort proxy;
    /**
     * When this is null, requests are still sent but every response is discarded and null is
     * returned. A null result therefore does not tell the caller whether the request reached the
     * server.
     */
    private ObjectMapper mMapper;
    /**
     * Constante del nombre del parametro de la versión enviada al servidor.
     */
    String serverAppVersion = "AppVersion";
    /**
     * Constante del nombre a utilizar como parametro del nombre del dispositivo
     */
    String serverDevice = "Dispositivo";
    /**
     * Constante del nombre del servidor que indica el tipo de app
     */
    String serverTypeApp = "TipoApp";
    /**
     * Valor de la constante del nombre de plataforma
     */
    String serverDeviceValue = "Android";
    /**
     * Prefijo del mensaje de error recibido del servidor.
     */
    String serverErrorResponse = "";
    /**
    * Traduccion de la accion del servidor para obtener estudiantes
     */
    String serverActionSchoolStudents = "getestudiantes";
    /**
     * Traduccion de la accion del servidor para validar la segunda clave
     */
    String serverActionSchoolValidate = "validasegundaclave";
    /**
     * Traduccion de la accion del servidor para obtener las autorizaciones de salida del usuario
     */
    String serverActionAuthsMember = "getmisautorizacionessalida";
    /**
     * Traduccion de la accion del servidor para eliminar la autorizacion de salida
     */
    String serverActionSchoolDelete = "cancelaautorizacionsalida";
    /**
     * Traduccion de la accion del servidor para obtener la validaccion de la fecha de entrada y salida
     */
    String serverActionRoomsHotel = "getvalidafecha";
    /**
     * Traduccion de la accion del servidor para obtener los invitados del usuario
     */
    String serverActionGuestHotel = "getmisinvitadoshotel";
    /**
     * Traduccion de la accion del servidor para obtener las reservaciones del usuario
     */
    String serverActionHotelResMember = "getmisreservashotel";
    /**
     * Traduccion de la accion del servidor para obtener configuration del hotel.
     */
    String serverActionConfHotel = "getconfiguracionhotel";
    /**
     * Traduccion de la accion del servidor para obtener fechas y parametros necesarios para iniciar una reservacion.
     */
    String serverActionAvailableDatesHotel = "getfechasdisponibleshotel";
    /**
     * Traduccion de accion para obtener notificaciones del usuario
     **/
    String serverActionMemberNotification = "getnotificaciones";

    /**
     * This is a non-static inner class, so each instance is tied to this client; code outside it
     * must write client.new TimeOutException(). Every method raises it for any exception not
     * caught more specifically, runtime ones included, so it does not only mean a network timeout.
     * The original cause is not attached.
     */
    public class TimeOutException extends Exception {
    }


    /**
     * Returns data.students on success. Returns null when activity is null or no body can be
     * parsed. Server rejections surface as ServerDataException.
     */
    public List<SchoolStudent> getStudents(Activity activity, String id_ObjectUser) throws IOException, TimeOutException, ServerDataException {
        List<SchoolStudent> studentList = null;
        String stringBodyResponseFromServer;

        if (activity != null) {
            // This runs outside the try, so a failed cast of the application surfaces as
            // ClassCastException, not TimeOutException.
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {
                // "215" is the same value the post methods add under the serverAppVersion key;
                // keep them in step.
                stringBodyResponseFromServer = proxy.getServerMemberAction(serverActionSchoolStudents, context.getCurrentIdClub(), id_ObjectUser, "215", serverDeviceValue, context.getUserType());

                if (stringBodyResponseFromServer != null && !TextUtils.isEmpty(stringBodyResponseFromServer) && mMapper != null) {
                    ClubServerResponse<SchoolStudentResponse> ent = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse<SchoolStudentResponse>>() {
                    });

                    // Because serverErrorResponse is empty, the message always starts with a
                    // space: a server message "Error" becomes " Error".
                    if (!ent.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(serverErrorResponse + " " + ent.message);

                    } else {
                        // data is read without a null check. A successful envelope with no data
                        // raises a NullPointerException, which the catch-all below turns into
                        // TimeOutException.
                        studentList = ent.data.students;

                    }

                }

            } catch (JsonProcessingException e) {
                // Jackson's JsonProcessingException extends IOException, so this catch must stay
                // before the IOException one. A malformed body is only logged, and the method
                // returns null instead of throwing.
                Log.d("json_Error", e.toString());
            } catch (IOException ioEx) {
                throw ioEx;
            } catch (ServerDataException e) {
                // Rethrown explicitly so the catch-all below does not turn a server rejection into
                // TimeOutException.
                throw e;
            } catch (Exception e) {
                // Anything else ends up here, including runtime exceptions from the proxy or from
                // reading the envelope.
                throw new TimeOutException();
            }
        }

        return studentList;

    }

    /**
     * Validates the second password for idStudent. The envelope is returned only when status is
     * true; otherwise this throws or returns null.
     */
    public ClubServerResponse validatePwd(Activity activity, String pwdValidate, String idStudent) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse validateResponse = null;
        String stringBodyResponseFromServer;

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {
                stringBodyResponseFromServer = proxy.schoolValidatePwd(serverActionSchoolValidate, context.getKeyParamWSUserId(), idStudent, pwdValidate, context.getCurrentIdClub(), "215", serverDeviceValue, context.getUserType());

                if (stringBodyResponseFromServer != null && !TextUtils.isEmpty(stringBodyResponseFromServer) && mMapper != null) {
                    ClubServerResponse response = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse>() {
                    });

                    if (!response.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(serverErrorResponse + " " + response.message);

                    } else {
                        validateResponse = response;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ioEx) {
                throw ioEx;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return validateResponse;
    }

    /**
     * Returns the member's exit authorizations as the raw data list, which may itself be null on
     * success.
     */
    public List<SchoolAuth> getAuthsSchoolMember(Activity activity, String id_ObjectUser) throws IOException, TimeOutException, ServerDataException {
        List<SchoolAuth> authsList = null;
        String stringBodyResponseFromServer;

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {
                stringBodyResponseFromServer = proxy.getServerMemberAction(serverActionAuthsMember, context.getCurrentIdClub(), id_ObjectUser, "215", serverDeviceValue, context.getUserType());

                if (stringBodyResponseFromServer != null && !TextUtils.isEmpty(stringBodyResponseFromServer) && mMapper != null) {
                    ClubServerResponse<List<SchoolAuth>> ent = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse<List<SchoolAuth>>>() {
                    });

                    if (!ent.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(serverErrorResponse + " " + ent.message);

                    } else {
                        authsList = ent.data;

                    }

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ioEx) {
                throw ioEx;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return authsList;

    }

    /**
     * Cancels the exit authorization idLeaveAuth, sending pwdValidate with it. The returned
     * envelope is non-null only on success.
     */
    public ClubServerResponse deleteAuth(Activity activity, String pwdValidate, String idLeaveAuth) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse deleteResponse = null;
        String stringBodyResponseFromServer;

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {
                stringBodyResponseFromServer = proxy.schoolDeletePwd(serverActionSchoolDelete, idLeaveAuth, pwdValidate, context.getCurrentIdClub(), "215", serverDeviceValue, context.getUserType());

                if (stringBodyResponseFromServer != null && !TextUtils.isEmpty(stringBodyResponseFromServer) && mMapper != null) {
                    ClubServerResponse response = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse>() {
                    });

                    if (!response.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(serverErrorResponse + " " + response.message);

                    } else {
                        deleteResponse = response;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ioEx) {
                throw ioEx;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return deleteResponse;
    }

    /**
     * Depends on gContext instead of an Activity, so it returns null without a request while
     * gContext is unset.
     */
    public DelConfig getDeliveryConfig(String idServiciocentral, String idPuntofocentral, String id_ObjectUser) throws IOException, TimeOutException, ServerDataException {
        DelConfig delConfig = null;

        if (gContext != null) {

            String stringBodyResponseFromServer;

            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {
                stringBodyResponseFromServer = proxy.getServerDeliveryMemberAction(idServiciocentral, id_ObjectUser, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idPuntofocentral, "215", serverDeviceValue, context.getUserType());

                if (stringBodyResponseFromServer != null && !TextUtils.isEmpty(stringBodyResponseFromServer) && mMapper != null) {
                    ClubServerResponse<List<DelConfig>> ent = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse<List<DelConfig>>>() {
                    });

                    if (!ent.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(serverErrorResponse + " " + ent.message);

                    } else {
                        // Only the first configuration is used. A null or empty list gives null
                        // with no exception.
                        if (ent.data != null && ent.data.size() > 0) {
                            delConfig = ent.data.get(0);
                        }

                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ioEx) {
                throw ioEx;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return delConfig;

    }

    public ClubServerResponse deleteDelivery(String idServiciocentral, String idPuntofocentral, String deliveryCode, String id_ObjectUser) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse deleteResponse = null;
        String stringBodyResponseFromServer;

        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {
                stringBodyResponseFromServer = proxy.deleteDelivery(idServiciocentral, id_ObjectUser, context.getKeyParamWSUserId(), idPuntofocentral, deliveryCode, context.getCurrentIdClub(), "215", serverDeviceValue, context.getUserType());

                if (stringBodyResponseFromServer != null && !TextUtils.isEmpty(stringBodyResponseFromServer) && mMapper != null) {
                    ClubServerResponse response = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse>() {
                    });

                    if (!response.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(serverErrorResponse + " " + response.message);

                    } else {
                        deleteResponse = response;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ioEx) {
                throw ioEx;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return deleteResponse;
    }

    public ClubHotelConfiguration getConfigHotel() throws IOException, TimeOutException, ServerDataException {
        ClubHotelConfiguration configurationHotel = null;
        String stringBodyResponseFromServer;

        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            // This is outside the try. If getMemberInfo(null) returns null, the
            // NullPointerException propagates as it is rather than as TimeOutException.
            String idMember = context.getMemberInfo(null).idMember;
            try {
                stringBodyResponseFromServer = proxy.getServerMemberUserAction(serverActionConfHotel, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, context.getUserType());

                if (stringBodyResponseFromServer != null && !TextUtils.isEmpty(stringBodyResponseFromServer) && mMapper != null) {

                    ClubServerResponse<List<ClubHotelConfiguration>> ent = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse<List<ClubHotelConfiguration>>>() {
                    });

                    // Unlike most methods, the message is passed on without the prefix and leading
                    // space.
                    if (!ent.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(ent.message);

                    } else {

                        // A missing or empty list returns null silently. Only a null first element
                        // raises ServerDataException.
                        if (ent.data != null && ent.data.size() > 0) {

                            configurationHotel = ent.data.get(0);

                            if (configurationHotel == null)
                                throw new ServerDataException(ent.message);
                        }
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ioEx) {
                throw ioEx;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return configurationHotel;
    }

    /**
     * Returns the whole envelope, not just data, so callers can read status and message alongside
     * the room list.
     */
    public ClubServerResponse<List<ClubHotelResponse>> getRoomsAvalaible(Activity activity, String dateStart, String dateEnd, String reservationType ) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse<List<ClubHotelResponse>> roomsHotelsAvailable = null;

        String stringBodyResponseFromServer;

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {
                stringBodyResponseFromServer = proxy.getDateInitEndHotelValidateAction(serverActionRoomsHotel, context.getCurrentIdClub(), context.getKeyParamWSUserId(), dateStart, dateEnd, reservationType, "215", serverDeviceValue, context.getUserType());

                if (stringBodyResponseFromServer != null && !TextUtils.isEmpty(stringBodyResponseFromServer) && mMapper != null) {
                    ClubServerResponse<List<ClubHotelResponse>> ent = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse<List<ClubHotelResponse>>>() {
                    });

                    // The message gets a leading space but no serverErrorResponse prefix.
                    if (!ent.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(" " + ent.message);

                    } else {
                        roomsHotelsAvailable = ent;

                    }

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ioEx) {
                throw ioEx;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return roomsHotelsAvailable;
    }

    public List<ClubHotelGuess> getGuestHotel(Activity activity, String id_ObjectUser) throws IOException, TimeOutException, ServerDataException {
        List<ClubHotelGuess> hotelGuestList = null;

        String stringBodyResponseFromServer;

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {
                stringBodyResponseFromServer = proxy.getServerMemberAction(serverActionGuestHotel, context.getCurrentIdClub(), id_ObjectUser, "215", serverDeviceValue, context.getUserType());

                if (stringBodyResponseFromServer != null && !TextUtils.isEmpty(stringBodyResponseFromServer) && mMapper != null) {
                    ClubServerResponse<List<ClubHotelGuess>> ent = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse<List<ClubHotelGuess>>>() {
                    });

                    if (!ent.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(serverErrorResponse + " " + ent.message);

                    } else {
                        hotelGuestList = ent.data;

                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ioEx) {
                throw ioEx;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return hotelGuestList;
    }

    /**
     * Adds the club, version, device, user type and language fields to postData before posting.
     * MultiValueMap.add appends, so the caller's map is changed; reusing it for a second call
     * sends each of these keys twice.
     */
    public ClubServerResponse sendPostHotelResAction(Context context, MultiValueMap<String, String> postData) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
        ClubServerResponse<List<ClubHotelReservation>> responseResService = null;

        try {
            // This is inside the try, so a null context, or an application that is not a
            // ClubApplication, surfaces as TimeOutException.
            ClubContext contextActivity = ((ClubApplication) context.getApplicationContext()).getContext();
            postData.add("IDClub", contextActivity.getCurrentIdClub());
            postData.add(serverAppVersion, "215");
            postData.add(serverDevice, serverDeviceValue);
            postData.add(serverTypeApp, contextActivity.getUserType());
            postData.add("LANG", contextActivity.getCurrentLocaleLanguage());

            String hotelResPostSuccess = proxy.setServerPost(postData);

            // TextUtils.isEmpty also covers a null body, so no separate null check is needed here.
            if (!TextUtils.isEmpty(hotelResPostSuccess) && mMapper != null) {

                ClubServerResponse<List<ClubHotelReservation>> response = mMapper.readValue(hotelResPostSuccess, new TypeReference<ClubServerResponse<List<ClubHotelReservation>>>() {
                });

                if (!response.status) {
                    throw new ServerDataException(serverErrorResponse + " " + response.message);

                } else {

                    // On success the envelope is returned typed as a list of ClubHotelReservation,
                    // although the method signature exposes it raw.
                    responseResService = response;

                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (ServerDataException e) {
            throw e;
        } catch (IOException ioEx) {
            throw ioEx;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return responseResService;
    }

    /**
     * Adds the same extra fields as sendPostHotelResAction, taken from gContext. When gContext is
     * null, nothing is posted, postData stays unchanged, and null is returned.
     */
    public ClubServerResponse<HotelOnlyDay> verifyOnlyDayResAction(MultiValueMap<String, String> postData) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
        ClubServerResponse<HotelOnlyDay> responseVerifyOnlyDay = null;

        String hotelVerifyOnlyDaySuccess;

        try {
            if (gContext != null) {
                ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

                postData.add("IDClub", context.getCurrentIdClub());
                postData.add(serverAppVersion, "215");
                postData.add(serverDevice, serverDeviceValue);
                postData.add(serverTypeApp, context.getUserType());
                postData.add("LANG", context.getCurrentLocaleLanguage());


                hotelVerifyOnlyDaySuccess = proxy.setServerPost(postData);

                if (!TextUtils.isEmpty(hotelVerifyOnlyDaySuccess) && mMapper != null) {

                    ClubServerResponse<HotelOnlyDay> response = mMapper.readValue(hotelVerifyOnlyDaySuccess, new TypeReference<ClubServerResponse<HotelOnlyDay>>() {
                    });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);

                    } else {

                        responseVerifyOnlyDay = response;

                    }
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (ServerDataException e) {
            throw e;
        } catch (IOException ioEx) {
            throw ioEx;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return responseVerifyOnlyDay;
    }

    /**
     * Returns the reservations found for id_ObjectUser and idResObject, or null under the same
     * conditions as the other reads.
     */
    public List<ClubHotelMemReservation> getHotelMemberReservations(String id_ObjectUser, String idResObject) throws IOException, TimeOutException, ServerDataException {
        List<ClubHotelMemReservation> hotelResList = null;

        String stringBodyResponseFromServer;
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                stringBodyResponseFromServer = proxy.getServerMemberActionIdReservation(serverActionHotelResMember, context.getCurrentIdClub(), id_ObjectUser, idResObject, "215", serverDeviceValue, context.getUserType());
                if (stringBodyResponseFromServer != null && !TextUtils.isEmpty(stringBodyResponseFromServer) && mMapper != null) {
                    ClubServerResponse<List<ClubHotelMemReservation>> ent = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse<List<ClubHotelMemReservation>>>() {
                    });

                    if (!ent.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(serverErrorResponse + " " + ent.message);

                    } else {
                        hotelResList = ent.data;

                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ioEx) {
                throw ioEx;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return hotelResList;
    }

    public List<ClubHotelDate> getAvailableHotelDates(ClubHotelResType resType) throws IOException, TimeOutException, ServerDataException {
        List<ClubHotelDate> datesHotelList = null;

        String stringBodyResponseFromServer;
        if (gContext != null) {

            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            // This is outside the try, like in getConfigHotel, so a null member info is not
            // converted to TimeOutException.
            String idMember = context.getMemberInfo(null).idMember;

            String idTypeRes = "";

            // Maps the type case-insensitively onto the two exact spellings sent to the server. A
            // null resType, a null type or any other value sends an empty string.
            if (resType != null) {
                if (resType.type != null && resType.type.equalsIgnoreCase("Estadia")) {
                    idTypeRes = "Estadia";

                } else if (resType.type != null && resType.type.equalsIgnoreCase("Pasadia")) {
                    idTypeRes = "Pasadia";

                }
            }

            try {
                stringBodyResponseFromServer = proxy.getHotelAvailableDates(serverActionAvailableDatesHotel, context.getCurrentIdClub(), idTypeRes, context.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, context.getUserType());
                if (stringBodyResponseFromServer != null && !TextUtils.isEmpty(stringBodyResponseFromServer) && mMapper != null) {
                    ClubServerResponse<List<ClubHotelDate>> ent = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse<List<ClubHotelDate>>>() {
                    });

                    if (!ent.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(ent.message);

                    } else {
                        // A null data list leaves the result null rather than becoming an empty
                        // list.
                        if (ent.data != null)
                            datesHotelList = ent.data;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException | ServerDataException ioEx) {
                throw ioEx;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return datesHotelList;
    }

    public List<ClubNotification> getNotificationsUser(Activity activity, String idMember) throws IOException, TimeOutException, ServerDataException {
        List<ClubNotification> notificationsUserList = null;
        String stringBodyResponseFromServer;

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            try {
                // idMember goes in the same argument position that the other getServerMemberAction
                // calls fill with id_ObjectUser.
                stringBodyResponseFromServer = proxy.getServerMemberAction(serverActionMemberNotification, context.getCurrentIdClub(), idMember, "215", serverDeviceValue, context.getUserType());

                if (stringBodyResponseFromServer != null && !TextUtils.isEmpty(stringBodyResponseFromServer) && mMapper != null) {
                    ClubServerResponse<List<ClubNotification>> ent = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse<List<ClubNotification>>>() {
                    });

                    if (!ent.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(serverErrorResponse + " " + ent.message);

                    } else {
                        notificationsUserList = ent.data;
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ioEx) {
                throw ioEx;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return notificationsUserList;
    }

    /**
     * Mutates postData in the same way as sendPostHotelResAction. The success envelope carries a
     * single PayReservationRes rather than a list.
     */
    public ClubServerResponse sendPostPayAction(Context context, MultiValueMap<String, String> postData) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
        ClubServerResponse<PayReservationRes> responsePayService = null;

        try {
            ClubContext contextActivity = ((ClubApplication) context.getApplicationContext()).getContext();
            postData.add("IDClub", contextActivity.getCurrentIdClub());
            postData.add(serverAppVersion, "215");
            postData.add(serverDevice, serverDeviceValue);
            postData.add(serverTypeApp, contextActivity.getUserType());
            postData.add("LANG", contextActivity.getCurrentLocaleLanguage());

            String payPostSuccess = proxy.setServerPost(postData);

            if (!TextUtils.isEmpty(payPostSuccess) && mMapper != null) {

                ClubServerResponse<PayReservationRes> response = mMapper.readValue(payPostSuccess, new TypeReference<ClubServerResponse<PayReservationRes>>() {
                });

                // The server message gets the empty prefix and a leading space, as in the other
                // post methods.
                if (!response.status) {
                    throw new ServerDataException(serverErrorResponse + " " + response.message);

                } else {

                    responsePayService = response;

                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (ServerDataException e) {
            throw e;
        } catch (IOException ioEx) {
            throw ioEx;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return responsePayService;
    }
}
