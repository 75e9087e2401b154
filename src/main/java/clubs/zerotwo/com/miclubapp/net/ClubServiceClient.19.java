package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGalleryPhoto;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBillingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBillingDetailPay;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBillingResponse;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayBillingRes;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResField;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResGuestPrev;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.events.ReservationDetailEvent;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.myrecords.ClubMyResRecord;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersInfo;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersReservationInfo;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.MultiValueMap;

/**
 * Thin wrapper over the proxy. Each call reads club and member data from the application's
 * ClubContext, sends it positionally, and unwraps the ClubServerResponse envelope with mMapper. A
 * missing gContext or mMapper, or an empty body, yields null rather than an exception.
 */
public class ClubServiceClient {


	ClubServiceRestPort proxy;


	Context gContext;
	private ObjectMapper mMapper;
	


	String serverDeviceValue = "Android";
	String serverErrorResponse  ="";
	String serverActionGetReservationRecords = "gethistorialmisreservas";
	String serverActionGetConfigBilling = "getconfiguracionfactura";
	String  servergetActionPrevExternalGuest = "getinvitadosexternosreservas";
	String  serverActionGetValidateExternalCode =  "verificarcodigocortesiareservas";


	/**
	 * Thrown for any exception the handlers below do not match, not only timeouts. It is an inner
	 * class, so it needs an enclosing ClubServiceClient instance.
	 */
	public class TimeOutException extends Exception {
		public TimeOutException() {
		}
	}


	/**
	 * Returns null for a missing context, a missing mapper, an empty body, a JSON parse failure,
	 * or status true with null data. Throws ServerDataException carrying the server message when
	 * status is false.
	 */
	public ClubMyResRecord getMyReservationRecords() throws IOException, TimeOutException, ServerDataException {

		if (gContext!=null) {
			ClubContext thisContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
			// This lookup sits outside the try, so an exception from it propagates as is instead
			// of becoming TimeOutException.
			String idMember  = thisContext.getMemberInfo(null).idMember;
			try {	
				String response = proxy.getServerMemberUserAction(serverActionGetReservationRecords,
																thisContext.getCurrentIdClub(),
																thisContext.getKeyParamWSUserId(),
																idMember,
																"215",
																serverDeviceValue,
																thisContext.getUserType());
				if(response != null && !TextUtils.isEmpty(response)){
					if(mMapper != null) {
						ClubServerResponse<ClubMyResRecord> clubServerResponse = mMapper.readValue(response, new TypeReference< ClubServerResponse<ClubMyResRecord>>(){});
						if(clubServerResponse.status){
							if(clubServerResponse.data != null){
										return clubServerResponse.data;
							}
						}else{
								throw new ServerDataException(clubServerResponse.message);
						}
					}
				}
			} catch (JsonProcessingException e) {
				// JsonProcessingException extends IOException, so this catch must stay ahead of
				// the IOException one. A malformed body is only logged, and the method falls
				// through to return null.
				Log.d("json_Error", e.toString());
			} catch  (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				// Rethrown here so the generic catch below does not turn a server-side rejection
				// into TimeOutException.
				throw e;
			}catch (Exception e) {
				// Runtime errors from the proxy or from parsing also end up here, and the original
				// cause is not attached.
				throw new TimeOutException();
		 	}
		}
		return null;
	}

