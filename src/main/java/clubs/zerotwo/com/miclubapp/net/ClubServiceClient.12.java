package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeCategory;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeConfig;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeGroup;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeHistory;
import clubs.zerotwo.com.miclubapp.wrappers.candidates.CandidateConfig;
import clubs.zerotwo.com.miclubapp.wrappers.candidates.ClubCandidate;
import clubs.zerotwo.com.miclubapp.wrappers.contactRegister.ClubHistoryContactRegister;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubHistoryDiagnosic;
import clubs.zerotwo.com.miclubapp.wrappers.movility.MovilityHistory;
import clubs.zerotwo.com.miclubapp.wrappers.pasalapagina.PasalapaginaInfo;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayPaGoConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResTurnType;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.services.ServiceCharacteristics;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineConfiguration;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Wraps ClubServiceRestPort calls. Each call sends an action name, the current club id, the WS key
 * param, "215", the device value and the user type, then parses the reply as a ClubServerResponse
 * whose data is a list. Replies with a false status become ServerDataException, and IOException is
 * rethrown. Any other exception becomes TimeOutException. A parse failure, an empty reply or a
 * null mapper gives null.
 */
public class ClubServiceClient {

	Context gContext;
	private ObjectMapper mMapper;

	String serverDeviceValue = "Android";
	String serverErrorResponse = "";
	String serverErrorData = "";

	String serverActionGetMovilityHistory = "getmovilidadhistorial";
	String serverGetAknowledge = "getconfiguracionreconocimiento";
	String serverGetCategoryAknowledge = "getcategoriareconocimiento";
	String serverGetAknowledgeGroup = "getgruporeconocimiento";
	String serverActionAcknowledgeHistory = "getreconocimientoenviado";
	String serverActionGetReservationsTurnTypes = "gettiporeserva";
	String serverActionGetDiagnosicHistory = "getmisdiagnosticos";
	String serverActionGetPasalapaginaInfo = "getconfiguracionpasalapagina";
	String servergetActionServicesReservation = "getserviciosadicionales";
	String serverActionGetPaGoConfig = "getconfiguracionpago";
	String serverActionCandidatesConfig = "getconfiguracionpostulados";
	String serverActionGetCandidates = "getpostulados";
	String serverActionGetContactsRegisterHistory = "getmisregistroscontactos";
	String serverActionGetConfigVaccine = "getconfiguracionvacunacionv2";
	ClubServiceRestPort proxy;

	/**
	 * This is a non-static inner class, so it can only be created through a ClubServiceClient
	 * instance, as the methods here do with a plain new.
	 */
	public class TimeOutException extends Exception {}

