package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubLogGuest;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Configuration;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2FilterType;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Guest;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Object;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagPlace;
import clubs.zerotwo.com.miclubapp.wrappers.bags.StoreConfig;
import clubs.zerotwo.com.miclubapp.wrappers.deliverymen.DeliveryMen;
import clubs.zerotwo.com.miclubapp.wrappers.deliverymen.DeliveryMenConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubLaborConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubLaborMyPermissions;
import clubs.zerotwo.com.miclubapp.wrappers.labor.VacationDate;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineBrand;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineUserInformation;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.MultiValueMap;

/**
 * Thin wrapper over ClubServiceRestPort. Each call reads the club context from the application,
 * sends the club id, user key, app version, device and user type, then parses a ClubServerResponse
 * envelope. A false status becomes ServerDataException carrying the server message. A true status
 * with usable data returns that data. Every other outcome returns null.
 */
public class ClubServiceClient {
    Context gContext;
    ClubServiceRestPort proxy;
    /**
     * Form keys used by sendCreateObject for the app version, device and app type values.
     */
    String serverAppVersion = "AppVersion";
    String serverDevice = "Dispositivo";
    String serverTypeApp = "TipoApp";
    /**
     * Sent as the device parameter on every request in this class.
     */
    String serverDeviceValue = "Android";
    String serverErrorResponse = "";
    /**
     * Server action names, passed as the first argument of the proxy calls.
     */
    String serverActionGetVaccines = "getvacunasv2";
    String serverActionGetInfoUserVaccine = "getinformacionvacunacionv2";
    String serverActionGetConfigLabor = "getconfiguracionlaboral";
    String serverActionGetEndDateLabor = "getlaboralcalculafechafin";
    String serverActionGetMyPermissionsLabor = "getmissolicitudeslaborales";
    String serverActionGetConfigAccess2 = "getconfiguracionautorizaciones";
    String serverActionVerifyDocument2 = "getinvitadodocumento2";
    String serverActionGetStoryAccess2 = "gethistorialaccesosinvitado";
    String serverActionGetObjectsAccess2 = "getobjetossugeridosinvitado";
    String serverActionGetConfigDeliveryMen = "getconfiguraciondomiciliarios";

    /**
     * Inner, non-static class, so it can only be created through a ClubServiceClient instance. It
     * carries no message or cause.
     */
    public class TimeOutException extends Exception {
    }