	/**
	 * The action name comes from the caller. Only the first element of the returned list is used.
	 */
	public ClubBillingResponse getUserBillings(String serverActionGetBilling,
											String reservationStart,
											String reservationEnd,
											String folio,
											String state,
											String mam)
			throws IOException, TimeOutException, ServerDataException {

		if (gContext!=null) {
			ClubContext thisContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
			String idMember  = thisContext.getMemberInfo(null).idMember;
			try {
				String response = proxy.getDateInitEndMemberAction(serverActionGetBilling,
																	mam,
																	thisContext.getCurrentIdClub(),
																	thisContext.getKeyParamWSUserId(),
																	idMember,
																	reservationStart,
																	reservationEnd,
																	folio,
																	state,
																	"215",
																	serverDeviceValue,
																	thisContext.getUserType());
				if(response != null && !TextUtils.isEmpty(response)){
					if(mMapper != null) {
						ClubServerResponse<List<ClubBillingResponse>> clubServerResponse = mMapper.readValue(response, new TypeReference< ClubServerResponse<List<ClubBillingResponse>>>(){});
						if(clubServerResponse.status){
							ClubBillingResponse clubInfoPromos = null;
							if(clubServerResponse.data != null){
										// An empty list makes get(0) throw
										// IndexOutOfBoundsException, which the generic catch
										// reports as TimeOutException. A null first element
										// becomes ServerDataException. A null list falls through
										// to return null.
										clubInfoPromos = clubServerResponse.data.get(0);
										if(clubInfoPromos != null) return clubInfoPromos;
										else throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);
							}

						}else{
								throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);
						}
					}
				}
			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch  (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			}catch (Exception e) {
				throw new TimeOutException();
		 	}
		}
		return null;
	}


	/**
	 * Status true with null data returns null, the same as a missing context.
	 */
	public ClubBillingConfig getConfigBilling(String moduleId) throws IOException, TimeOutException, ServerDataException {

		if (gContext!=null) {
			ClubContext thisContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
			String idMember  = thisContext.getMemberInfo(null).idMember;
			try {
				String response = proxy.getServerMemberUserActionModuleID(serverActionGetConfigBilling,
																					moduleId,
																					thisContext.getCurrentIdClub(),
																					thisContext.getKeyParamWSUserId(),
																					idMember,
																					"215",
																					serverDeviceValue,
																					thisContext.getUserType());
				if(response != null && !TextUtils.isEmpty(response)){
					if(mMapper != null) {
						ClubServerResponse<ClubBillingConfig> clubServerResponse = mMapper.readValue(response, new TypeReference< ClubServerResponse<ClubBillingConfig>>(){});
						if(clubServerResponse.status){
							if(clubServerResponse.data != null){
										  return clubServerResponse.data;
										 
							}
						}else{
								throw new ServerDataException(clubServerResponse.message);
						}
					}
				}
			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch  (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			}catch (Exception e) {
				throw new TimeOutException();
		 	}
		}
		return null;
	}


	/**
	 * Unlike the single-object getters, status true with null data is a ServerDataException here,
	 * not null. The idClub argument is sent next to the current club id from the context.
	 */
	public List<ClubResGuestPrev> getPreviusExternalGuestReservation(String token, String idClub, String idRes, String idElement)
			throws IOException, TimeOutException, ServerDataException {

		if (gContext!=null) {
			ClubContext thisContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
			String idMember  = thisContext.getMemberInfo(null).idMember;
			try {
				String response = proxy.getServicePrevGuest(servergetActionPrevExternalGuest,
															thisContext.getCurrentIdClub(),
															idRes,
															token,
															"215",
															serverDeviceValue,
															thisContext.getUserType(),
															idClub,
															idMember,
															idElement);
				if(response != null && !TextUtils.isEmpty(response)){
					if(mMapper != null) {
						ClubServerResponse<List<ClubResGuestPrev>> clubServerResponse = mMapper.readValue(response, new TypeReference< ClubServerResponse<List<ClubResGuestPrev>>>(){});
						if(clubServerResponse.status){
							if(clubServerResponse.data != null){
										return clubServerResponse.data;		 
							}else{
									throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);
							}
						}else{
								throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);
						}
					}
				}
			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch  (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			}catch (Exception e) {
				throw new TimeOutException();
		 	}
		}
		return null;
	}


	public ClubGalleryPhoto getInfoPhotoDetail(String idTotal, String idClub)
			throws IOException, TimeOutException, ServerDataException {

		if (gContext!=null) {
			ClubContext thisContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
			String idMember =thisContext.getMemberInfo(null).idMember;
			try {
				 
				// Both the caller's idClub and the context's current club id are sent, in this
				// order.
				String response  =  proxy.getGalleryDetailPhoto(idTotal,
																idClub,
																thisContext.getCurrentIdClub(),
																thisContext.getKeyParamWSUserId(),
																idMember,
																"215",
																serverDeviceValue,
																thisContext.getUserType());

				if(response != null && !TextUtils.isEmpty(response)){
					if(mMapper != null) {
						ClubServerResponse<ClubGalleryPhoto> clubServerResponse = mMapper.readValue(response, new TypeReference< ClubServerResponse<ClubGalleryPhoto>>(){});
						if(clubServerResponse.status){
							if(clubServerResponse.data != null) return clubServerResponse.data;
						}else {
							throw new ServerDataException(clubServerResponse.message);
						}
					}
				}
			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch  (IOException e) {
				throw e;
			}catch (ServerDataException e) {
				throw e;
			} catch (Exception e) {
				throw new TimeOutException();
		 	}
		}
		return null;
	}


	/**
	 * This method has no gContext check, so it runs even without a context. Status false becomes
	 * ServerDataException.
	 */
	public ClubServerResponse sendAnalyticApp(MultiValueMap params)
			throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
		try {
			 
			// Merges into the caller's map, so the map passed in is changed. Keys already present
			// are replaced by the general values.
			params.putAll(getPostGeneralUserParams());
			String response = proxy.setServerPost(params);

			if(!TextUtils.isEmpty(response)){
				if(mMapper != null) {
					ClubServerResponse<Object> clubServerResponse = mMapper.readValue(response, new TypeReference< ClubServerResponse<Object>>(){});
					if(clubServerResponse.status){
						return clubServerResponse;
					}else {
						throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);
					}
				}
			}
		} catch (JsonProcessingException e) {
			Log.d("json_Error", e.toString());
		} catch  (ServerDataException e) {
			throw e;
		} catch  (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new TimeOutException();
		}
		return null;
	}




	/**
	 * The envelope is returned without checking status, so callers must read status and message
	 * themselves. The member lookup is inside the try, so a failure there is reported as
	 * TimeOutException.
	 */
	public ClubServerResponse validateCodeReservationExternalGuest(String codePayment,  String idClub, String idRes, String amountPayment, String  idTypePayment,  String memberSurname, String memberName, String referenceNumberPayment)
			throws IOException, TimeOutException, ServerDataException {

		if (gContext!=null) {
			
			ClubContext thisContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
			String idMember = "";
			try {
				 idMember = thisContext.getMemberInfo(null).idMember;
				String response = proxy.validateCodeReservationExternalGuest(serverActionGetValidateExternalCode,
																			 codePayment,
																			 thisContext.getCurrentIdClub(),
																			 referenceNumberPayment,
																			 idClub,
																			 idRes,
																			 amountPayment,
																			 idTypePayment,
																			 "215",
																			 serverDeviceValue,
																			 thisContext.getUserType(),
																			 memberName,
																			 memberSurname,
																			  idMember);
				if(response != null && !TextUtils.isEmpty(response)){
					if(mMapper != null) {
						// The raw type leaves data untyped; callers get whatever the mapper
						// produced for it.
						ClubServerResponse clubServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse>(){});
						return clubServerResponse;
					}
				}
			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch  (IOException e) {
				throw e;
			} catch (Exception e) {
				throw new TimeOutException();
		 	}
		}
		return null;
	}

	/**
	 * The member lookup is inside the try, so a failure there becomes TimeOutException rather than
	 * propagating.
	 */
	public    List<ClubResField> getFieldsEditionReservation(String token, String idClub, String idRes)
			throws IOException, TimeOutException, ServerDataException {

		if (gContext!=null) {
			ClubContext thisContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
			try {
				String idMember  = thisContext.getMemberInfo(null).idMember;
				// The proxy takes idMember in two argument positions, so it is passed twice.
				String response = proxy.getFieldsReservationForEdit ("getcamposreservaparaeditar",
						thisContext.getCurrentIdClub(),
						token,
						idClub,
						idRes,
						thisContext.getKeyParamWSUserId(),
						idMember,
						idMember,
						"215",
						serverDeviceValue,
						thisContext.getUserType());
				if(response != null && !TextUtils.isEmpty(response)){
					if(mMapper != null) {
						ClubServerResponse<List<ClubResField>> clubServerResponse = mMapper.readValue(response, new TypeReference< ClubServerResponse<List<ClubResField>>>(){});
						if(clubServerResponse.status){
							if(clubServerResponse.data != null){
								return clubServerResponse.data;

							}
						}else{
							throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);

						}
					}
				}
			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch  (IOException e) {
				throw e;
			}catch (ServerDataException e) {
				throw e;
			} catch (Exception e) {
				throw new TimeOutException();
		 	}
		}
		return null;
	}

	/**
	 * Unlike sendAnalyticApp, this returns null when gContext is missing, and it then leaves
	 * params untouched.
	 */
	public ClubServerResponse<PayBillingRes> sendBillingPay(MultiValueMap params)
			throws IOException, JsonProcessingException, TimeOutException, ServerDataException {

		try {
			if (gContext!=null){
				
				// Mutates the caller's map. Existing keys are replaced by the general user values.
				params.putAll(getPostGeneralUserParams());
				String response = proxy.setServerPost(params);
	
				if(!TextUtils.isEmpty(response )){
					if(mMapper != null) {
						ClubServerResponse<PayBillingRes> clubServerResponse = mMapper.readValue(response, new TypeReference< ClubServerResponse<PayBillingRes>>(){});
						if(clubServerResponse.status){
							return clubServerResponse;
						}else {
							throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);
						}
					}
				}
			}
		} catch (JsonProcessingException e) {
			Log.d("json_Error", e.toString());
		} catch  (ServerDataException e) {
			throw e;
		} catch  (IOException e) {
			throw e;
	  } catch (Exception e) {
		 	throw new TimeOutException();
		}
		return null;
	}
	/**
	 * Month, year and folio are passed in that order, ahead of the context values, to match the
	 * proxy signature.
	 */
	public ClubBillingDetailPay getBillingDetailItems(String folio, String month, String year)
			throws IOException, TimeOutException, ServerDataException {

		if (gContext!=null) {
			ClubContext thisContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
			String idMember  = thisContext.getMemberInfo(null).idMember;
			try {
				String response = proxy.getBillingDetailItems("getdetallefacturadetallado",
																month,
																year,
																folio,
																thisContext.getCurrentIdClub(),
																thisContext.getKeyParamWSUserId(),
																idMember,
																"215",
																serverDeviceValue,
																thisContext.getUserType());
				if(response != null && !TextUtils.isEmpty(response)){
					if(mMapper != null) {
						ClubServerResponse<ClubBillingDetailPay> clubServerResponse = mMapper.readValue(response, new TypeReference< ClubServerResponse<ClubBillingDetailPay>>(){});
						if(clubServerResponse.status){
							if(clubServerResponse.data != null){
										return clubServerResponse.data;

							}
						}else{
								throw new ServerDataException(clubServerResponse.message);

						}
					}
				}
			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch  (IOException e) {
				throw e;
			}catch (ServerDataException e) {
				throw e;
			} catch (Exception e) {
				throw new TimeOutException();
		 	}
		}
		return null;
	}


	/**
	 * Adds the general params rather than the user variant. There is no IOException catch, so a
	 * network IOException reaches the generic catch and surfaces as TimeOutException. Only a JSON
	 * parse failure returns null.
	 */
	public  ClubServerResponse<PayResponse>  setGuestPay(MultiValueMap params)
			throws IOException, TimeOutException, ServerDataException {

		try {
			// Mutates the caller's map. Existing keys are replaced.
			params.putAll(getPostGeneralParams());
			String response = proxy.setServerPost(params);

			if(!TextUtils.isEmpty(response)){
				if(mMapper != null) {
					ClubServerResponse<PayResponse> clubServerResponse = mMapper.readValue(response, new TypeReference< ClubServerResponse<PayResponse>>(){});
					if(clubServerResponse.status){
						return clubServerResponse;  		
					}else {
						throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);					}
				}
			}
		} catch (JsonProcessingException e) {
			Log.d("json_Error", e.toString());
		} catch  (ServerDataException e) {
			throw e;
		} catch (Exception e) {
			throw new TimeOutException();
		}
		return null;
	}


	/**
	 * The status is never checked and no ServerDataException is raised, so a rejected payment
	 * comes back as a normal envelope. IOException surfaces as TimeOutException. A missing mapper,
	 * an empty body or a parse failure gives null.
	 */
	public ClubServerResponse validatePayGuest(MultiValueMap params)
			throws IOException, TimeOutException, ServerDataException {

		try {
			 
			params.putAll(getPostGeneralParams());
			String response = proxy.setServerPost(params);

			if(!TextUtils.isEmpty(response)){
				if(mMapper != null) {
					ClubServerResponse clubServerResponse = mMapper.readValue(response, new TypeReference< ClubServerResponse>(){});
						return clubServerResponse;
				}
			}
		} catch (JsonProcessingException e) {
			Log.d("json_Error", e.toString());
		} catch (Exception e) {
			throw new TimeOutException();
		}
		return null;
	}


 
	/**
	 * A successful status with null data is treated as an error. Because the member lookup is
	 * inside the try, its failure becomes TimeOutException.
	 */
	public ReservationDetailEvent getReservationEventDetail(String idClub, String idReservation) throws IOException, TimeOutException, ServerDataException {

		if (gContext!=null) {
			ClubContext thisContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
			try {
				String response = proxy.getReservationEventDetail("getinformaciondetalleservicio",
																	thisContext.getCurrentIdClub(),
																	idReservation,
																	idClub,
																	"215",
																	serverDeviceValue,
																	thisContext.getUserType(),
																	thisContext.getKeyParamWSUserId(),
																	thisContext.getMemberInfo(null).idMember);
				if(response != null && !TextUtils.isEmpty(response)){
					if(mMapper != null) {
						ClubServerResponse<ReservationDetailEvent> clubServerResponse = mMapper.readValue(response, new TypeReference< ClubServerResponse<ReservationDetailEvent>>(){});
						if(clubServerResponse.status){
							ReservationDetailEvent clubDetailEvent = clubServerResponse.data;
							if(clubDetailEvent != null)
										return clubDetailEvent;
										else throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);
						}else{
								throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);

						}
					}
				}
			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch  (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			}catch (Exception e) {
				throw new TimeOutException();
		 	}
		}
		return null;
	}




	/**
	 * The arguments are positional in the proxy's order, which differs from this method's
	 * parameter order. Reordering them here silently sends values under the wrong fields. Null
	 * data with status true throws ServerDataException.
	 */
	public PartnersInfo getPartnersInfoServiceReservation(String idReservation, String partnerRequestId, String idPartner, String serviceId, String idGenericService, String idElemet) throws IOException, TimeOutException, ServerDataException {

		if (gContext!=null) {
			ClubContext thisContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
			try {
				String idMember = thisContext.getMemberInfo(null).idMember;
				String response = proxy.getServiceElementActionIDConsult("getinfohabilitarsolicitudpartner",
																			thisContext.getCurrentIdClub(),
																			idGenericService,
																			idReservation,
																			partnerRequestId,
																			idPartner,
																			idElemet,
																			"215",
																			serverDeviceValue,
																			thisContext.getUserType(),
																			thisContext.getKeyParamWSUserId(),
																			serviceId,
																			idMember);
				if(response != null && !TextUtils.isEmpty(response)){
					if(mMapper != null) {
						ClubServerResponse<PartnersInfo> clubServerResponse = mMapper.readValue(response, new TypeReference< ClubServerResponse<PartnersInfo>>(){});
						if(clubServerResponse.status){
							PartnersInfo partnersInfo= clubServerResponse.data;
							if(partnersInfo != null){
										return partnersInfo;
							}
							else
									throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);
						}else{

								throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);
						}
					}
				}
			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch  (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			}catch (Exception e) {
				throw new TimeOutException();
		 	}
		}
		return null;
	}

	
	
	/**
	 * The proxy order (club, partner, token, …, service request, member, reservation) does not
	 * follow this method's parameters, so keep the mapping when editing. Null data with status
	 * true throws ServerDataException.
	 */
	public PartnersReservationInfo getPartnersInfoReservation(String token, String idReservation, String idServiceRequest, String idPartner) throws IOException, TimeOutException, ServerDataException {

		if (gContext!=null) {
			ClubContext thisContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
			try {
				String idMember = thisContext.getMemberInfo(null).idMember;
				String response = proxy.getReservationPartnerInfo("getinfoelementoreservadosolicitudpartner",
																   thisContext.getCurrentIdClub(),
						                                            idPartner,
																   token,
																   "215",
																   serverDeviceValue,
																   thisContext.getUserType(),
																   thisContext.getKeyParamWSUserId(),
																   idServiceRequest,
																   idMember,
																   idReservation);
				if(response != null && !TextUtils.isEmpty(response)){
					if(mMapper != null) {
						ClubServerResponse<PartnersReservationInfo> clubServerResponse = mMapper.readValue(response, new TypeReference< ClubServerResponse<PartnersReservationInfo>>(){});
						if(clubServerResponse.status){
							PartnersReservationInfo partnersReservationInfo = clubServerResponse.data;
							if(partnersReservationInfo != null){
										return partnersReservationInfo;
							}
							else
									throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);
						}else{
								throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);
						}
					}
				}
			} catch (JsonProcessingException e) {
				Log.d("json_Error", e.toString());
			} catch  (IOException e) {
				throw e;
			} catch (ServerDataException e) {
				throw e;
			}catch (Exception e) {
				throw new TimeOutException();
		 	}
		}
		return null;
	}


}
