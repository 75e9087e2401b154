package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGallery;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGuestMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubRestaurant;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContact;
import clubs.zerotwo.com.miclubapp.wrappers.documents.ClubFile;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubEvents;
import clubs.zerotwo.com.miclubapp.wrappers.events.EventConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResFilterElementDate;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResService;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Every request reads the club id, the web-service user key and the user type from the ClubContext
 * held by the application, and sends "Android" as the device value. Each reply is parsed into a
 * ClubServerResponse. A method returns null when there is no context or activity, when the reply
 * is null or empty, when there is no mapper, or when the JSON does not parse. A false status
 * raises ServerDataException. Any other exception inside the try block becomes the inner
 * TimeOutException, which is non-static, so it can only be created from an instance of this class.
 */
public class ClubServiceClient {
	private ObjectMapper mMapper;
	ClubServiceRestPort proxy;
	Context gContext;

	String serverDeviceValue = "Android";

	String serverActionServices = "getservicios";
	String serverActionElementsService = "getelementos";
	String serverActionDatesService = "getfechasdisponiblesservicio";

	String serverErrorResponse = "";
	String serverActionGuestMember = "getinvitado";
	String serverActionPreviousGuestMember = "getmisinvitados";
	String serverActionGetFilterTextElements = "getfiltroelementoportexto";
	String serverActionGetFilterListElements = "getfiltroelementoporboton";

	// Exceptions for
	// 1.- internet failure
	public class TimeOutException extends Exception {
	}