    /**
     * Looks up vaccination data for the given document number. The server answers with a list and
     * only its first entry is used. A missing or empty list yields null, as do a null gContext, a
     * null mapper or an empty body.
     */
    public ClubVaccineUserInformation getInfoUserVaccine(String numberDocument) throws IOException, TimeOutException, ServerDataException {
        final String serverAction = this.serverActionGetInfoUserVaccine;
        if (gContext != null) {

            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String text = this.proxy.getServerMemberUserAction(serverAction,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        numberDocument,
                        "215",
                        serverDeviceValue,
                        clubContext.getUserType());
                // If the mapper is null, no parsing is attempted and the method returns null even
                // when the server answered.
                if (text != null && !TextUtils.isEmpty(text) && this.mMapper != null) {
                    ClubServerResponse<List<ClubVaccineUserInformation>> response = mMapper.readValue(text, new TypeReference<ClubServerResponse<List<ClubVaccineUserInformation>>>() {
                    });
                    if (!response.status) {
                        // The server message is passed on unprefixed, unlike getVaccineBrands,
                        // which prepends serverErrorResponse.
                        throw new ServerDataException(response.message);
                    } else if (response.data != null && response.data.size() > 0) {
                        return response.data.get(0);
                    }
                }
            } catch (JsonProcessingException e) {
                // JsonProcessingException is a subclass of IOException, so this handler has to
                // stay ahead of the IOException one. Otherwise a malformed body would be rethrown
                // instead of logged. After logging, execution falls through and the method returns
                // null, so callers cannot tell a bad body from an empty answer.
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                // Rethrown explicitly so that the catch-all below does not turn a refusal reported
                // by the server into a TimeOutException.
                throw e;
            } catch (Exception e) {
                // Every exception not handled above, unchecked ones included, reaches the caller
                // as TimeOutException. No message or cause is attached, so any such failure inside
                // the try looks the same as a timeout.
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Queries for the signed-in member's id rather than a caller-given one. An empty list comes
     * back as null, not as an empty list, so callers must handle null.
     */
    public List<ClubVaccineBrand> getVaccineBrands() throws IOException, TimeOutException, ServerDataException {
        final String serverAction = this.serverActionGetVaccines;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            // This member lookup sits outside the try. A failure here propagates as is instead of
            // being converted to TimeOutException.
            String idMember = clubContext.getMemberInfo(null).idMember;
            try {
                String text = this.proxy.getServerMemberUserAction(serverAction,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        idMember,
                        "215",
                        serverDeviceValue,
                        clubContext.getUserType());
                if (text != null && !TextUtils.isEmpty(text) && this.mMapper != null) {
                    ClubServerResponse<List<ClubVaccineBrand>> response = mMapper.readValue(text, new TypeReference<ClubServerResponse<List<ClubVaccineBrand>>>() {
                    });
                    if (!response.status) {
                        // The message is serverErrorResponse, a space, then the server message.
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    } else if (response.data != null && response.data.size() > 0) {
                        return response.data;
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

    /**
     * Labor configuration for the given member. Only the first list entry is returned; a null or
     * empty list gives null.
     */
    public ClubLaborConfiguration getConfigLabor(String idMember) throws IOException, TimeOutException, ServerDataException {
        final String serverAction = this.serverActionGetConfigLabor;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String text = this.proxy.getServerMemberUserAction(serverAction,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        idMember,
                        "215",
                        serverDeviceValue,
                        clubContext.getUserType());
                if (text != null && !TextUtils.isEmpty(text) && this.mMapper != null) {
                    ClubServerResponse<List<ClubLaborConfiguration>> response = mMapper.readValue(text, new TypeReference<ClubServerResponse<List<ClubLaborConfiguration>>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(response.message);
                    } else if (response.data != null && response.data.size() > 0) {
                        return response.data.get(0);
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

    /**
     * All values go to the server as strings in the order shown, so their formats are whatever the
     * server accepts. Here data is a single object, not a list.
     */
    public VacationDate getLaborEndDate(
            String laborId,
            String numberDays,
            String startDate,
            String startTime,
            String endTime) throws IOException, TimeOutException, ServerDataException {
        final String serverAction = this.serverActionGetEndDateLabor;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String text = this.proxy.getLaborEndDate(serverAction,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        laborId,
                        numberDays,
                        startDate,
                        startTime,
                        endTime,
                        "215",
                        serverDeviceValue,
                        clubContext.getUserType());
                if (text != null && !TextUtils.isEmpty(text) && this.mMapper != null) {
                    ClubServerResponse<VacationDate> response = mMapper.readValue(text, new TypeReference<ClubServerResponse<VacationDate>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(response.message);
                    } else if (response.data != null) {
                        return response.data;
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

    /////////////////// Labor

    public ClubLaborMyPermissions getLaborMyPermissions(String idMember) throws IOException, TimeOutException, ServerDataException {
        // Only the first entry of the returned permissions list is handed back. A null or empty
        // list gives null.
        final String serverAction = this.serverActionGetMyPermissionsLabor;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String text = this.proxy.getServerMemberUserAction(serverAction,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        idMember,
                        "215",
                        serverDeviceValue,
                        clubContext.getUserType());
                if (text != null && !TextUtils.isEmpty(text) && this.mMapper != null) {
                    ClubServerResponse<List<ClubLaborMyPermissions>> response = mMapper.readValue(text, new TypeReference<ClubServerResponse<List<ClubLaborMyPermissions>>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(response.message);
                    } else if (response.data != null && response.data.size() > 0) {
                        return response.data.get(0);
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

    ///////////////// DeliveryMen
    public DeliveryMenConfiguration getDeliveryMenConfiguration(String idMember) throws IOException, TimeOutException, ServerDataException {
        // data is parsed as a single configuration object, not a list. It is returned whenever it
        // is non-null.
        final String serverAction = this.serverActionGetConfigDeliveryMen;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String text = this.proxy.getServerMemberUserAction(serverAction,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        idMember,
                        "215",
                        serverDeviceValue,
                        clubContext.getUserType());
                if (text != null && !TextUtils.isEmpty(text) && this.mMapper != null) {
                    ClubServerResponse<DeliveryMenConfiguration> response = mMapper.readValue(text, new TypeReference<ClubServerResponse<DeliveryMenConfiguration>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(response.message);
                    } else if (response.data != null) {
                        return response.data;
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

    /**
     * The action name is supplied by the caller. arg1 and arg2 are passed through unchanged, in
     * that order, to the tag variant of the proxy call. An empty result list is returned as null.
     */
    public List<DeliveryMen> getDeliveryMenList(
            String serverAction,
            String arg1,
            String arg2) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String text = this.proxy.getServerMemberUserActionTag(serverAction,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        arg1,
                        arg2,
                        "215",
                        serverDeviceValue,
                        clubContext.getUserType());
                if (text != null && !TextUtils.isEmpty(text) && this.mMapper != null) {
                    ClubServerResponse<List<DeliveryMen>> response = mMapper.readValue(text, new TypeReference<ClubServerResponse<List<DeliveryMen>>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    } else if (response.data != null && response.data.size() > 0) {
                        return response.data;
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

/////////////////// Access2
private ObjectMapper mMapper;
    /**
     * Authorization configuration for the signed-in member, taken from the first list entry. The
     * member lookup runs before the try, so its failures are not converted.
     */
    public ClubAccess2Configuration getConfigAccess2() throws IOException, TimeOutException, ServerDataException {
        final String serverAction = this.serverActionGetConfigAccess2;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = clubContext.getMemberInfo(null).idMember;
            try {
                String text = this.proxy.getServerMemberUserAction(serverAction,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        idMember,
                        "215",
                        serverDeviceValue,
                        clubContext.getUserType());
                if (text != null && !TextUtils.isEmpty(text) && this.mMapper != null) {
                    ClubServerResponse<List<ClubAccess2Configuration>> response = mMapper.readValue(text, new TypeReference<ClubServerResponse<List<ClubAccess2Configuration>>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(response.message);
                    } else if (response.data != null && response.data.size() > 0) {
                        return response.data.get(0);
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

    /**
     * A null filter type, or one with a null id, is sent as an empty string. With a true status
     * the data is returned even if it is null.
     */
    public ClubAccess2Guest verifyDocumentAccess2(String documentNumber, ClubAccess2FilterType userType) throws IOException, TimeOutException, ServerDataException {
        final String serverAction = this.serverActionVerifyDocument2;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            // Resolved before the try, so a null userType never reaches the catch-all.
            String userTypeId = userType != null && userType.id != null ? userType.id : "";
            try {
                // The argument order differs from the other proxy calls: document and filter id
                // come first, with the user key and member id last. Here the member lookup is
                // inside the try, so a failure in it surfaces as TimeOutException.
                String text = this.proxy.getGuestDocumentAcces2(serverAction,
                        documentNumber,
                        userTypeId,
                        clubContext.getCurrentIdClub(),
                        "215",
                        serverDeviceValue,
                        clubContext.getUserType(),
                        clubContext.getKeyParamWSUserId(), clubContext.getMemberInfo(null).idMember);
                if (text != null && !TextUtils.isEmpty(text) && this.mMapper != null) {
                    ClubServerResponse<ClubAccess2Guest> response = mMapper.readValue(text, new TypeReference<ClubServerResponse<ClubAccess2Guest>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(response.message);
                    }
                    return response.data;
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
    /**
     * Sends both the caller-given idClub and the current club id, and no user key. data is
     * returned without a null check, so a successful reply may still give null or an empty list.
     */
    public List<ClubAccess2Object> getObjectsAccess2Guest(String documentNumber, String documentType, String idClub) throws IOException, TimeOutException, ServerDataException {
        final String serverAction = this.serverActionGetObjectsAccess2;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String text = this.proxy.getGuestAccess2Action(serverAction,
                        documentNumber,
                        documentType,
                        idClub,
                        clubContext.getCurrentIdClub(),
                        "215",
                        serverDeviceValue,
                        clubContext.getUserType());
                if (text != null && !TextUtils.isEmpty(text) && this.mMapper != null) {
                    ClubServerResponse<List<ClubAccess2Object>> response = mMapper.readValue(text, new TypeReference<ClubServerResponse<List<ClubAccess2Object>>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(response.message);
                    }
                    return response.data;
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
    /**
     * Same request shape as getObjectsAccess2Guest, only the action differs. data is likewise
     * returned unchecked and may be null.
     */
    public List<ClubLogGuest> getStoryGuest2(String documentNumber, String documentType, String idClub) throws IOException, TimeOutException, ServerDataException {
        final String serverAction = this.serverActionGetStoryAccess2;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String text = this.proxy.getGuestAccess2Action(serverAction,
                        documentNumber,
                        documentType,
                        idClub,
                        clubContext.getCurrentIdClub(),
                        "215",
                        serverDeviceValue,
                        clubContext.getUserType());
                if (text != null && !TextUtils.isEmpty(text) && this.mMapper != null) {
                    ClubServerResponse<List<ClubLogGuest>> response = mMapper.readValue(text, new TypeReference<ClubServerResponse<List<ClubLogGuest>>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(response.message);
                    }
                    return response.data;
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
    public ClubServerResponse<ClubAccess2Object> sendCreateObject(Context context, MultiValueMap form)
            throws IOException, JsonProcessingException, TimeOutException, ServerDataException {

        try {
            // Uses the context passed in, not gContext, and does not check it for null. Any
            // failure casting or reading it is converted to TimeOutException by the catch-all.
            ClubContext clubContext = ((ClubApplication) context.getApplicationContext()).getContext();

            // add appends to the caller's map rather than replacing values. Reusing the same form
            // for a second call sends each of these keys twice.
            form.add("IDClub", clubContext.getCurrentIdClub());
            form.add(this.serverAppVersion, "215");
            form.add(this.serverDevice, this.serverDeviceValue);
            form.add(this.serverTypeApp, clubContext.getUserType());
            form.add("LANG", clubContext.getCurrentLocaleLanguage());
            String text = this.proxy.setServerPost(form);
            // TextUtils.isEmpty is true for null as well, so a null body also skips parsing and
            // returns null.
            if (!TextUtils.isEmpty(text) && this.mMapper != null) {

                ClubServerResponse<ClubAccess2Object> response = mMapper.readValue(text, new TypeReference<ClubServerResponse<ClubAccess2Object>>() {
                });
                if (!response.status) {
                    throw new ServerDataException(this.serverErrorResponse + " " + response.message);
                } else {
                    // The whole envelope is returned, not only data, so callers receive the server
                    // message together with the created object.
                    return response;
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (ServerDataException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }


    ///////////////////// para CLub Bag
    public StoreConfig getConfigBag(String serverConfigAction) throws IOException, TimeOutException, ServerDataException {
        // The action name comes from the caller, so one method serves any store configuration
        // endpoint with this reply shape. Only the first list entry is returned.
        final String serverAction = serverConfigAction;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = clubContext.getMemberInfo(null).idMember;
            try {
                String text = this.proxy.getServerMemberUserAction(serverAction,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        idMember,
                        "215",
                        serverDeviceValue,
                        clubContext.getUserType());
                if (text != null && !TextUtils.isEmpty(text) && this.mMapper != null) {
                    ClubServerResponse<List<StoreConfig>> response = mMapper.readValue(text, new TypeReference<ClubServerResponse<List<StoreConfig>>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(response.message);
                    } else if (response.data != null && response.data.size() > 0) {
                        return response.data.get(0);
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

    /**
     * Unlike the list methods above, an empty places list is returned as is. Only a null data
     * field falls through to null.
     */
    public List<BagPlace> getPlacesBag(String serverGetPlacesAction) throws IOException, TimeOutException, ServerDataException {
        final String serverAction = serverGetPlacesAction;
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = clubContext.getMemberInfo(null).idMember;
            try {
                String text = this.proxy.getServerMemberUserAction(serverAction,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        idMember,
                        "215",
                        serverDeviceValue,
                        clubContext.getUserType());
                if (text != null && !TextUtils.isEmpty(text) && this.mMapper != null) {
                    ClubServerResponse<List<BagPlace>> response = mMapper.readValue(text, new TypeReference<ClubServerResponse<List<BagPlace>>>() {
                    });
                    if (!response.status) {
                        throw new ServerDataException(response.message);
                    } else if (response.data != null) {
                        return response.data;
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


}
