package clubs.zerotwo.com.miclubapp.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGeneralFilter;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesRequestCaddies;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesRequestClubes;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesRequestConfig;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesRequestDates;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesRequestHourElement;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesRequestServices;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesReservationRequest;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesStatusRequest;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchangeCity;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchangeCountry;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchangesConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubAssociatedReservation;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

// Requests club, exchange and caddie data from the server and maps the
// responses into typed lists or objects.
public class ClubServiceClient {

    /**
     * This field is dereferenced without a null check inside each try block. If it is unset, every
     * call that has a context fails with TimeOutException.
     */
    ClubServiceRestPort proxy;
    Context gContext;
    /**
     * While this is null, every method returns null without parsing, even after the request has
     * been sent.
     */
    private ObjectMapper mMapper;
    /**
     * Sent as the device argument on every request.
     */
    String serverDeviceValue = "Android";
    /**
     * Prefixed to the server message in some ServerDataException throws but not in others.
     */
    String serverErrorResponse = "";
    String serverActionGetClubesAsociatedReservations = "getclubesasociadosreserva";
    String serverActionGetConfigRequestCaddies = "getconfiguracioncaddies";
    String serverActionGetClubesRequestCaddies = "getclubescaddies";
    String serverActionGetServicesRequestCaddies = "getservicioscaddies";
    String serverActionGetDatesRequestCaddies = "getfechasdisponiblesserviciocaddies";
    String serverActionGetHourElementsRequestCaddies = "getdisponibilidadelementoserviciocaddie";
    String serverActionGetCaddiesRequestCaddies = "getcaddiesdisponiblescaddies";
    String serverActionGetStatusRequestCaddies = "getestadosolicitudcaddierappi";
    String serverActionGetMemberRequestCaddies = "getmisreservascaddiessocio";
    String serverActionGetEmployeeRequestCaddies = "getmisreservascaddiesempleado";
    String serverActionGetEmployeeClubesRequestCaddies = "getclubesagendacaddies";