	/**
	 * Returns response.data unchanged, so a true status with no data still gives null.
	 */
	public List<MovilityHistory> getMovilityHistory(String userId, String memberId, String serverUserId) throws IOException, TimeOutException, ServerDataException{
		if (gContext == null)
			return null;
		ClubContext storage = ((ClubApplication) gContext.getApplicationContext()).getContext();
		// This is read outside the try, so a failure here reaches the caller as is and is not
		// turned into TimeOutException.
		String memberCodeR = storage.getMemberInfo(null).idMember;
		try{
			String jsonResult = proxy.getHistoryMovility(serverActionGetMovilityHistory, serverUserId, userId, memberId, storage.getCurrentIdClub(), storage.getKeyParamWSUserId(), memberCodeR, "215", serverDeviceValue, storage.getUserType());
			// TextUtils.isEmpty already covers null. A null mMapper skips parsing and the method
			// returns null without any error.
			if(jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null)
			{
				ClubServerResponse<List<MovilityHistory>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<MovilityHistory>>>() {});
				if(!response.status)
					throw new ServerDataException(response.message);
				return response.data;
			}
		} catch (JsonProcessingException e) {
			Log.d("json_Error", e.toString());
		} catch (IOException e) {
			throw e;
		} catch (ServerDataException e) {
			throw e;
		} catch(Exception e){
			throw new TimeOutException();
		}
		return null;
	}


	/**
	 * Only the first configuration in the list is used. An empty or missing list counts as a
	 * server error here, not as null.
	 */
	public ClubAcknowledgeConfig getAcknowledge(String serverUserId) throws IOException, TimeOutException, ServerDataException{
		if (gContext == null)
			return null;
		ClubContext storage = ((ClubApplication) gContext.getApplicationContext()).getContext();
		try{
			String jsonResult = proxy.getServerMemberUserAction(serverGetAknowledge, storage.getCurrentIdClub(), storage.getKeyParamWSUserId(), serverUserId, "215", serverDeviceValue, storage.getUserType());
			if(jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null)
			{
				ClubServerResponse<List<ClubAcknowledgeConfig>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<ClubAcknowledgeConfig>>>() {});
				// If the list is empty and status is true, the exception carries whatever message
				// the server sent.
				if(!response.status || response.data == null || !(response.data.size()>0))
					throw new ServerDataException(response.message);
				return response.data.get(0);
			}
		} catch (JsonProcessingException e) {
			Log.d("json_Error", e.toString());
		} catch (IOException e) {
			throw e;
		} catch (ServerDataException e) {
			throw e;
		} catch(Exception e){
			throw new TimeOutException();
		}
		return null;
	}


	/**
	 * Sends the userType argument and the stored user type as separate parameters. A missing list
	 * is treated as a server error.
	 */
	public List<ClubAcknowledgeCategory> getAcknowledgeCategories(String userServerId, String userType) throws IOException, TimeOutException, ServerDataException{
		if (gContext == null)
			return null;
		ClubContext storage = ((ClubApplication) gContext.getApplicationContext()).getContext();
		try{
			String jsonResult = proxy.getServerMemberAknowledgeAction(serverGetCategoryAknowledge, storage.getCurrentIdClub(), storage.getKeyParamWSUserId(), userServerId, userType, "215", serverDeviceValue, storage.getUserType());
			if(jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null)
			{
				ClubServerResponse<List<ClubAcknowledgeCategory>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<ClubAcknowledgeCategory>>>() {});
				if(!response.status || response.data == null)
					throw new ServerDataException(response.message);
				return response.data;
			}
		} catch (JsonProcessingException e) {
			Log.d("json_Error", e.toString());
		} catch (IOException e) {
			throw e;
		} catch (ServerDataException e) {
			throw e;
		} catch(Exception e){
			throw new TimeOutException();
		}
		return null;
	}

	/**
	 * Uses the stored member's idMember, not a caller-supplied id.
	 */
	public List<ClubAcknowledgeGroup> getAcknowledgeGroups(String typeRec) throws IOException, TimeOutException, ServerDataException{
		if (gContext == null)
			return null;
		ClubContext storage = ((ClubApplication) gContext.getApplicationContext()).getContext();
		try{
			String memberCodeR = storage.getMemberInfo(null).idMember;
			String jsonResult = proxy.getServerMemberUserActionTag(serverGetAknowledgeGroup, storage.getCurrentIdClub(), storage.getKeyParamWSUserId(), memberCodeR, typeRec, "215", serverDeviceValue, storage.getUserType());
			if(jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null)
			{
				ClubServerResponse<List<ClubAcknowledgeGroup>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<ClubAcknowledgeGroup>>>() {});
				if(!response.status || response.data == null)
					throw new ServerDataException(response.message);
				return response.data;
			}
		} catch (JsonProcessingException e) {
			Log.d("json_Error", e.toString());
		} catch (IOException e) {
			throw e;
		} catch (ServerDataException e) {
			throw e;
		} catch(Exception e){
			throw new TimeOutException();
		}
		return null;
	}

	public List<ClubAcknowledgeHistory> getAcknowledgeHistory(String userServerId) throws IOException, TimeOutException, ServerDataException{
		if (gContext == null)
			return null;
		ClubContext storage = ((ClubApplication) gContext.getApplicationContext()).getContext();
		try{
			String jsonResult = proxy.getServerMemberUserAction(serverActionAcknowledgeHistory, storage.getCurrentIdClub(), storage.getKeyParamWSUserId(), userServerId, "215", serverDeviceValue, storage.getUserType());
			if(jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null)
			{
				ClubServerResponse<List<ClubAcknowledgeHistory>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<ClubAcknowledgeHistory>>>() {});
				if(!response.status || response.data == null)
					throw new ServerDataException(response.message);
				return response.data;
			}
		} catch (JsonProcessingException e) {
			Log.d("json_Error", e.toString());
		} catch (IOException e) {
			throw e;
		} catch (ServerDataException e) {
			throw e;
		} catch(Exception e){
			throw new TimeOutException();
		}
		return null;
	}

	/**
	 * A true status with null data returns null instead of throwing.
	 */
	public List<ClubResTurnType> getReservationsTurn(String fecha, String horaFin, String horaInicio, String userServerId) throws IOException, TimeOutException, ServerDataException{

		if (gContext == null)
			return null;
		ClubContext storage = ((ClubApplication) gContext.getApplicationContext()).getContext();
		try{
			String memberCodeR = storage.getMemberInfo(null).idMember;
			String jsonResult = proxy.getServerDateReservationValidateAction(serverActionGetReservationsTurnTypes, storage.getCurrentIdClub(), userServerId, storage.getKeyParamWSUserId(), fecha, memberCodeR, horaFin, horaInicio, "215", serverDeviceValue, storage.getUserType());
			if(jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null)
			{
				ClubServerResponse<List<ClubResTurnType>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<ClubResTurnType>>>() {});
				if(!response.status)
					throw new ServerDataException(response.message);
				return response.data;
			}
		} catch (JsonProcessingException e) {
			Log.d("json_Error", e.toString());
		} catch (IOException e) {
			throw e;
		} catch (ServerDataException e) {
			throw e;
		} catch(Exception e){
			throw new TimeOutException();
		}
		return null;
	}

	/**
	 * Stores the parsed list via storage.writeDiagnosic instead of returning it. Nothing is
	 * written when the reply is empty, the mapper is null or parsing fails. Parse failures are
	 * dropped without logging.
	 */
	public void getDiagnosicHistory(String userId) throws IOException, TimeOutException, ServerDataException {
		if (gContext == null)
			return;
		ClubContext storage = ((ClubApplication) gContext.getApplicationContext()).getContext();
		try {

			String idClub = storage.getCurrentIdClub();
			String jsonResult = proxy.getServerMemberUserAction(serverActionGetDiagnosicHistory, idClub, storage.getKeyParamWSUserId(), userId, "215", serverDeviceValue, storage.getUserType());
			if (!TextUtils.isEmpty(jsonResult) && mMapper!=null) {
				ClubServerResponse<List<ClubHistoryDiagnosic>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<ClubHistoryDiagnosic>>>() {});
				if (!response.status)
					throw new ServerDataException(response.message);
				// This guards writeDiagnosic against a null list on a successful status.
				if(response.data==null)
					throw new ServerDataException(serverErrorData);
				storage.writeDiagnosic(response.data);
			}

		} catch (JsonProcessingException e) {

		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new TimeOutException();
		}
	}

	/**
	 * The member code is read before the try, like in getMovilityHistory. An empty list throws
	 * with serverErrorData, while a parse failure returns null silently.
	 */
	public PayPaGoConfig getPGConfig() throws IOException, TimeOutException, ServerDataException{

		if (gContext == null)
			return null;
		ClubContext storage = ((ClubApplication) gContext.getApplicationContext()).getContext();
		String memberCodeR = storage.getMemberInfo(null).idMember;
		try {

			String jsonResult = proxy.getServerMemberUserAction(serverActionGetPaGoConfig, storage.getCurrentIdClub(), storage.getKeyParamWSUserId(), memberCodeR, "215", serverDeviceValue, storage.getUserType());
			if (!TextUtils.isEmpty(jsonResult) && mMapper!=null) {
				ClubServerResponse<List<PayPaGoConfig>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<PayPaGoConfig>>>() {});
				if (!response.status)
					throw new ServerDataException(response.message);
				if(response.data==null || !(response.data.size()>0))
					throw new ServerDataException(serverErrorData);
				return response.data.get(0);
			}

		} catch (JsonProcessingException e) {

		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new TimeOutException();
		}

		return null;
	}

	/**
	 * Ignores response.status entirely and never throws ServerDataException. It returns the first
	 * entry or null.
	 */
	public PasalapaginaInfo getPasalapaginaIngo(String userId) throws IOException, TimeOutException{
		if (gContext == null)
			return null;
		ClubContext storage = ((ClubApplication) gContext.getApplicationContext()).getContext();
		try{
			String idClub = storage.getCurrentIdClub();
			String jsonResult = proxy.getServerMemberUserAction(serverActionGetPasalapaginaInfo, idClub, storage.getKeyParamWSUserId(), userId, "215", serverDeviceValue, storage.getUserType());
			if(jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null)
			{
				ClubServerResponse<List<PasalapaginaInfo>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<PasalapaginaInfo>>>() {});
				if(response.data!=null && response.data.size()>0)
					return response.data.get(0);
			}
		} catch (JsonProcessingException e) {
			Log.d("json_Error", e.toString());
		} catch (IOException e) {
			throw e;
		} catch(Exception e){
			throw new TimeOutException();
		}
		return null;
	}

	/**
	 * The proxy's parameter order differs from this method's. memberId precedes userServerId, and
	 * the key param, horaInicio and the member code come last.
	 */
	public List<ServiceCharacteristics> getCharacteristicsServiceReservation(String userServerId, String fecha, String horaFin, String horaInicio, String memberId, String serviceId) throws IOException, TimeOutException, ServerDataException{

		if (gContext == null)
			return null;
		ClubContext storage = ((ClubApplication) gContext.getApplicationContext()).getContext();
		try{
			String memberCodeR = storage.getMemberInfo(null).idMember;
			// Arguments are positional Strings, so any reordering compiles but sends wrong values.
			// Keep this order matched to getServiceElementActionIDConsult.
			String jsonResult = proxy.getServiceElementActionIDConsult(servergetActionServicesReservation, storage.getCurrentIdClub(), memberId, userServerId, fecha, horaFin, serviceId, "215", serverDeviceValue, storage.getUserType(), storage.getKeyParamWSUserId(), horaInicio, memberCodeR);

			if(jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null)
			{
				ClubServerResponse<List<ServiceCharacteristics>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<ServiceCharacteristics>>>() {});
				if(!response.status)
					throw new ServerDataException(serverErrorResponse + " " + response.message);
				if(response.data==null)
					throw new ServerDataException(serverErrorResponse + " " + response.message);
				return response.data;
			}
		} catch (JsonProcessingException e) {
			Log.d("json_Error", e.toString());
		} catch (IOException e) {
			throw e;
		} catch(ServerDataException e){
			throw e;
		}
		catch(Exception e){
			throw new TimeOutException();
		}
		return null;
	}

	/**
	 * A false status throws, but an empty or missing list returns null, unlike getAcknowledge.
	 */
	public CandidateConfig getCandidatesConfig() throws IOException, TimeOutException, ServerDataException{

		if (gContext == null)
			return null;
		ClubContext storage = ((ClubApplication) gContext.getApplicationContext()).getContext();
		String memberCodeR = storage.getMemberInfo(null).idMember;
		try{

			String jsonResult = proxy.getServerMemberUserAction(serverActionCandidatesConfig, storage.getCurrentIdClub(), storage.getKeyParamWSUserId(), memberCodeR, "215", serverDeviceValue, storage.getUserType());
			if(jsonResult!=null && !TextUtils.isEmpty(jsonResult)  && mMapper!=null)
			{
				ClubServerResponse<List<CandidateConfig>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<CandidateConfig>>>() {});
				if(!response.status)
					throw new ServerDataException(serverErrorResponse + " " + response.message);
				if(response.data!=null && response.data.size()>0)
					return response.data.get(0);
			}
		} catch (JsonProcessingException e) {
			Log.d("json_Error", e.toString());
		} catch (IOException e) {
			throw e;
		} catch(ServerDataException e){
			throw e;
		}
		catch(Exception e){
			throw new TimeOutException();
		}
		return null;
	}

	/**
	 * A false status or missing list throws. An empty list is returned as is.
	 */
	public List<ClubCandidate> getCandidates(String userServerId) throws IOException, TimeOutException, ServerDataException{

		if (gContext == null)
			return null;
		ClubContext storage = ((ClubApplication) gContext.getApplicationContext()).getContext();

		try{
			String jsonResult = proxy.getServerMemberUserAction(serverActionGetCandidates, storage.getCurrentIdClub(), storage.getKeyParamWSUserId(), userServerId, "215", serverDeviceValue, storage.getUserType());
			if(jsonResult!=null && !TextUtils.isEmpty(jsonResult)  && mMapper!=null)
			{
				ClubServerResponse<List<ClubCandidate>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<ClubCandidate>>>() {});
				if(!response.status || response.data == null)
					throw new ServerDataException(response.message);
				else
					return response.data;

			}
		} catch (JsonProcessingException e) {
			Log.d("json_Error", e.toString());
		} catch (IOException e) {
			throw e;
		} catch (ServerDataException e) {
			throw e;
		} catch(Exception e){
			throw new TimeOutException();
		}
		return null;
	}

	/**
	 * Stores the result via storage.writeContactsRegister, with the same rules as
	 * getDiagnosicHistory: nothing is written on an empty reply or parse failure, and a null list
	 * with a true status throws.
	 */
	public void getContactsRegisterHistory(String userId) throws IOException, TimeOutException, ServerDataException {
		if (gContext == null)
			return;
		ClubContext storage = ((ClubApplication) gContext.getApplicationContext()).getContext();
		try {

			String idClub = storage.getCurrentIdClub();
			String jsonResult = proxy.getServerMemberUserAction(serverActionGetContactsRegisterHistory, idClub, storage.getKeyParamWSUserId(), userId, "215", serverDeviceValue, storage.getUserType());
			if(!TextUtils.isEmpty(jsonResult) && mMapper!=null) {
				ClubServerResponse<List<ClubHistoryContactRegister>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<ClubHistoryContactRegister>>>() {});
				if(!response.status)
					throw new ServerDataException(response.message);
				if(response.data==null)
					throw new ServerDataException(serverErrorData);
				storage.writeContactsRegister(response.data);


			}
		} catch (JsonProcessingException e) {

		} catch (IOException e) {
			throw e;
		} catch (Exception e){
			throw new TimeOutException();
		}
	}

	/**
	 * A false status throws, and an empty or missing list returns null. Only the first
	 * configuration is used.
	 */
	public ClubVaccineConfiguration getConfigVaccine(String userServerId) throws IOException, TimeOutException, ServerDataException {
		if (gContext == null)
			return null;
		ClubContext storage = ((ClubApplication) gContext.getApplicationContext()).getContext();
		try {

			String jsonResult = proxy.getServerMemberUserAction(serverActionGetConfigVaccine, storage.getCurrentIdClub(), storage.getKeyParamWSUserId(), userServerId, "215", serverDeviceValue, storage.getUserType());
			if(jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null)
			{
				ClubServerResponse<List<ClubVaccineConfiguration>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<ClubVaccineConfiguration>>>() {});
				if(!response.status)
					throw new ServerDataException(response.message);
				if(response.data != null && response.data.size()>0)
					return response.data.get(0);
			}
		}catch (JsonProcessingException e) {
			Log.d("json_Error", e.toString());
		} catch (IOException e) {
			throw e;
		} catch(ServerDataException e){
			throw e;
		}
		catch(Exception e){
			throw new TimeOutException();
		}
		return null;
	}
}