	public List<ClubRestaurant> getRestaurants(String serverAction, String moduleId, String sectionId)
			throws IOException, TimeOutException, ServerDataException {

		if (gContext != null) {
			// The cast runs outside the try block, so a ClassCastException from it reaches the
			// caller unchanged rather than as TimeOutException.
			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();
			String jsonResponse;
			try {
				jsonResponse = proxy.getServerMemberUserActionModuleID(serverAction, sectionId,
						clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), moduleId,
						"215", serverDeviceValue, clubContext.getUserType());
				if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
					if (mMapper != null) {
						// The anonymous TypeReference subclass keeps the full generic type at
						// runtime. This lets Jackson build ClubRestaurant objects inside the list
						// instead of plain maps.
						TypeReference<ClubServerResponse<List<ClubRestaurant>>> typeRef = new TypeReference<ClubServerResponse<List<ClubRestaurant>>>() {
						};

						ClubServerResponse<List<ClubRestaurant>> wrapper = mMapper.readValue(jsonResponse, typeRef);
						// The exception message is serverErrorResponse, then a single space, then
						// the message sent by the server.
						if (!wrapper.status) {
							throw new ServerDataException(serverErrorResponse + " " + wrapper.message);
						}
						return wrapper.data;
					}
				}

			} catch (JsonProcessingException jpe) {
				// JsonProcessingException extends IOException, so this catch must stay above the
				// IOException one, or the code will not compile. A parse failure is only logged,
				// and the method then falls through to return null, so callers see it the same way
				// as an empty reply.
				Log.d("json_Error", jpe.toString());
			} catch (IOException ioe) {
				throw ioe;
			} catch (ServerDataException sde) {
				throw sde;
			} catch (Exception ex) {
				// Anything not caught above ends up here, including a NullPointerException from a
				// null proxy or a null user type. It is rethrown as TimeOutException, and the
				// original cause is not kept.
				throw new TimeOutException();
			}
		}
		return null;
	}

	public EventConfig getEventConfig(String serverAction, String moduleId, String sectionId)
			throws IOException, TimeOutException, ServerDataException {

		if (gContext != null) {
			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();
			String jsonResponse;
			try {
				jsonResponse = proxy.getServerMemberUserActionModuleID(serverAction, sectionId,
						clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), moduleId,
						"215", serverDeviceValue, clubContext.getUserType());
				if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
					if (mMapper != null) {
						TypeReference<ClubServerResponse<EventConfig>> typeRef = new TypeReference<ClubServerResponse<EventConfig>>() {
						};

						ClubServerResponse<EventConfig> wrapper = mMapper.readValue(jsonResponse, typeRef);
						if (!wrapper.status) {
							throw new ServerDataException(serverErrorResponse + " " + wrapper.message);
						}
						// A successful status with null data falls through to return null, so it
						// cannot be told apart from an empty or unparsable reply.
						if (wrapper.data != null) return wrapper.data;
					}
				}

			} catch (JsonProcessingException jpe) {
				Log.d("json_Error", jpe.toString());
			} catch (IOException ioe) {
				throw ioe;
			} catch (ServerDataException sde) {
				throw sde;
			} catch (Exception ex) {
				throw new TimeOutException();
			}
		}
		return null;
	}


	public List<ClubEvents> getEvents(String serverAction, String moduleId, String sectionId, String date,
									   String type, String other)
			throws IOException, TimeOutException, ServerDataException {

		if (gContext != null) {
			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();
			String jsonResponse;
			try {
				// The literal "SECTION_USER_ID" is sent as an empty section id. Any other value,
				// including null, is passed through as it is.
				if (!TextUtils.isEmpty(sectionId) && sectionId.equals("SECTION_USER_ID")) {
					sectionId = "";
				}		
	
				// A null type is sent as an empty string. The date and other parameters get no
				// such default.
				if(type==null)
				{
					type="";
				}
				
				jsonResponse = proxy.getServerEventSectionDateFilterAction(serverAction, other,
						clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), moduleId, sectionId,
						"215", serverDeviceValue, clubContext.getUserType(), date, type);
				if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
					if (mMapper != null) {
						TypeReference<ClubServerResponse<List<ClubEvents>>> typeRef = new TypeReference<ClubServerResponse<List<ClubEvents>>>() {
						};

						ClubServerResponse<List<ClubEvents>> wrapper = mMapper.readValue(jsonResponse, typeRef);
						if (!wrapper.status) {
							throw new ServerDataException(serverErrorResponse + " " + wrapper.message);
						}
						return wrapper.data;
					}
				}

			} catch (JsonProcessingException jpe) {
				Log.d("json_Error", jpe.toString());
			} catch (IOException ioe) {
				throw ioe;
			} catch (ServerDataException sde) {
				throw sde;
			} catch (Exception ex) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	public List<ClubGallery> getGalleries(String userId, String employeeUserId,String moduleId, String sectionId)
			throws IOException, TimeOutException, ServerDataException {

		if (gContext != null) {
			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();
			String jsonResponse;
			try {
				if (!TextUtils.isEmpty(sectionId) && sectionId.equals("SECTION_USER_ID")) {
					sectionId = "";
				}
				// For the "Empleado" user type (case ignored), the employee user id replaces the
				// given userId. A null user type throws here, inside the try block, and so
				// surfaces as TimeOutException.
				if(clubContext.getUserType().equalsIgnoreCase("Empleado"))
				{
					userId = employeeUserId;
				}
				jsonResponse = proxy.getServerSectionAction(userId,
						clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), moduleId, sectionId,
						"215", serverDeviceValue, clubContext.getUserType());
				if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
					if (mMapper != null) {
						TypeReference<ClubServerResponse<List<ClubGallery>>> typeRef = new TypeReference<ClubServerResponse<List<ClubGallery>>>() {
						};

						ClubServerResponse<List<ClubGallery>> wrapper = mMapper.readValue(jsonResponse, typeRef);
						if (!wrapper.status) {
							throw new ServerDataException(serverErrorResponse + " " + wrapper.message);
						}
						return wrapper.data;
					}
				}

			} catch (JsonProcessingException jpe) {
				Log.d("json_Error", jpe.toString());
			} catch (IOException ioe) {
				throw ioe;
			} catch (ServerDataException sde) {
				throw sde;
			} catch (Exception ex) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	/**
	 * query and itemKey are passed through without any defaulting. Only the user type and club
	 * values come from the context.
	 */
	public List<ClubContact> getContacts(String serverAction, String moduleId, String sectionId, String itemKey,
			String query) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();
			String jsonResponse;
			try {
				jsonResponse = proxy.getServerSectionActionWithQueryModuleId(serverAction, query, moduleId,
						clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), itemKey, sectionId,
						"215", serverDeviceValue, clubContext.getUserType());
				if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
					if (mMapper != null) {
						TypeReference<ClubServerResponse<List<ClubContact>>> typeRef = new TypeReference<ClubServerResponse<List<ClubContact>>>() {
						};

						ClubServerResponse<List<ClubContact>> wrapper = mMapper.readValue(jsonResponse, typeRef);
						if (!wrapper.status) {
							throw new ServerDataException(serverErrorResponse + " " + wrapper.message);
						}
						return wrapper.data;
					}
				}

			} catch (JsonProcessingException jpe) {
				Log.d("json_Error", jpe.toString());
			} catch (IOException ioe) {
				throw ioe;
			} catch (ServerDataException sde) {
				throw sde;
			} catch (Exception ex) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	/**
	 * The club context is taken from the activity's application, not from gContext. A null
	 * activity returns null before any request is made.
	 */
	public List<ClubGuestMember> getMemberGuests(Activity act, String userId) throws IOException, TimeOutException, ServerDataException {
		if (act != null) {
			ClubApplication application = (ClubApplication) act.getApplication();
			ClubContext clubContext = application.getContext();
			String jsonResponse;
			try {
				jsonResponse = proxy.getServerMemberAction(serverActionGuestMember, clubContext.getCurrentIdClub(),
						userId, "215", serverDeviceValue, clubContext.getUserType());
				if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
					if (mMapper != null) {
						ClubServerResponse<List<ClubGuestMember>> wrapper = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubGuestMember>>>() {});

						if (!wrapper.status) {
							throw new ServerDataException(serverErrorResponse + " " + wrapper.message);
						}
						return wrapper.data;
					}
				}

			} catch (JsonProcessingException jpe) {
				Log.d("json_Error", jpe.toString());
			} catch (IOException ioe) {
				throw ioe;
			} catch (ServerDataException sde) {
				throw sde;
			} catch (Exception ex) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	public List<ClubGuestMember> getPreviousGuestMember(Activity act, String userId, String memberId)
			throws IOException, TimeOutException, ServerDataException {
		if (act != null) {
			ClubApplication application = (ClubApplication) act.getApplication();
			ClubContext clubContext = application.getContext();
			String jsonResponse;
			try {
				// The member id is sent ahead of the action name, unlike getMemberGuests, which
				// sends no member id at all.
				jsonResponse = proxy.getServerPreviousV1MemberAction(memberId, serverActionPreviousGuestMember, clubContext.getCurrentIdClub(),
						userId, "215", serverDeviceValue, clubContext.getUserType());
				if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
					if (mMapper != null) {
						ClubServerResponse<List<ClubGuestMember>> wrapper = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse<List<ClubGuestMember>>>() {});

						if (!wrapper.status) {
							throw new ServerDataException(serverErrorResponse + " " + wrapper.message);
						}
						return wrapper.data;
					}
				}

			} catch (JsonProcessingException jpe) {
				Log.d("json_Error", jpe.toString());
			} catch (IOException ioe) {
				throw ioe;
			} catch (ServerDataException sde) {
				throw sde;
			} catch (Exception ex) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	/**
	 * The whole response object is returned so callers can read its message. Only a false status
	 * is turned into an exception.
	 */
	public ClubServerResponse cancelGuestInvitation(String userId, String memberId, String guestId)
			throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();
			String jsonResponse;
			ClubServerResponse wrapper;
			try {
				jsonResponse = proxy.cancelGuestInvitationAction(guestId, clubContext.getCurrentIdClub(),
						userId, memberId, "215", serverDeviceValue, clubContext.getUserType());
				if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
					if (mMapper != null) {
						// The raw TypeReference gives data no target type, so any data in the
						// reply stays in Jackson's untyped form.
						wrapper = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse>() {});
						
						if (!wrapper.status) {
							throw new ServerDataException(serverErrorResponse + " " + wrapper.message);
						}
						return wrapper;
					}
				}

			} catch (JsonProcessingException jpe) {
				Log.d("json_Error", jpe.toString());
			} catch (IOException ioe) {
				throw ioe;
			} catch (ServerDataException sde) {
				throw sde;
			} catch (Exception ex) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	/**
	 * This behaves like cancelGuestInvitation, but it takes the context from the activity, so it
	 * still works when gContext is null.
	 */
	public ClubServerResponse cancelAutorization(Activity act, String userId, String memberId, String guestId)
			throws IOException, TimeOutException, ServerDataException {
		if (act != null) {
			ClubApplication application = (ClubApplication) act.getApplication();
			ClubContext clubContext = application.getContext();
			String jsonResponse;
			ClubServerResponse wrapper;
			try {
				jsonResponse = proxy.cancelAutorizationAction(guestId, clubContext.getCurrentIdClub(),
						userId, memberId, "215", serverDeviceValue, clubContext.getUserType());
				if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
					if (mMapper != null) {
						wrapper = mMapper.readValue(jsonResponse, new TypeReference<ClubServerResponse>() {
						});

						if (!wrapper.status) {
							throw new ServerDataException(serverErrorResponse + " " + wrapper.message);
						}
						return wrapper;
					}
				}

			} catch (JsonProcessingException jpe) {
				Log.d("json_Error", jpe.toString());
			} catch (IOException ioe) {
				throw ioe;
			} catch (ServerDataException sde) {
				throw sde;
			} catch (Exception ex) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	public List<ClubResService> getServices(String moduleId, String subModuleId)
			throws IOException, TimeOutException, ServerDataException {

		if (gContext != null) {
			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();
			// getMemberInfo runs outside the try block. A null result, or any exception from it,
			// reaches the caller unchanged and is not wrapped as TimeOutException.
			String memberId = clubContext.getMemberInfo(null).idMember;
			String jsonResponse;
			try {
				jsonResponse = proxy.getReservationsUserAction(serverActionServices, clubContext.getCurrentIdClub(),
						moduleId, subModuleId, clubContext.getKeyParamWSUserId(), memberId, "215", serverDeviceValue,
						clubContext.getUserType());
				if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
					if (mMapper != null) {
						TypeReference<ClubServerResponse<List<ClubResService>>> typeRef = new TypeReference<ClubServerResponse<List<ClubResService>>>() {
						};

						ClubServerResponse<List<ClubResService>> wrapper = mMapper.readValue(jsonResponse, typeRef);
						if (!wrapper.status) {
							throw new ServerDataException(serverErrorResponse + " " + wrapper.message);
						}
						return wrapper.data;
					}
				}

			} catch (JsonProcessingException jpe) {
				Log.d("json_Error", jpe.toString());
			} catch (IOException ioe) {
				throw ioe;
			} catch (ServerDataException sde) {
				throw sde;
			} catch (Exception ex) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	/**
	 * The administrativo and centro costos ids are sent in the slots that the other calls use for
	 * module ids. The employee id is always sent, whatever the user type.
	 */
	public List<ClubFile> getTypeDocuments(String administrativoId, String centroCostosId, String serverAction, String employeeId) throws IOException, TimeOutException,
		ServerDataException {
	
	if (gContext != null) {
		ClubApplication application = (ClubApplication) gContext.getApplicationContext();
		ClubContext clubContext = application.getContext();
		String jsonResponse;
		try {
			jsonResponse  = proxy.getServerMemberUserSubModuleAction(serverAction, clubContext.getCurrentIdClub(),
					clubContext.getKeyParamWSUserId(), administrativoId, centroCostosId, employeeId, "215", serverDeviceValue, clubContext.getUserType());
			if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
				if (mMapper != null) {
					TypeReference<ClubServerResponse<List<ClubFile>>> typeRef = new TypeReference<ClubServerResponse<List<ClubFile>>>() {
					};

					ClubServerResponse<List<ClubFile>> wrapper = mMapper.readValue(jsonResponse, typeRef);
					if (!wrapper.status) {
						throw new ServerDataException(serverErrorResponse + " " + wrapper.message);
					}
					return wrapper.data;
				}
			}

		} catch (JsonProcessingException jpe) {
			Log.d("json_Error", jpe.toString());
		} catch (IOException ioe) {
			throw ioe;
		} catch (ServerDataException sde) {
			throw sde;
		} catch (Exception ex) {
			throw new TimeOutException();
		}
	}
	return null;
}
	
	public List<ClubResElement> getElements(String serviceId, String subModuleId)
			throws IOException, TimeOutException, ServerDataException {

		if (gContext != null) {

			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();
			// Like getServices, this reads the member id before the try block, so a failure there
			// is not wrapped.
			String memberId = clubContext.getMemberInfo(null).idMember;
			String jsonResponse;

			try {
				jsonResponse = proxy.getServerServiceAction(serverActionElementsService, clubContext.getCurrentIdClub(),
						clubContext.getKeyParamWSUserId(), memberId, subModuleId, serviceId, "215", serverDeviceValue,
						clubContext.getUserType());
				if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
					if (mMapper != null) {
						TypeReference<ClubServerResponse<List<ClubResElement>>> typeRef = new TypeReference<ClubServerResponse<List<ClubResElement>>>() {
						};

						ClubServerResponse<List<ClubResElement>> wrapper = mMapper.readValue(jsonResponse, typeRef);
						if (!wrapper.status) {
							throw new ServerDataException(serverErrorResponse + " " + wrapper.message);
						}
						return wrapper.data;
					}
				}

			} catch (JsonProcessingException jpe) {
				Log.d("json_Error", jpe.toString());
			} catch (IOException ioe) {
				throw ioe;
			} catch (ServerDataException sde) {
				throw sde;
			} catch (Exception ex) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	public ClubServerResponse<List<ClubResService>> getDates(String serviceId, String subModuleId, String elementId,
			String date, ClubResFilterElementDate filterapnu, String nextComplement, String type)
			throws IOException, TimeOutException, ServerDataException {

		if (gContext != null) {
			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();
			String jsonResponse;

			try {
				// A null filter sends empty strings for both the filter id and the search type, so
				// the request always carries both parameters.
				jsonResponse = proxy.getServerDateServiceAction(serverActionDatesService, type, subModuleId,
						clubContext.getCurrentIdClub(), nextComplement, serviceId, elementId, "215", serverDeviceValue,
						clubContext.getUserType(), clubContext.getKeyParamWSUserId(), date, filterapnu == null
								? "" : filterapnu.id, filterapnu == null ? "" : filterapnu.typeSearch);
				if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
					if (mMapper != null) {
						TypeReference<ClubServerResponse<List<ClubResService>>> typeRef = new TypeReference<ClubServerResponse<List<ClubResService>>>() {
						};

						ClubServerResponse<List<ClubResService>> wrapper = mMapper.readValue(jsonResponse, typeRef);
						if (!wrapper.status) {
							throw new ServerDataException(serverErrorResponse + " " + wrapper.message);
						}
						// A true status with null data is still treated as a server error. A
						// non-null return from this method therefore always carries data, which
						// getEventConfig does not guarantee.
						if (wrapper.data == null) {
							throw new ServerDataException(serverErrorResponse + " " + wrapper.message);
						}
						return wrapper;
					}
				}

			} catch (JsonProcessingException jpe) {
				Log.d("json_Error", jpe.toString());
			} catch (IOException | ServerDataException ioe) {
				throw ioe;
			} catch (Exception ex) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	/**
	 * This method allows filtering of the elements in dates. This method is used by
	 * getFilterElementInDatesByTextReservation and getFilterElementInDatesByListReservation.
	 */
	private ClubServerResponse<List<ClubResFilterElementDate>> getFilterElementInDatesReservation(String action, String date,
																								  String nextComplement, String filterId, String elementId)
			throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();
			String jsonResponse;

			try {
				// The action string decides between the text filter and the button filter.
				// Everything else in the request comes from the context or is passed straight
				// through.
				jsonResponse = proxy.getFilterElementInDatesReservation(action, clubContext.getCurrentIdClub(),
						elementId, date, filterId, "215", serverDeviceValue,
						clubContext.getUserType(), clubContext.getKeyParamWSUserId(), nextComplement);
				if (jsonResponse != null && !TextUtils.isEmpty(jsonResponse)) {
					if (mMapper != null) {
						TypeReference<ClubServerResponse<List<ClubResFilterElementDate>>> typeRef = new TypeReference<ClubServerResponse<List<ClubResFilterElementDate>>>() {
						};

						ClubServerResponse<List<ClubResFilterElementDate>> wrapper = mMapper.readValue(jsonResponse, typeRef);
						if (!wrapper.status) {
							throw new ServerDataException(serverErrorResponse + " " + wrapper.message);
						}
						// As in getDates, null data raises ServerDataException, so callers receive
						// either a populated response, an exception, or null for the silent cases.
						if (wrapper.data == null) {
							throw new ServerDataException(serverErrorResponse + " " + wrapper.message);
						}
						return wrapper;
					}
				}

			} catch (JsonProcessingException jpe) {
				Log.d("json_Error", jpe.toString());
			} catch (IOException | ServerDataException ioe) {
				throw ioe;
			} catch (Exception ex) {
				throw new TimeOutException();
			}
		}
		return null;
	}


	/**
	 * This method allows filtering of the elements in dates by text
	 */
	public ClubServerResponse<List<ClubResFilterElementDate>> getFilterElementInDatesByTextReservation(String date,
																			String nextComplement, String elementId, String filterText)
			throws IOException, TimeOutException, ServerDataException {
		return getFilterElementInDatesReservation(
				serverActionGetFilterTextElements, date, nextComplement, elementId, filterText);
	}

	/**
	 * This method allows filtering of the elements in dates by a button selection.
	 */
	public ClubServerResponse<List<ClubResFilterElementDate>> getFilterElementInDatesByListReservation(String date,
																  String nextComplement, String filterValue)
			throws IOException, TimeOutException, ServerDataException {
		return getFilterElementInDatesReservation(
				serverActionGetFilterListElements, date, nextComplement, "", filterValue);
	}

}