    /**
     * Fetches the clubs associated with the current member's reservations. Returns null when there
     * is no context or mapper, when the body is empty or does not parse, or when the server sends
     * no data. Throws ServerDataException when the server reports a false status.
     */
    public List<ClubAssociatedReservation> getClubesAssociatedReservations() throws IOException, TimeOutException, ServerDataException {
        List<ClubAssociatedReservation> result = null;
        // Without a context, no request is made and the method returns null.
        if (gContext != null) {
            // The cast and the member lookup run before the try block. A failure here propagates
            // unchanged instead of becoming TimeOutException.
            ClubApplication mClubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext mClubContext = mClubApplication.getContext();
            String idMember = mClubContext.getMemberInfo(null).idMember;
            try {
                String lcvBookingData = proxy.getServerMemberUserAction(serverActionGetClubesAsociatedReservations,
                        mClubContext.getCurrentIdClub(), mClubContext.getKeyParamWSUserId(), idMember, "215",
                        serverDeviceValue, mClubContext.getUserType());
                // A null body and an empty body both leave the result null.
                if (lcvBookingData != null && !TextUtils.isEmpty(lcvBookingData)) {
                    if (mMapper != null) {
                        // The anonymous TypeReference subclass keeps the full generic type at
                        // runtime. With a plain class literal, Jackson would fill the list with
                        // maps instead of ClubAssociatedReservation objects.
                        ClubServerResponse<List<ClubAssociatedReservation>> response = mMapper.readValue(lcvBookingData, new
                                TypeReference<ClubServerResponse<List<ClubAssociatedReservation>>>() {
                                });
                        // A false status becomes ServerDataException carrying the server's
                        // message, so a false status never returns data.
                        if (!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        } else {
                            result = response.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                // Jackson's JsonProcessingException is a subclass of IOException, so this catch
                // must stay ahead of the IOException one or the code will not compile. A body that
                // fails to parse is only logged, and the method then returns null, the same as for
                // an empty body.
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                // Any exception not caught above ends up here, such as a NullPointerException from
                // an unset proxy. So TimeOutException does not only mean that the request timed
                // out.
                throw new TimeOutException();
            }
        }
        return result;
    }

    /**
     * Has the same flow and null rules as getClubesAssociatedReservations. The caller's nameAction
     * chooses which server action supplies the filter list.
     */
    public List<ClubGeneralFilter> getFilter(String nameAction) throws IOException, TimeOutException, ServerDataException {
        List<ClubGeneralFilter> result = null;
        if (gContext != null) {
            ClubApplication mClubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext mClubContext = mClubApplication.getContext();
            String idMember = mClubContext.getMemberInfo(null).idMember;
            try {
                String lcvBookingData = proxy.getServerMemberUserAction(nameAction,
                        mClubContext.getCurrentIdClub(), mClubContext.getKeyParamWSUserId(), idMember, "215",
                        serverDeviceValue, mClubContext.getUserType());
                if (lcvBookingData != null && !TextUtils.isEmpty(lcvBookingData)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ClubGeneralFilter>> response = mMapper.readValue(lcvBookingData, new
                                TypeReference<ClubServerResponse<List<ClubGeneralFilter>>>() {
                                });
                        if (!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        } else {
                            result = response.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                // Parse failures are logged and swallowed here too, so the method returns null.
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return result;
    }

    /**
     * The server answers with a list, but only its first element is used. A null or empty list
     * leaves the result null.
     */
    public ClubExchangesConfig getExchangesConfig(String nameAction) throws IOException, TimeOutException, ServerDataException {
        ClubExchangesConfig result = null;
        if (gContext != null) {
            ClubApplication mClubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext mClubContext = mClubApplication.getContext();
            String idMember = mClubContext.getMemberInfo(null).idMember;
            try {
                String lcvBookingData = proxy.getServerMemberUserAction(nameAction,
                        mClubContext.getCurrentIdClub(), mClubContext.getKeyParamWSUserId(), idMember, "215",
                        serverDeviceValue, mClubContext.getUserType());
                if (lcvBookingData != null && !TextUtils.isEmpty(lcvBookingData)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ClubExchangesConfig>> response = mMapper.readValue(lcvBookingData, new
                                TypeReference<ClubServerResponse<List<ClubExchangesConfig>>>() {
                                });
                        if (!response.status) {
                            // Unlike the list methods, the server message is thrown here without
                            // the serverErrorResponse prefix.
                            throw new ServerDataException(response.message);
                        } else {
                            if (response.data != null && response.data.size() > 0) {
                                result = response.data.get(0);
                            }
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return result;
    }

    /**
     * Fetches exchange countries for the current club. The request depends on whether params is
     * present. The null rules are the same as for the other list methods.
     */
    public List<ClubExchangeCountry> getCountriesClubExchanges(String nameAction, String id, String params) throws IOException, TimeOutException, ServerDataException {
        List<ClubExchangeCountry> result = null;
        if (gContext != null) {
            ClubApplication mClubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext mClubContext = mClubApplication.getContext();
            try {
                String lcvBookingData;
                // A null params value is normalised so that the single isEmpty test below picks
                // the request. Without params, the plain member action is sent with id. With
                // params, the cities action is sent with both. Neither variant sends the member id
                // or the user key parameter.
                if (params == null) {
                    params = "";
                }
                if (TextUtils.isEmpty(params)) {
                    lcvBookingData = proxy.getServerMemberAction(nameAction,
                            mClubContext.getCurrentIdClub(), id, "215", serverDeviceValue, mClubContext.getUserType());
                } else {
                    lcvBookingData = proxy.getServerExchangesCitiesAction(nameAction,
                            mClubContext.getCurrentIdClub(), id, params, "215", serverDeviceValue, mClubContext.getUserType());
                }

                if (lcvBookingData != null && !TextUtils.isEmpty(lcvBookingData)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ClubExchangeCountry>> response = mMapper.readValue(lcvBookingData, new
                                TypeReference<ClubServerResponse<List<ClubExchangeCountry>>>() {
                                });
                        if (!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        } else {
                            result = response.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return result;
    }

    /**
     * Mirrors getCountriesClubExchanges but maps the response to cities.
     */
    public List<ClubExchangeCity> getCitiesClubExchanges(String nameAction, String id, String params) throws IOException, TimeOutException, ServerDataException {
        List<ClubExchangeCity> result = null;
        if (gContext != null) {
            ClubApplication mClubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext mClubContext = mClubApplication.getContext();
            try {
                String lcvBookingData;
                // The same normalisation as for countries: an empty or null params value sends the
                // request without params.
                if (params == null) {
                    params = "";
                }
                if (TextUtils.isEmpty(params)) {
                    lcvBookingData = proxy.getServerMemberAction(nameAction,
                            mClubContext.getCurrentIdClub(), id, "215", serverDeviceValue, mClubContext.getUserType());
                } else {
                    lcvBookingData = proxy.getServerExchangesCitiesAction(nameAction,
                            mClubContext.getCurrentIdClub(), id, params, "215", serverDeviceValue, mClubContext.getUserType());
                }
                if (lcvBookingData != null && !TextUtils.isEmpty(lcvBookingData)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ClubExchangeCity>> response = mMapper.readValue(lcvBookingData, new
                                TypeReference<ClubServerResponse<List<ClubExchangeCity>>>() {
                                });
                        if (!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        } else {
                            result = response.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return result;
    }

    /**
     * The config arrives as a single object, not a list, so the TypeReference names the object
     * type directly.
     */
    public CaddiesRequestConfig getCaddiesConfig() throws IOException, TimeOutException, ServerDataException {
        CaddiesRequestConfig result = null;
        if (gContext != null) {
            ClubApplication mClubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext mClubContext = mClubApplication.getContext();
            String idMember = mClubContext.getMemberInfo(null).idMember;
            try {
                String lcvBookingData = proxy.getServerMemberUserAction(serverActionGetConfigRequestCaddies,
                        mClubContext.getCurrentIdClub(), mClubContext.getKeyParamWSUserId(), idMember, "215",
                        serverDeviceValue, mClubContext.getUserType());
                if (lcvBookingData != null && !TextUtils.isEmpty(lcvBookingData)) {
                    if (mMapper != null) {
                        ClubServerResponse<CaddiesRequestConfig> response = mMapper.readValue(lcvBookingData, new
                                TypeReference<ClubServerResponse<CaddiesRequestConfig>>() {
                                });
                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        } else {
                            if (response.data != null) {
                                result = response.data;
                            }
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            }  catch (Exception e) {
                throw new TimeOutException();
            }

        }
        return result;
    }

    /**
     * Lists the clubs available for caddie requests. The action depends on the user type, but the
     * user type is also sent as its own argument.
     */
    public List<CaddiesRequestClubes> getClubesCaddies() throws IOException, TimeOutException, ServerDataException {
        List<CaddiesRequestClubes> result = null;
        if (gContext != null) {
            ClubApplication mClubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext mClubContext = mClubApplication.getContext();
            String idMember = mClubContext.getMemberInfo(null).idMember;
            try {
                String serverAction = serverActionGetClubesRequestCaddies;
                // The user type is compared case-insensitively with "Empleado" to choose the
                // employee clubs action. A null user type throws inside the try and surfaces as
                // TimeOutException.
                if(mClubContext.getUserType().equalsIgnoreCase("Empleado")) {
                    serverAction = serverActionGetEmployeeClubesRequestCaddies;
                }
                String lcvBookingData = proxy.getServerMemberUserAction(serverAction,
                        mClubContext.getCurrentIdClub(), mClubContext.getKeyParamWSUserId(), idMember, "215",
                        serverDeviceValue, mClubContext.getUserType());
                if (lcvBookingData != null && !TextUtils.isEmpty(lcvBookingData)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<CaddiesRequestClubes>> response = mMapper.readValue(lcvBookingData, new
                                TypeReference<ClubServerResponse<List<CaddiesRequestClubes>>>() {
                                });
                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        } else {
                            if (response.data != null) {
                                result = response.data;
                            }
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            }  catch (Exception e) {
                throw new TimeOutException();
            }

        }
        return result;
    }

    /**
     * The given id travels alongside the current club id as a separate argument.
     */
    public List<CaddiesRequestServices> getServicesCaddies(String id) throws IOException, TimeOutException, ServerDataException {
        List<CaddiesRequestServices> result = null;
        if (gContext != null) {
            ClubApplication mClubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext mClubContext = mClubApplication.getContext();
            String idMember = mClubContext.getMemberInfo(null).idMember;
            try {

                String lcvBookingData = proxy.getServiceCaddie(serverActionGetServicesRequestCaddies,
                        mClubContext.getCurrentIdClub(),id, mClubContext.getKeyParamWSUserId(), idMember, "215",
                        serverDeviceValue, mClubContext.getUserType());
                if (lcvBookingData != null && !TextUtils.isEmpty(lcvBookingData)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<CaddiesRequestServices>> response = mMapper.readValue(lcvBookingData, new
                                TypeReference<ClubServerResponse<List<CaddiesRequestServices>>>() {
                                });
                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        } else {
                            if (response.data != null) {
                                result = response.data;
                            }
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            }  catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return result;
    }

    /**
     * Both idClub and the current club id are sent. Unlike the exchange methods, params is
     * forwarded as given, with no null normalisation.
     */
    public List<CaddiesRequestDates> getDatesCaddies(String idClub, String params) throws IOException, TimeOutException, ServerDataException {
        List<CaddiesRequestDates> result = null;
        if (gContext != null) {
            ClubApplication mClubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext mClubContext = mClubApplication.getContext();
            String idMember = mClubContext.getMemberInfo(null).idMember;
            try {

                String lcvBookingData = proxy.getDatesCaddie(serverActionGetDatesRequestCaddies,
                        mClubContext.getCurrentIdClub(),idClub, params, mClubContext.getKeyParamWSUserId(), idMember, "215",
                        serverDeviceValue, mClubContext.getUserType());
                if (lcvBookingData != null && !TextUtils.isEmpty(lcvBookingData)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<CaddiesRequestDates>> response = mMapper.readValue(lcvBookingData, new
                                TypeReference<ClubServerResponse<List<CaddiesRequestDates>>>() {
                                });
                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        } else {
                            if (response.data != null) {
                                result = response.data;
                            }
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            }  catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return result;
    }

    /**
     * idClub, idService and params are forwarded in this order after the current club id.
     */
    public List<CaddiesRequestHourElement> getHourElementsCaddies(String idClub, String idService, String params) throws IOException, TimeOutException, ServerDataException {
        List<CaddiesRequestHourElement> result = null;
        if (gContext != null) {
            ClubApplication mClubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext mClubContext = mClubApplication.getContext();
            String idMember = mClubContext.getMemberInfo(null).idMember;
            try {

                String lcvBookingData = proxy.getHoursElementCaddies(serverActionGetHourElementsRequestCaddies,
                        mClubContext.getCurrentIdClub(),idClub, idService, params, mClubContext.getKeyParamWSUserId(), idMember,
                        "215",serverDeviceValue, mClubContext.getUserType());
                if (lcvBookingData != null && !TextUtils.isEmpty(lcvBookingData)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<CaddiesRequestHourElement>> response = mMapper.readValue(lcvBookingData, new
                                TypeReference<ClubServerResponse<List<CaddiesRequestHourElement>>>() {
                                });
                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        } else {
                            if (response.data != null) {
                                result = response.data;
                            }
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return result;
    }

    /**
     * All six caller arguments are forwarded unchanged, with no validation or defaulting.
     */
    public List<CaddiesRequestCaddies> getCaddiesRequest(String idClub, String idTime, String idTime2, String date, String is4, String idCaddie) throws IOException, TimeOutException, ServerDataException {
        List<CaddiesRequestCaddies> result = null;
        if (gContext != null) {
            ClubApplication mClubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext mClubContext = mClubApplication.getContext();
            String idMember = mClubContext.getMemberInfo(null).idMember;
            try {

                // Every argument is a String, so the compiler cannot catch a swapped position. The
                // order must match the proxy method's parameter order exactly.
                String lcvBookingData = proxy.getCaddiesRequest(serverActionGetCaddiesRequestCaddies,
                        mClubContext.getCurrentIdClub(),idClub, idTime, idTime2, date, is4, idCaddie,  mClubContext.getKeyParamWSUserId(),
                        idMember, "215",serverDeviceValue, mClubContext.getUserType());
                if (lcvBookingData != null && !TextUtils.isEmpty(lcvBookingData)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<CaddiesRequestCaddies>> response = mMapper.readValue(lcvBookingData, new
                                TypeReference<ClubServerResponse<List<CaddiesRequestCaddies>>>() {
                                });
                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        } else {
                            if (response.data != null) {
                                result = response.data;
                            }
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return result;
    }

    /**
     * This returns the whole response envelope rather than only its data, so the caller also gets
     * the message. A false status still throws ServerDataException, so a non-null result always
     * has a true status.
     */
    public ClubServerResponse<List<CaddiesStatusRequest>> getStateCaddiesRequest() throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse<List<CaddiesStatusRequest>> result = null;
        if (gContext != null) {
            ClubApplication mClubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext mClubContext = mClubApplication.getContext();
            String idMember = mClubContext.getMemberInfo(null).idMember;
            try {

                String lcvBookingData = proxy.getServerMemberUserAction(serverActionGetStatusRequestCaddies,
                        mClubContext.getCurrentIdClub(), mClubContext.getKeyParamWSUserId(), idMember, "215",
                        serverDeviceValue, mClubContext.getUserType());
                if (lcvBookingData != null && !TextUtils.isEmpty(lcvBookingData)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<CaddiesStatusRequest>> response = mMapper.readValue(lcvBookingData, new
                                TypeReference<ClubServerResponse<List<CaddiesStatusRequest>>>() {
                                });
                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        } else {
                            result = response;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }

        }
        return result;
    }

    /**
     * Members and employees read their caddie reservations through different actions. The rest of
     * the request is identical.
     */
    public List<CaddiesReservationRequest> getCaddiesMemberReservation(String id) throws IOException, TimeOutException, ServerDataException {
        List<CaddiesReservationRequest> result = null;
        if (gContext != null) {
            ClubApplication mClubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext mClubContext = mClubApplication.getContext();
            String idMember = mClubContext.getMemberInfo(null).idMember;
            try {
                String serverAction = serverActionGetMemberRequestCaddies;
                // The same case-insensitive "Empleado" check as in getClubesCaddies. A null user
                // type ends as TimeOutException.
                if(mClubContext.getUserType().equalsIgnoreCase("Empleado")) {
                    serverAction = serverActionGetEmployeeRequestCaddies;
                }
                String lcvBookingData = proxy.getCaddiesMemberRequest(serverAction,
                        mClubContext.getCurrentIdClub(),id,  mClubContext.getKeyParamWSUserId(), idMember, "215",
                        serverDeviceValue, mClubContext.getUserType());
                if (lcvBookingData != null && !TextUtils.isEmpty(lcvBookingData)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<CaddiesReservationRequest>> response = mMapper.readValue(lcvBookingData, new
                                TypeReference<ClubServerResponse<List<CaddiesReservationRequest>>>() {
                                });
                        if (!response.status) {
                            throw new ServerDataException(response.message);
                        } else {
                            if (response.data != null) {
                                result = response.data;
                            }
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            }  catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return result;
    }

    /**
     * This is a non-static inner class, so each instance holds a reference to the client that
     * created it. Constructing one from outside needs a client instance. It carries no message and
     * no cause.
     */
    public class TimeOutException extends Exception {
    }
}
