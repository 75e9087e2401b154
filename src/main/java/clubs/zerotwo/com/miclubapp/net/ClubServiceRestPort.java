/*
 * Declares the club web service as an AndroidAnnotations REST interface. The generated
 * implementation expands each GET template against the root URL and returns the response body as a
 * String through StringHttpMessageConverter; the one POST sends a form map. The GET queries repeat
 * IDClub, Dispositivo and TipoApp, and most also carry AppVersion, so callers pass these on every
 * call. @Path arguments bind to template variables by name, so a method's argument order often
 * differs from its query order. Since every argument is a String, the compiler can't catch a swap,
 * and callers must follow the Java signature, not the URL.
 */
package clubs.zerotwo.com.miclubapp.net;

import org.androidannotations.rest.spring.annotations.Body;
import org.androidannotations.rest.spring.annotations.Get;
import org.androidannotations.rest.spring.annotations.Path;
import org.androidannotations.rest.spring.annotations.Post;
import org.androidannotations.rest.spring.annotations.Rest;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * The club's web service. Every call answers the body as text. Each GET carries its arguments as
 * query parameters: {keyParam} names the parameter that carries the user's id; a call that passes
 * no action names itself as the action.
 */
@Rest(converters = {StringHttpMessageConverter.class, FormHttpMessageConverter.class})
public interface ClubServiceRestPort {

    void setRootUrl(String rootUrl);

    // Exposes the underlying Spring RestTemplate, which is where a ClientHttpRequestInterceptor
    // such as APITokenInterceptor, or a different request factory, would be attached for these
    // calls.
    RestTemplate getRestTemplate();

    // Posts the map to the root URL with no query string. FormHttpMessageConverter writes it as
    // application/x-www-form-urlencoded when every value is a String, and as multipart when any
    // value is not. The reply comes back as text.
    @Post("")
    String setServerPost(@Body MultiValueMap<String, ?> map);

    // keyParam becomes a parameter name, not a value. Passing the IDUsuario that
    // ClubContext.getKeyParamWSUserId returns for an Empleado user type, with idUser 42, adds
    // IDUsuario=42 next to idModule.
    @Get("?action={action}&idModule={idModule}&IDClub={idClub}&{keyParam}={idUser}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerMemberUserActionModuleID(@Path String action, @Path String idModule, @Path String idClub, @Path String keyParam, @Path String idUser, @Path String version, @Path String device, @Path String userType);

    // Paged news query in which the name in keyParam carries sessionKey rather than a member id.
    // pageNumber, objectWork and idStyle are sent exactly as given.
    @Get("?action={action}&pageNumber={pageNumber}&objectWork={objectWork}&IDClub={idClub}&{keyParam}={sessionKey}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&idStyle={idStyle}")
    String getNews(@Path String action, @Path String pageNumber, @Path String objectWork, @Path String idClub, @Path String keyParam, @Path String sessionKey, @Path String version, @Path String device, @Path String userType, @Path String idStyle);

    // Same paging as getNews without objectWork. The signature places sessionKey before idClub and
    // keyParam, unlike the URL, so a positional slip would send the session key as the club id.
    @Get("?action={action}&pageNumber={pageNumber}&{keyParam}={sessionKey}&IDClub={idClub}&idStyle={idStyle}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerPageAction(@Path String action, @Path String pageNumber, @Path String sessionKey, @Path String idClub, @Path String keyParam, @Path String idStyle, @Path String version, @Path String device, @Path String userType);

    // Here the name in keyParam carries moduleId. other and sectionId go under fixed names, and
    // date and type are appended after TipoApp.
    @Get("?action={action}&other={other}&IDClub={idClub}&{keyParam}={moduleId}&sectionId={sectionId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&date={date}&type={type}")
    String getServerEventSectionDateFilterAction(@Path String action, @Path String other, @Path String idClub, @Path String keyParam, @Path String moduleId, @Path String sectionId, @Path String version, @Path String device, @Path String userType, @Path String date, @Path String type);

    // The action is fixed in the template, so the caller supplies only ids. The name in keyParam
    // carries userId, next to separate moduleId and sectionId parameters.
    @Get("?action=getServerSectionAction&{keyParam}={userId}&IDClub={idClub}&moduleId={moduleId}&sectionId={sectionId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerSectionAction(@Path String userId, @Path String idClub, @Path String keyParam, @Path String moduleId, @Path String sectionId, @Path String version, @Path String device, @Path String userType);

    // Search variant in which the free-text query sits beside moduleId and sectionId, and the name
    // in keyParam carries itemKey rather than a user id.
    @Get("?action={action}&query={query}&moduleId={moduleId}&IDClub={idClub}&{keyParam}={itemKey}&sectionId={sectionId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerSectionActionWithQueryModuleId(@Path String action, @Path String query, @Path String moduleId, @Path String idClub, @Path String keyParam, @Path String itemKey, @Path String sectionId, @Path String version, @Path String device, @Path String userType);

    // There is no keyParam here: the user id always travels as userId, whatever the user type, so
    // member and employee sessions produce the same parameter name.
    @Get("?action={action}&IDClub={idClub}&userId={userId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerMemberAction(@Path String action, @Path String idClub, @Path String userId, @Path String version, @Path String device, @Path String userType);

    // Same as getServerMemberAction with a leading memberId. The signature begins with memberId,
    // so the first argument is the member, not the action name.
    @Get("?memberId={memberId}&action={action}&IDClub={idClub}&userId={userId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerPreviousV1MemberAction(@Path String memberId, @Path String action, @Path String idClub, @Path String userId, @Path String version, @Path String device, @Path String userType);

    // The action is fixed, and guestId, userId and memberId each go under their own names, with no
    // keyParam involved.
    @Get("?action=cancelGuestInvitationAction&guestId={guestId}&IDClub={idClub}&userId={userId}&memberId={memberId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String cancelGuestInvitationAction(@Path String guestId, @Path String idClub, @Path String userId, @Path String memberId, @Path String version, @Path String device, @Path String userType);

    // Same query shape and argument order as cancelGuestInvitationAction; the fixed action name is
    // the only difference in the request.
    @Get("?action=cancelAutorizationAction&guestId={guestId}&IDClub={idClub}&userId={userId}&memberId={memberId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String cancelAutorizationAction(@Path String guestId, @Path String idClub, @Path String userId, @Path String memberId, @Path String version, @Path String device, @Path String userType);

    // moduleId and subModuleId narrow the reservation list, and the name in keyParam carries
    // memberId. The signature follows the URL order here.
    @Get("?action={action}&IDClub={idClub}&moduleId={moduleId}&subModuleId={subModuleId}&{keyParam}={memberId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getReservationsUserAction(@Path String action, @Path String idClub, @Path String moduleId, @Path String subModuleId, @Path String keyParam, @Path String memberId, @Path String version, @Path String device, @Path String userType);

    // keyParam is the third argument, but the name it supplies carries employeeId, the sixth,
    // which follows administrativoId and centroCostosId.
    @Get("?action={action}&IDClub={idClub}&administrativoId={administrativoId}&centroCostosId={centroCostosId}&{keyParam}={employeeId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerMemberUserSubModuleAction(@Path String action, @Path String idClub, @Path String keyParam, @Path String administrativoId, @Path String centroCostosId, @Path String employeeId, @Path String version, @Path String device, @Path String userType);

    // Scoped by subModuleId and serviceId, with the name in keyParam carrying memberId. The
    // arguments follow the URL order.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={memberId}&subModuleId={subModuleId}&serviceId={serviceId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerServiceAction(@Path String action, @Path String idClub, @Path String keyParam, @Path String memberId, @Path String subModuleId, @Path String serviceId, @Path String version, @Path String device, @Path String userType);

    // The largest service query. The name in keyParam carries date, not a user id, and keyParam is
    // the eleventh argument, after version, device and userType. id and typeSearch close the
    // query.
    @Get("?action={action}&type={type}&subModuleId={subModuleId}&IDClub={idClub}&nextComplement={nextComplement}&serviceId={serviceId}&elementId={elementId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&{keyParam}={date}&id={id}&typeSearch={typeSearch}")
    String getServerDateServiceAction(@Path String action, @Path String type, @Path String subModuleId, @Path String idClub, @Path String nextComplement, @Path String serviceId, @Path String elementId, @Path String version, @Path String device, @Path String userType, @Path String keyParam, @Path String date, @Path String id, @Path String typeSearch);

    // filterValue, date and elementId go under fixed names. The name in keyParam carries
    // nextComplement and is appended after TipoApp.
    @Get("?action={action}&IDClub={idClub}&filterValue={filterValue}&date={date}&elementId={elementId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&{keyParam}={nextComplement}")
    String getFilterElementInDatesReservation(@Path String action, @Path String idClub, @Path String filterValue, @Path String date, @Path String elementId, @Path String version, @Path String device, @Path String userType, @Path String keyParam, @Path String nextComplement);

    // The name in keyParam carries mFechaDesde, while mFechaHasta keeps its fixed name, so only
    // the start of the range gets a caller-chosen parameter name. pAttributeA and pAttributeB
    // close the query.
    @Get("?action={action}&IDClub={idClub}&mFechaHasta={mFechaHasta}&id_recurso={id_recurso}&id_servicio={id_servicio}&service_time={service_time}&clase={clase}&type={type}&{keyParam}={mFechaDesde}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&pAttributeA={pAttributeA}&pAttributeB={pAttributeB}")
    String getServerServiceDateTurnsAction(@Path String action, @Path String idClub, @Path String mFechaHasta, @Path String id_recurso, @Path String id_servicio, @Path String service_time, @Path String clase, @Path String type, @Path String keyParam, @Path String mFechaDesde, @Path String version, @Path String device, @Path String userType, @Path String pAttributeA, @Path String pAttributeB);

    // The name in keyParam carries idMember, beside zone, id_action and fecha_golf, which keep
    // their fixed names.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&zone={zone}&id_action={id_action}&fecha_golf={fecha_golf}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerServiceDateAction(@Path String action, @Path String idClub, @Path String keyParam, @Path String idMember, @Path String zone, @Path String id_action, @Path String fecha_golf, @Path String version, @Path String device, @Path String userType);

    // Resource hour lookup. The name in keyParam carries timeRes and comes last in both the
    // signature and the URL, after TipoApp.
    @Get("?action={action}&IDClub={idClub}&mselTimeZone={mselTimeZone}&id_action={id_action}&id_recurso={id_recurso}&mFecha={mFecha}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&{keyParam}={timeRes}")
    String getHourElementAction(@Path String action, @Path String idClub, @Path String mselTimeZone, @Path String id_action, @Path String id_recurso, @Path String mFecha, @Path String version, @Path String device, @Path String userType, @Path String keyParam, @Path String timeRes);

    // Hour lookup with no id_recurso. id_servicio, mFecha and mservice_time go under fixed names,
    // and the name in keyParam carries idMember.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&mselTimeZone={mselTimeZone}&id_servicio={id_servicio}&mFecha={mFecha}&mservice_time={mservice_time}&id_action={id_action}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getHourWithoutElementAction(@Path String action, @Path String idClub, @Path String keyParam, @Path String idMember, @Path String mselTimeZone, @Path String id_servicio, @Path String mFecha, @Path String mservice_time, @Path String id_action, @Path String version, @Path String device, @Path String userType);

    // Sends hour with id_servicio and mservice_time for the id carried under the name in keyParam.
    // This query has no date parameter.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&id_action={id_action}&id_servicio={id_servicio}&hour={hour}&mservice_time={mservice_time}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getActionDateHourAction(@Path String action, @Path String idClub, @Path String keyParam, @Path String idMember, @Path String id_action, @Path String id_servicio, @Path String hour, @Path String mservice_time, @Path String version, @Path String device, @Path String userType);

    // tee, mFecha and zone go under fixed names alongside id_servicio, and the name in keyParam
    // carries idMember.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&tee={tee}&id_servicio={id_servicio}&mFecha={mFecha}&zone={zone}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getGolfElements(@Path String action, @Path String idClub, @Path String keyParam, @Path String idMember, @Path String tee, @Path String id_servicio, @Path String mFecha, @Path String zone, @Path String version, @Path String device, @Path String userType);

    // Paged search with no keyParam. statusRange, readNext, pName, pLastName, idMember and
    // pIdMember are all sent under fixed names, and pageNumber selects the page.
    @Get("?action={action}&IDClub={idClub}&statusRange={statusRange}&readNext={readNext}&pName={pName}&pLastName={pLastName}&idMember={idMember}&pIdMember={pIdMember}&pageNumber={pageNumber}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getSearchMemberServiceQuery(@Path String action, @Path String idClub, @Path String statusRange, @Path String readNext, @Path String pName, @Path String pLastName, @Path String idMember, @Path String pIdMember, @Path String pageNumber, @Path String version, @Path String device, @Path String userType);

    // In the signature keyParam comes before date_start_reservation, yet in the URL the name in
    // keyParam carries idMember. loginID, mservicioMobile and service keep their fixed names.
    @Get("?action={action}&IDClub={idClub}&loginID={loginID}&date_start_reservation={date_start_reservation}&{keyParam}={idMember}&mservicioMobile={mservicioMobile}&service={service}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerDateReservationValidateActionConsult(@Path String action, @Path String idClub, @Path String loginID, @Path String keyParam, @Path String date_start_reservation, @Path String idMember, @Path String mservicioMobile, @Path String service, @Path String version, @Path String device, @Path String userType);

    // The action is fixed. userId is always sent as userId, and filter goes through as given.
    @Get("?action=getServerMemberActionModuleID&userId={userId}&moduleId={moduleId}&IDClub={idClub}&filter={filter}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerMemberActionModuleID(@Path String userId, @Path String moduleId, @Path String idClub, @Path String filter, @Path String version, @Path String device, @Path String userType);

    // reservationId and reservationCode go with idUser under a fixed name, so this query is the
    // same for member and employee sessions.
    @Get("?action={action}&IDClub={idClub}&reservationId={reservationId}&idUser={idUser}&reservationCode={reservationCode}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerMemberActionIdReservationIDConsult(@Path String action, @Path String idClub, @Path String reservationId, @Path String idUser, @Path String reservationCode, @Path String version, @Path String device, @Path String userType);

    // serviceId, providerId and reservationId go together with idUser, all under fixed names;
    // there is no keyParam.
    @Get("?action={action}&IDClub={idClub}&serviceId={serviceId}&providerId={providerId}&reservationId={reservationId}&idUser={idUser}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerServiceAssociateReservationsAction(@Path String action, @Path String idClub, @Path String serviceId, @Path String providerId, @Path String reservationId, @Path String idUser, @Path String version, @Path String device, @Path String userType);

    // The plainest member query: the action plus one id under the name in keyParam. With
    // keyParam=IDSocio and idMember=7, the query reads
    // action=...&IDClub=...&IDSocio=7&AppVersion=...
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerMemberUserAction(@Path String action, @Path String idClub, @Path String keyParam, @Path String idMember, @Path String version, @Path String device, @Path String userType);

    // getServerMemberUserAction plus idPoll.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&idPoll={idPoll}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerMemberUserPollAction(@Path String action, @Path String idClub, @Path String keyParam, @Path String idMember, @Path String idPoll, @Path String version, @Path String device, @Path String userType);

    // The name in keyParam carries userPQRId, and idPQR goes under its fixed name.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={userPQRId}&idPQR={idPQR}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerPQRAction(@Path String action, @Path String idClub, @Path String keyParam, @Path String userPQRId, @Path String idPQR, @Path String version, @Path String device, @Path String userType);

    // getServerMemberUserAction plus iDType, which is appended after TipoApp.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idUser}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&iDType={iDType}")
    String getServerActionIDType(@Path String action, @Path String idClub, @Path String keyParam, @Path String idUser, @Path String version, @Path String device, @Path String userType, @Path String iDType);

    // No keyParam and no user id. The query is built from reservationType, date, startTime and
    // endTime, plus afterUnavailablesModify, codeSport, idMembership and codeMode.
    @Get("?action={action}&IDClub={idClub}&reservationType={reservationType}&date={date}&startTime={startTime}&endTime={endTime}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&afterUnavailablesModify={afterUnavailablesModify}&codeSport={codeSport}&idMembership={idMembership}&codeMode={codeMode}")
    String getActionDateHourActionWL(@Path String action, @Path String idClub, @Path String reservationType, @Path String date, @Path String startTime, @Path String endTime, @Path String version, @Path String device, @Path String userType, @Path String afterUnavailablesModify, @Path String codeSport, @Path String idMembership, @Path String codeMode);

    // Here the name in keyParam carries idMembership, with codeField and codeSport under fixed
    // names.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMembership}&codeField={codeField}&codeSport={codeSport}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerActionIDElement(@Path String action, @Path String idClub, @Path String keyParam, @Path String idMembership, @Path String codeField, @Path String codeSport, @Path String version, @Path String device, @Path String userType);

    // memberIdParam and membershipNo go under fixed names; there is no keyParam.
    @Get("?action={action}&IDClub={idClub}&memberIdParam={memberIdParam}&membershipNo={membershipNo}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerQueryActionUser(@Path String action, @Path String idClub, @Path String memberIdParam, @Path String membershipNo, @Path String version, @Path String device, @Path String userType);

    // No keyParam. dateRequest, codeSport, codeField, codeTime, numberMemberUser and idMembership
    // all go under fixed names.
    @Get("?action={action}&dateRequest={dateRequest}&codeSport={codeSport}&codeField={codeField}&IDClub={idClub}&codeTime={codeTime}&numberMemberUser={numberMemberUser}&idMembership={idMembership}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getBeneficiaries(@Path String action, @Path String dateRequest, @Path String codeSport, @Path String codeField, @Path String idClub, @Path String codeTime, @Path String numberMemberUser, @Path String idMembership, @Path String version, @Path String device, @Path String userType);

    // The name in keyParam carries serie, not a user id. year, idBilling and type go under fixed
    // names.
    @Get("?action={action}&year={year}&IDClub={idClub}&idBilling={idBilling}&type={type}&{keyParam}={serie}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerBillingDetailAction(@Path String action, @Path String year, @Path String idClub, @Path String idBilling, @Path String type, @Path String keyParam, @Path String serie, @Path String version, @Path String device, @Path String userType);

    // The name in keyParam carries memberNumber, alongside code.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={memberNumber}&code={code}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getFedegolfActionCode(@Path String action, @Path String idClub, @Path String keyParam, @Path String memberNumber, @Path String code, @Path String version, @Path String device, @Path String userType);

    // Same shape as getFedegolfActionCode, with name in place of code.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={memberNumber}&name={name}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getHandicapUserByName(@Path String action, @Path String idClub, @Path String keyParam, @Path String memberNumber, @Path String name, @Path String version, @Path String device, @Path String userType);

    // memberNumber goes under the name in keyParam, plus field and clubCode under fixed names.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={memberNumber}&field={field}&clubCode={clubCode}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getFieldFedeGolf(@Path String action, @Path String idClub, @Path String keyParam, @Path String memberNumber, @Path String field, @Path String clubCode, @Path String version, @Path String device, @Path String userType);

    // getFieldFedeGolf plus brand. Here the signature order matches the URL, so positional calls
    // line up.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={memberNumber}&brand={brand}&clubCode={clubCode}&field={field}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getBrandFedeGolf(@Path String action, @Path String idClub, @Path String keyParam, @Path String memberNumber, @Path String brand, @Path String clubCode, @Path String field, @Path String version, @Path String device, @Path String userType);

    // No keyParam. from, to, game, idMember, keyToken and jCode all go under fixed names.
    @Get("?action={action}&IDClub={idClub}&from={from}&to={to}&game={game}&idMember={idMember}&keyToken={keyToken}&jCode={jCode}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getHandicapFedeGolf(@Path String action, @Path String idClub, @Path String from, @Path String to, @Path String game, @Path String idMember, @Path String keyToken, @Path String jCode, @Path String version, @Path String device, @Path String userType);

    // user, idMember and request go under fixed names; there is no keyParam.
    @Get("?action={action}&IDClub={idClub}&user={user}&idMember={idMember}&request={request}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getListHandicapsAction(@Path String action, @Path String idClub, @Path String user, @Path String idMember, @Path String request, @Path String version, @Path String device, @Path String userType);

    // getListHandicapsAction plus idGame, which is placed before request.
    @Get("?action={action}&IDClub={idClub}&user={user}&idMember={idMember}&idGame={idGame}&request={request}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getHandicapDetailGamesAction(@Path String action, @Path String idClub, @Path String user, @Path String idMember, @Path String idGame, @Path String request, @Path String version, @Path String device, @Path String userType);

    // keyParam is the second argument, ahead of idSupplier, although in the URL idSupplier comes
    // first. The name in keyParam carries idUser.
    @Get("?action={action}&idSupplier={idSupplier}&{keyParam}={idUser}&IDClub={idClub}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerActionDelivery(@Path String action, @Path String keyParam, @Path String idSupplier, @Path String idUser, @Path String idClub, @Path String version, @Path String device, @Path String userType);

    // orderType plus the id under the name in keyParam.
    @Get("?action={action}&orderType={orderType}&IDClub={idClub}&{keyParam}={idUser}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerDeliveryMemberAction(@Path String action, @Path String orderType, @Path String idClub, @Path String keyParam, @Path String idUser, @Path String version, @Path String device, @Path String userType);

    // getServerDeliveryMemberAction plus tagSearch.
    @Get("?action={action}&orderType={orderType}&IDClub={idClub}&{keyParam}={idUser}&tagSearch={tagSearch}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerDeliverySearchMemberAction(@Path String action, @Path String orderType, @Path String idClub, @Path String keyParam, @Path String idUser, @Path String tagSearch, @Path String version, @Path String device, @Path String userType);

    // idUser goes under the fixed name idUser, while idMember goes under the name in keyParam, so
    // one query carries two separate ids.
    @Get("?action={action}&idUser={idUser}&idSupplier={idSupplier}&IDClub={idClub}&{keyParam}={idMember}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getDeliveryHoursAction(@Path String action, @Path String idUser, @Path String idSupplier, @Path String idClub, @Path String keyParam, @Path String idMember, @Path String version, @Path String device, @Path String userType);

    // The same ids as getDeliveryHoursAction in a different order: keyParam and idMember come
    // right after action in both the signature and the URL.
    @Get("?action={action}&{keyParam}={idMember}&idSupplier={idSupplier}&idUser={idUser}&IDClub={idClub}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerActionDeliveryQR(@Path String action, @Path String keyParam, @Path String idMember, @Path String idSupplier, @Path String idUser, @Path String idClub, @Path String version, @Path String device, @Path String userType);

    // No user id is sent. type, province and city go under fixed names.
    @Get("?action={action}&IDClub={idClub}&type={type}&province={province}&city={city}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerExchangesClubesAction(@Path String action, @Path String idClub, @Path String type, @Path String province, @Path String city, @Path String version, @Path String device, @Path String userType);

    // The name in keyParam carries idStudent, next to pwdValidate.
    @Get("?action={action}&{keyParam}={idStudent}&pwdValidate={pwdValidate}&IDClub={idClub}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String schoolValidatePwd(@Path String action, @Path String keyParam, @Path String idStudent, @Path String pwdValidate, @Path String idClub, @Path String version, @Path String device, @Path String userType);

    // idLeaveAuth with pwdValidate; no user id or keyParam is sent.
    @Get("?action={action}&idLeaveAuth={idLeaveAuth}&pwdValidate={pwdValidate}&IDClub={idClub}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String schoolDeletePwd(@Path String action, @Path String idLeaveAuth, @Path String pwdValidate, @Path String idClub, @Path String version, @Path String device, @Path String userType);

    // The action is fixed. The signature puts id_ObjectUser before keyParam, yet in the URL the
    // name in keyParam carries it, beside idServiciocentral, idPuntofocentral and deliveryCode.
    @Get("?action=deleteDelivery&idServiciocentral={idServiciocentral}&{keyParam}={id_ObjectUser}&idPuntofocentral={idPuntofocentral}&deliveryCode={deliveryCode}&IDClub={idClub}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String deleteDelivery(@Path String idServiciocentral, @Path String id_ObjectUser, @Path String keyParam, @Path String idPuntofocentral, @Path String deliveryCode, @Path String idClub, @Path String version, @Path String device, @Path String userType);

    // The name in keyParam carries dateStart, while dateEnd keeps its fixed name; reservationType
    // follows both.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={dateStart}&dateEnd={dateEnd}&reservationType={reservationType}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getDateInitEndHotelValidateAction(@Path String action, @Path String idClub, @Path String keyParam, @Path String dateStart, @Path String dateEnd, @Path String reservationType, @Path String version, @Path String device, @Path String userType);

    // id_ObjectUser and idResObject go under fixed names; there is no keyParam.
    @Get("?action={action}&IDClub={idClub}&id_ObjectUser={id_ObjectUser}&idResObject={idResObject}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerMemberActionIdReservation(@Path String action, @Path String idClub, @Path String id_ObjectUser, @Path String idResObject, @Path String version, @Path String device, @Path String userType);

    // idTypeRes goes under its fixed name, and the name in keyParam carries idMember.
    @Get("?action={action}&IDClub={idClub}&idTypeRes={idTypeRes}&{keyParam}={idMember}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getHotelAvailableDates(@Path String action, @Path String idClub, @Path String idTypeRes, @Path String keyParam, @Path String idMember, @Path String version, @Path String device, @Path String userType);

    // Paged search with filterText, searchFilter and categoryId, plus currentPage and pageSize,
    // and no AppVersion. The signature lists keyParam before pageSize and userId, while the URL
    // puts the name in keyParam after pageSize, with userId as its value.
    @Get("?action={action}&filterText={filterText}&IDClub={idClub}&searchFilter={searchFilter}&categoryId={categoryId}&currentPage={currentPage}&pageSize={pageSize}&{keyParam}={userId}&idAppRolAcceso={idAppRolAcceso}&Dispositivo={device}&TipoApp={userType}")
    String getClassified(@Path String action, @Path String filterText, @Path String idClub, @Path String searchFilter, @Path String categoryId, @Path String currentPage, @Path String keyParam, @Path String pageSize, @Path String userId, @Path String idAppRolAcceso, @Path String device, @Path String userType);

    // Sends idApp instead of AppVersion. reservationId comes first in both the signature and the
    // URL, ahead of action.
    @Get("?reservationId={reservationId}&action={action}&IDClub={idClub}&paymentId={paymentId}&idApp={idApp}&Dispositivo={device}&TipoApp={userType}")
    String validatePayReservation(@Path String reservationId, @Path String action, @Path String idClub, @Path String paymentId, @Path String idApp, @Path String device, @Path String userType);

    // Here the argument called userId is the parameter name and memberId is its value, the role
    // keyParam plays elsewhere. With userId=IDSocio and memberId=7, the query includes IDSocio=7.
    @Get("?action=validatePayDelivery&deliveryId={deliveryId}&invoiceIdentification={invoiceIdentification}&paypalPaymentId={paypalPaymentId}&IDClub={idClub}&{userId}={memberId}&idApp={idApp}&Dispositivo={device}&TipoApp={userType}")
    String validatePayDelivery(@Path String deliveryId, @Path String invoiceIdentification, @Path String paypalPaymentId, @Path String idClub, @Path String userId, @Path String memberId, @Path String idApp, @Path String device, @Path String userType);

    // Carries clubId and IDClub as two separate parameters, plus quantity and totalPower. The user
    // id always goes as memberId.
    @Get("?action=validatePayEvent&eventId={eventId}&paypalId={paypalId}&clubId={clubId}&quantity={quantity}&totalPower={totalPower}&IDClub={idClub}&memberId={memberId}&idApp={idApp}&Dispositivo={device}&TipoApp={userType}")
    String validatePayEvent(@Path String eventId, @Path String paypalId, @Path String clubId, @Path String quantity, @Path String totalPower, @Path String idClub, @Path String memberId, @Path String idApp, @Path String device, @Path String userType);

    // Same template and argument order as validatePayReservation; only the action value passed
    // tells the two requests apart.
    @Get("?reservationId={reservationId}&action={action}&IDClub={idClub}&paymentId={paymentId}&idApp={idApp}&Dispositivo={device}&TipoApp={userType}")
    String validatePayHotel(@Path String reservationId, @Path String action, @Path String idClub, @Path String paymentId, @Path String idApp, @Path String device, @Path String userType);

    // Paged by currentPage for one idContact. clubId and IDClub are both sent, and the name in
    // keyParam carries userId.
    @Get("?action={action}&currentPage={currentPage}&clubId={clubId}&idContact={idContact}&IDClub={idClub}&{keyParam}={userId}&idApp={idApp}&Dispositivo={device}&TipoApp={userType}")
    String getContactComments(@Path String action, @Path String currentPage, @Path String clubId, @Path String idContact, @Path String idClub, @Path String keyParam, @Path String userId, @Path String idApp, @Path String device, @Path String userType);

    // idSubModule comes first and keyParam second; the name in keyParam carries memberId. idApp
    // replaces AppVersion.
    @Get("?idSubModule={idSubModule}&{keyParam}={memberId}&action={action}&IDClub={idClub}&idApp={idApp}&Dispositivo={device}&TipoApp={userType}")
    String getSubmodules(@Path String idSubModule, @Path String keyParam, @Path String memberId, @Path String action, @Path String idClub, @Path String idApp, @Path String device, @Path String userType);

    // userId always goes under the fixed name userId, together with idModule; there is no
    // keyParam.
    @Get("?userId={userId}&action={action}&idModule={idModule}&IDClub={idClub}&idApp={idApp}&Dispositivo={device}&TipoApp={userType}")
    String getModuleMemberInfo(@Path String userId, @Path String action, @Path String idModule, @Path String idClub, @Path String idApp, @Path String device, @Path String userType);

    // memberId, action and filter form the query. The next three methods use the same template, so
    // only the action value passed separates them.
    @Get("?memberId={memberId}&action={action}&filter={filter}&IDClub={idClub}&idApp={idApp}&Dispositivo={device}&TipoApp={userType}")
    String getHistoryGuestv1(@Path String memberId, @Path String action, @Path String filter, @Path String idClub, @Path String idApp, @Path String device, @Path String userType);

    // Same template as getHistoryGuestv1; the action value is the only difference in the request.
    @Get("?memberId={memberId}&action={action}&filter={filter}&IDClub={idClub}&idApp={idApp}&Dispositivo={device}&TipoApp={userType}")
    String getAccessGuestTypeListV1(@Path String memberId, @Path String action, @Path String filter, @Path String idClub, @Path String idApp, @Path String device, @Path String userType);

    // Same template again; only the action value distinguishes this request.
    @Get("?memberId={memberId}&action={action}&filter={filter}&IDClub={idClub}&idApp={idApp}&Dispositivo={device}&TipoApp={userType}")
    String getHistoryGuestv2(@Path String memberId, @Path String action, @Path String filter, @Path String idClub, @Path String idApp, @Path String device, @Path String userType);

    // The last of the four identical templates; the action value alone tells them apart.
    @Get("?memberId={memberId}&action={action}&filter={filter}&IDClub={idClub}&idApp={idApp}&Dispositivo={device}&TipoApp={userType}")
    String getHistoryContractors(@Path String memberId, @Path String action, @Path String filter, @Path String idClub, @Path String idApp, @Path String device, @Path String userType);

    // The template of getHistoryContractors plus userId under a fixed name, so the member id and
    // the user id travel separately.
    @Get("?memberId={memberId}&action={action}&filter={filter}&userId={userId}&IDClub={idClub}&idApp={idApp}&Dispositivo={device}&TipoApp={userType}")
    String getAccessGuestTypeListContractor(@Path String memberId, @Path String action, @Path String filter, @Path String userId, @Path String idClub, @Path String idApp, @Path String device, @Path String userType);

    // Looks up by document with no AppVersion. The name in keyParam carries userId and is appended
    // last, matching the last two arguments.
    @Get("?action={action}&document={document}&IDClub={idClub}&idAppRolAcceso={idAppRolAcceso}&Dispositivo={device}&TipoApp={userType}&{keyParam}={userId}")
    String getGuestDocument(@Path String action, @Path String document, @Path String idClub, @Path String idAppRolAcceso, @Path String device, @Path String userType, @Path String keyParam, @Path String userId);

    // getServerMemberUserAction plus finalDate.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&finalDate={finalDate}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerDateMemberAction(@Path String action, @Path String idClub, @Path String keyParam, @Path String idMember, @Path String finalDate, @Path String version, @Path String device, @Path String userType);

    // No keyParam. idMember and idSocio are both fixed names, so one request carries both ids.
    // idClub2 sits between Dispositivo and TipoApp.
    @Get("?action={action}&IDClub={idClub}&idReservation={idReservation}&idMember={idMember}&idSocio={idSocio}&AppVersion={version}&Dispositivo={device}&idClub2={idClub2}&TipoApp={userType}")
    String getServerEmployeeMemberActionIdReservation(@Path String action, @Path String idClub, @Path String idReservation, @Path String idMember, @Path String idSocio, @Path String version, @Path String device, @Path String idClub2, @Path String userType);

    // getServerMemberUserAction plus idState.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&idState={idState}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerQueryAction(@Path String action, @Path String idClub, @Path String keyParam, @Path String idMember, @Path String idState, @Path String version, @Path String device, @Path String userType);

    // The name in keyParam carries idPoll, not a user id, and state goes under its fixed name.
    @Get("?action={action}&{keyParam}={idPoll}&state={state}&IDClub={idClub}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getPollsVotings(@Path String action, @Path String keyParam, @Path String idPoll, @Path String state, @Path String idClub, @Path String version, @Path String device, @Path String userType);

    // The name in keyParam carries idPublicCategory, with remoteIdModule under a fixed name.
    @Get("?action={action}&remoteIdModule={remoteIdModule}&IDClub={idClub}&{keyParam}={idPublicCategory}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerUserActionModuleID(@Path String action, @Path String remoteIdModule, @Path String idClub, @Path String keyParam, @Path String idPublicCategory, @Path String version, @Path String device, @Path String userType);

    // idPublicBenefit, startDate, idPublicCategory and endDate go under fixed names. The name in
    // keyParam carries idMember, and the signature puts keyParam just before it.
    @Get("?action={action}&idPublicBenefit={idPublicBenefit}&IDClub={idClub}&startDate={startDate}&idPublicCategory={idPublicCategory}&endDate={endDate}&{keyParam}={idMember}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getBenefit(@Path String action, @Path String idPublicBenefit, @Path String idClub, @Path String startDate, @Path String idPublicCategory, @Path String endDate, @Path String keyParam, @Path String idMember, @Path String version, @Path String device, @Path String userType);

    // idCategory, typeObj and textToFind go under fixed names, and the name in keyParam carries
    // idClub2.
    @Get("?action={action}&IDClub={idClub}&idCategory={idCategory}&typeObj={typeObj}&textToFind={textToFind}&{keyParam}={idClub2}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getMissingObj(@Path String action, @Path String idClub, @Path String idCategory, @Path String typeObj, @Path String textToFind, @Path String keyParam, @Path String idClub2, @Path String version, @Path String device, @Path String userType);

    // idRequest, idGroup, idRoom and idBuilding go under fixed names, and the name in keyParam
    // carries idClub2.
    @Get("?action={action}&idRequest={idRequest}&idGroup={idGroup}&idRoom={idRoom}&idBuilding={idBuilding}&IDClub={idClub}&{keyParam}={idClub2}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String removeHotelGuest(@Path String action, @Path String idRequest, @Path String idGroup, @Path String idRoom, @Path String idBuilding, @Path String idClub, @Path String keyParam, @Path String idClub2, @Path String version, @Path String device, @Path String userType);

    // getServerMemberUserAction plus placa.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&placa={placa}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerPlateAction(@Path String action, @Path String idClub, @Path String keyParam, @Path String idMember, @Path String placa, @Path String version, @Path String device, @Path String userType);

    // The name in keyParam carries idClub2, while idMember keeps its fixed name, so here the
    // member id is never renamed by keyParam.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idClub2}&idMember={idMember}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerMemberUserActionTag(@Path String action, @Path String idClub, @Path String keyParam, @Path String idClub2, @Path String idMember, @Path String version, @Path String device, @Path String userType);

    // The name in keyParam carries idClub2, with idRoute alongside.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idClub2}&idRoute={idRoute}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerMemberUserActionRoute(@Path String action, @Path String idClub, @Path String keyParam, @Path String idClub2, @Path String idRoute, @Path String version, @Path String device, @Path String userType);

    // The signature lists idClub2 before keyParam, but in the URL the name in keyParam carries
    // idClub2. searchQuestion goes under a fixed name.
    @Get("?action={action}&IDClub={idClub}&idCategory={idCategory}&{keyParam}={idClub2}&searchQuestion={searchQuestion}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getFaqQuestion(@Path String action, @Path String idClub, @Path String idCategory, @Path String idClub2, @Path String keyParam, @Path String searchQuestion, @Path String version, @Path String device, @Path String userType);

    // Three ids go under fixed names (serverUserId, userId, memberId), and a fourth, idMember,
    // goes under the name in keyParam.
    @Get("?action={action}&serverUserId={serverUserId}&userId={userId}&memberId={memberId}&IDClub={idClub}&{keyParam}={idMember}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getHistoryMovility(@Path String action, @Path String serverUserId, @Path String userId, @Path String memberId, @Path String idClub, @Path String keyParam, @Path String idMember, @Path String version, @Path String device, @Path String userType);

    // The name in keyParam carries userServerId. userType2 is a parameter separate from TipoApp,
    // which userType fills.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={userServerId}&userType2={userType2}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerMemberAknowledgeAction(@Path String action, @Path String idClub, @Path String keyParam, @Path String userServerId, @Path String userType2, @Path String version, @Path String device, @Path String userType);

    // keyParam comes before fecha in the signature, but in the URL it carries idMember. fecha,
    // horaInicio and horaFin go under fixed names, with horaFin ahead of horaInicio in the
    // signature.
    @Get("?action={action}&IDClub={idClub}&userServerId={userServerId}&fecha={fecha}&{keyParam}={idMember}&horaFin={horaFin}&horaInicio={horaInicio}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerDateReservationValidateAction(@Path String action, @Path String idClub, @Path String userServerId, @Path String keyParam, @Path String fecha, @Path String idMember, @Path String horaFin, @Path String horaInicio, @Path String version, @Path String device, @Path String userType);

    // memberId goes under a fixed name and idMember under the name in keyParam, which is appended
    // last. The signature ends with keyParam, horaInicio, idMember.
    @Get("?action={action}&IDClub={idClub}&memberId={memberId}&userServerId={userServerId}&fecha={fecha}&horaFin={horaFin}&serviceId={serviceId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&horaInicio={horaInicio}&{keyParam}={idMember}")
    String getServiceElementActionIDConsult(@Path String action, @Path String idClub, @Path String memberId, @Path String userServerId, @Path String fecha, @Path String horaFin, @Path String serviceId, @Path String version, @Path String device, @Path String userType, @Path String keyParam, @Path String horaInicio, @Path String idMember);

    // The name in keyParam carries laborId. numberDays, startDate, startTime and endTime go under
    // fixed names.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={laborId}&numberDays={numberDays}&startDate={startDate}&startTime={startTime}&endTime={endTime}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getLaborEndDate(@Path String action, @Path String idClub, @Path String keyParam, @Path String laborId, @Path String numberDays, @Path String startDate, @Path String startTime, @Path String endTime, @Path String version, @Path String device, @Path String userType);

    // documentNumber and userTypeId go under fixed names; the name in keyParam carries idMember
    // and is appended last.
    @Get("?action={action}&documentNumber={documentNumber}&userTypeId={userTypeId}&IDClub={idClub}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&{keyParam}={idMember}")
    String getGuestDocumentAcces2(@Path String action, @Path String documentNumber, @Path String userTypeId, @Path String idClub, @Path String version, @Path String device, @Path String userType, @Path String keyParam, @Path String idMember);

    // No keyParam. documentNumber, documentType and idClub2 go under fixed names.
    @Get("?action={action}&documentNumber={documentNumber}&documentType={documentType}&idClub2={idClub2}&IDClub={idClub}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getGuestAccess2Action(@Path String action, @Path String documentNumber, @Path String documentType, @Path String idClub2, @Path String idClub, @Path String version, @Path String device, @Path String userType);

    // The action value comes from accessTypeAction, and userWS is the first argument. In the URL
    // the name in keyParam carries userWS, next to id_filter.
    @Get("?action={accessTypeAction}&IDClub={idClub}&{keyParam}={userWS}&id_filter={id_filter}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerBagsAction(@Path String userWS, @Path String idClub, @Path String keyParam, @Path String accessTypeAction, @Path String id_filter, @Path String version, @Path String device, @Path String userType);

    // getServerMemberUserAction plus id_filter.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&id_filter={id_filter}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getLaborApprovalVacations(@Path String action, @Path String idClub, @Path String keyParam, @Path String idMember, @Path String id_filter, @Path String version, @Path String device, @Path String userType);

    // userAction and id_request go under fixed names, and the name in keyParam carries idMember.
    @Get("?action={action}&userAction={userAction}&IDClub={idClub}&id_request={id_request}&{keyParam}={idMember}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getWorkAidRejectedTypesUserAction(@Path String action, @Path String userAction, @Path String idClub, @Path String id_request, @Path String keyParam, @Path String idMember, @Path String version, @Path String device, @Path String userType);

    // idVehicle, plus idMember under the name in keyParam.
    @Get("?action={action}&idVehicle={idVehicle}&IDClub={idClub}&{keyParam}={idMember}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getFormCarSecurityMovility(@Path String action, @Path String idVehicle, @Path String idClub, @Path String keyParam, @Path String idMember, @Path String version, @Path String device, @Path String userType);

    // idTicketCategory, plus idMember under the name in keyParam.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMember}&idTicketCategory={idTicketCategory}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String validateTicketBuy(@Path String action, @Path String idClub, @Path String keyParam, @Path String idMember, @Path String idTicketCategory, @Path String version, @Path String device, @Path String userType);

    // keyParam is the thirteenth argument, yet in the URL it names the parameter carrying
    // idMemberEvent. date, startHour, endHour, idSection, numParticipants and
    // idReservationCategory go under fixed names, and idReservationCaddie is appended last.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMemberEvent}&date={date}&startHour={startHour}&endHour={endHour}&idSection={idSection}&numParticipants={numParticipants}&idReservationCategory={idReservationCategory}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&idReservationCaddie={idReservationCaddie}")
    String getCaddieServiceAction(@Path String action, @Path String idClub, @Path String idMemberEvent, @Path String date, @Path String startHour, @Path String endHour, @Path String idSection, @Path String numParticipants, @Path String idReservationCategory, @Path String version, @Path String device, @Path String userType, @Path String keyParam, @Path String idReservationCaddie);

    // Shorter caddie query. The name in keyParam carries idMemberEvent, with date and idSection,
    // and idCaddie closes the query. keyParam is the ninth argument.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={idMemberEvent}&date={date}&idSection={idSection}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&idCaddie={idCaddie}")
    String getCategoryCaddieServiceAction(@Path String action, @Path String idClub, @Path String idMemberEvent, @Path String date, @Path String idSection, @Path String version, @Path String device, @Path String userType, @Path String keyParam, @Path String idCaddie);

    // No user id is sent; id and params go under fixed names.
    @Get("?action={action}&IDClub={idClub}&id={id}&params={params}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerExchangesCitiesAction(@Path String action, @Path String idClub, @Path String id, @Path String params, @Path String version, @Path String device, @Path String userType);

    // id, plus idMember under the name in keyParam. getCaddiesMemberRequest uses the same
    // template.
    @Get("?action={action}&IDClub={idClub}&id={id}&{keyParam}={idMember}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServiceCaddie(@Path String action, @Path String idClub, @Path String id, @Path String keyParam, @Path String idMember, @Path String version, @Path String device, @Path String userType);

    // idClub2 and params go under fixed names, and idMember under the name in keyParam.
    @Get("?action={action}&IDClub={idClub}&idClub2={idClub2}&params={params}&{keyParam}={idMember}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getDatesCaddie(@Path String action, @Path String idClub, @Path String idClub2, @Path String params, @Path String keyParam, @Path String idMember, @Path String version, @Path String device, @Path String userType);

    // getDatesCaddie plus idService.
    @Get("?action={action}&IDClub={idClub}&idClub2={idClub2}&idService={idService}&params={params}&{keyParam}={idMember}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getHoursElementCaddies(@Path String action, @Path String idClub, @Path String idClub2, @Path String idService, @Path String params, @Path String keyParam, @Path String idMember, @Path String version, @Path String device, @Path String userType);

    // idTime, idTime2, date, is4 and idCaddie go under fixed names, and idMember under the name in
    // keyParam.
    @Get("?action={action}&IDClub={idClub}&idClub2={idClub2}&idTime={idTime}&idTime2={idTime2}&date={date}&is4={is4}&idCaddie={idCaddie}&{keyParam}={idMember}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getCaddiesRequest(@Path String action, @Path String idClub, @Path String idClub2, @Path String idTime, @Path String idTime2, @Path String date, @Path String is4, @Path String idCaddie, @Path String keyParam, @Path String idMember, @Path String version, @Path String device, @Path String userType);

    // Same template and argument order as getServiceCaddie; only the action value differs.
    @Get("?action={action}&IDClub={idClub}&id={id}&{keyParam}={idMember}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getCaddiesMemberRequest(@Path String action, @Path String idClub, @Path String id, @Path String keyParam, @Path String idMember, @Path String version, @Path String device, @Path String userType);

    // roomId and typePoll go under fixed names, and memberId under the name in keyParam.
    @Get("?action={action}&IDClub={idClub}&roomId={roomId}&{keyParam}={memberId}&typePoll={typePoll}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerPollsDateMemberAction(@Path String action, @Path String idClub, @Path String roomId, @Path String keyParam, @Path String memberId, @Path String typePoll, @Path String version, @Path String device, @Path String userType);

    // serviceId, plus memberId under the name in keyParam.
    @Get("?action={action}&IDClub={idClub}&serviceId={serviceId}&{keyParam}={memberId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getDateRaffle(@Path String action, @Path String idClub, @Path String serviceId, @Path String keyParam, @Path String memberId, @Path String version, @Path String device, @Path String userType);

    // getDateRaffle plus serviceDate and query.
    @Get("?action={action}&IDClub={idClub}&serviceId={serviceId}&{keyParam}={memberId}&serviceDate={serviceDate}&query={query}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getSearchMemberRaffleQuery(@Path String action, @Path String idClub, @Path String serviceId, @Path String keyParam, @Path String memberId, @Path String serviceDate, @Path String query, @Path String version, @Path String device, @Path String userType);

    // serviceId and dateId go under fixed names, with memberId under the name in keyParam.
    // keyParam comes third, ahead of serviceId, in both the signature and the URL.
    @Get("?action={action}&IDClub={idClub}&{keyParam}={memberId}&serviceId={serviceId}&dateId={dateId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getRaffleElements(@Path String action, @Path String idClub, @Path String keyParam, @Path String memberId, @Path String serviceId, @Path String dateId, @Path String version, @Path String device, @Path String userType);

    // The action is fixed. injuryId comes first in the signature, and memberId goes under the name
    // in keyParam, next to roomId.
    @Get("?action=getLaborRejectedTypesUserAction&injuryId={injuryId}&IDClub={idClub}&roomId={roomId}&{keyParam}={memberId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getLaborRejectedTypesUserAction(@Path String injuryId, @Path String idClub, @Path String roomId, @Path String keyParam, @Path String memberId, @Path String version, @Path String device, @Path String userType);

    // date and dateTo go under fixed names, and memberId under the name in keyParam.
    @Get("?action={action}&date={date}&dateTo={dateTo}&IDClub={idClub}&{keyParam}={memberId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getCarpoolAvalaiblesAction(@Path String action, @Path String date, @Path String dateTo, @Path String idClub, @Path String keyParam, @Path String memberId, @Path String version, @Path String device, @Path String userType);

    // date, plus a separate day parameter appended after TipoApp; idmember goes under the name in
    // keyParam.
    @Get("?action={action}&date={date}&IDClub={idClub}&{keyParam}={idmember}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&day={day}")
    String getReservationsTimeTableServices(@Path String action, @Path String date, @Path String idClub, @Path String keyParam, @Path String idmember, @Path String version, @Path String device, @Path String userType, @Path String day);

    // getReservationsTimeTableServices plus service, which is appended after day.
    @Get("?action={action}&date={date}&IDClub={idClub}&{keyParam}={idmember}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&day={day}&service={service}")
    String getReservationsTimeTableElements(@Path String action, @Path String date, @Path String idClub, @Path String keyParam, @Path String idmember, @Path String version, @Path String device, @Path String userType, @Path String day, @Path String service);

    // idService and idReservation go under fixed names, and idmember under the name in keyParam.
    @Get("?action={action}&idService={idService}&idReservation={idReservation}&IDClub={idClub}&{keyParam}={idmember}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerReservationTimeTableGuest(@Path String action, @Path String idService, @Path String idReservation, @Path String idClub, @Path String keyParam, @Path String idmember, @Path String version, @Path String device, @Path String userType);

    // idReservation, plus idmember under the name in keyParam.
    @Get("?action={action}&idReservation={idReservation}&IDClub={idClub}&{keyParam}={idmember}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getReservationPayParams(@Path String action, @Path String idReservation, @Path String idClub, @Path String keyParam, @Path String idmember, @Path String version, @Path String device, @Path String userType);

    // No keyParam. hour, date, idmember and idService all go under fixed names.
    @Get("?action={action}&IDClub={idClub}&hour={hour}&date={date}&idmember={idmember}&idService={idService}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerServiceMemberActionConsult(@Path String action, @Path String idClub, @Path String hour, @Path String date, @Path String idmember, @Path String idService, @Path String version, @Path String device, @Path String userType);

    // Same template and argument order as getServerServiceMemberActionConsult; only the action
    // value passed separates the two requests.
    @Get("?action={action}&IDClub={idClub}&hour={hour}&date={date}&idmember={idmember}&idService={idService}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerServiceMemberActionIDConsult(@Path String action, @Path String idClub, @Path String hour, @Path String date, @Path String idmember, @Path String idService, @Path String version, @Path String device, @Path String userType);

    // service and entityKeyAction go under fixed names, and date is appended after TipoApp.
    // idMember goes under the name in keyParam.
    @Get("?action={action}&service={service}&IDClub={idClub}&{keyParam}={idMember}&entityKeyAction={entityKeyAction}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&date={date}")
    String getReservationHoursAction(@Path String action, @Path String service, @Path String idClub, @Path String keyParam, @Path String idMember, @Path String entityKeyAction, @Path String version, @Path String device, @Path String userType, @Path String date);

    // mam, reservationStart, reservationEnd, folio and state go under fixed names, and idMember
    // under the name in keyParam.
    @Get("?action={action}&mam={mam}&IDClub={idClub}&{keyParam}={idMember}&reservationStart={reservationStart}&reservationEnd={reservationEnd}&folio={folio}&state={state}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getDateInitEndMemberAction(@Path String action, @Path String mam, @Path String idClub, @Path String keyParam, @Path String idMember, @Path String reservationStart, @Path String reservationEnd, @Path String folio, @Path String state, @Path String version, @Path String device, @Path String userType);

    // No keyParam. idRes and token follow IDClub, while idClub2, idMember and idElement are
    // appended after TipoApp.
    @Get("?action={action}&IDClub={idClub}&idRes={idRes}&token={token}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&idClub2={idClub2}&idMember={idMember}&idElement={idElement}")
    String getServicePrevGuest(@Path String action, @Path String idClub, @Path String idRes, @Path String token, @Path String version, @Path String device, @Path String userType, @Path String idClub2, @Path String idMember, @Path String idElement);

    // The action is fixed. idTotal and idClub2 go under fixed names, and idMember under the name
    // in keyParam.
    @Get("?action=getGalleryDetailPhoto&idTotal={idTotal}&idClub2={idClub2}&IDClub={idClub}&{keyParam}={idMember}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getGalleryDetailPhoto(@Path String idTotal, @Path String idClub2, @Path String idClub, @Path String keyParam, @Path String idMember, @Path String version, @Path String device, @Path String userType);

    // No keyParam. codePayment, referenceNumberPayment, amountPayment and idTypePayment travel
    // with idClub2 and idRes, and memberName, memberSurname and idMember close the query.
    @Get("?action={action}&codePayment={codePayment}&IDClub={idClub}&referenceNumberPayment={referenceNumberPayment}&idClub2={idClub2}&idRes={idRes}&amountPayment={amountPayment}&idTypePayment={idTypePayment}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&memberName={memberName}&memberSurname={memberSurname}&idMember={idMember}")
    String validateCodeReservationExternalGuest(@Path String action, @Path String codePayment, @Path String idClub, @Path String referenceNumberPayment, @Path String idClub2, @Path String idRes, @Path String amountPayment, @Path String idTypePayment, @Path String version, @Path String device, @Path String userType, @Path String memberName, @Path String memberSurname, @Path String idMember);

    // token, idClub2 and idRes go under fixed names. idMember goes under the name in keyParam, and
    // idMember2 under its own fixed name.
    @Get("?action={action}&IDClub={idClub}&token={token}&idClub2={idClub2}&idRes={idRes}&{keyParam}={idMember}&idMember2={idMember2}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getFieldsReservationForEdit(@Path String action, @Path String idClub, @Path String token, @Path String idClub2, @Path String idRes, @Path String keyParam, @Path String idMember, @Path String idMember2, @Path String version, @Path String device, @Path String userType);

    // month, year and folio go under fixed names, and idMember under the name in keyParam.
    @Get("?action={action}&month={month}&year={year}&folio={folio}&IDClub={idClub}&{keyParam}={idMember}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getBillingDetailItems(@Path String action, @Path String month, @Path String year, @Path String folio, @Path String idClub, @Path String keyParam, @Path String idMember, @Path String version, @Path String device, @Path String userType);

    // idReservation and idClub2 go under fixed names. The name in keyParam carries idMember and is
    // appended last.
    @Get("?action={action}&IDClub={idClub}&idReservation={idReservation}&idClub2={idClub2}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&{keyParam}={idMember}")
    String getReservationEventDetail(@Path String action, @Path String idClub, @Path String idReservation, @Path String idClub2, @Path String version, @Path String device, @Path String userType, @Path String keyParam, @Path String idMember);

    // The signature has keyParam before idServiceRequest, but the URL puts idServiceRequest first,
    // followed by the name in keyParam carrying idMember. idReservation closes the query.
    @Get("?action={action}&IDClub={idClub}&idPartner={idPartner}&token={token}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&idServiceRequest={idServiceRequest}&{keyParam}={idMember}&idReservation={idReservation}")
    String getReservationPartnerInfo(@Path String action, @Path String idClub, @Path String idPartner, @Path String token, @Path String version, @Path String device, @Path String userType, @Path String keyParam, @Path String idServiceRequest, @Path String idMember, @Path String idReservation);

    // The action is fixed. paramCodRes, paramSecureRandomKey and paramIdRes go under fixed names,
    // and userId under the name in keyParam.
    @Get("?action=getEventPayParams&paramCodRes={paramCodRes}&paramSecureRandomKey={paramSecureRandomKey}&paramIdRes={paramIdRes}&IDClub={idClub}&{keyParam}={userId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getEventPayParams(@Path String paramCodRes, @Path String paramSecureRandomKey, @Path String paramIdRes, @Path String idClub, @Path String keyParam, @Path String userId, @Path String version, @Path String device, @Path String userType);

    // idRequest, plus userId under the name in keyParam.
    @Get("?action={action}&idRequest={idRequest}&IDClub={idClub}&{keyParam}={userId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getReservationUserAction(@Path String action, @Path String idRequest, @Path String idClub, @Path String keyParam, @Path String userId, @Path String version, @Path String device, @Path String userType);

    // The action is fixed. paramGetCodBenefit, paramIdBenefit and paramSecureKeyWS go under fixed
    // names, and paramUserId under the name in keyParam.
    @Get("?action=getBenefitAds&paramGetCodBenefit={paramGetCodBenefit}&paramIdBenefit={paramIdBenefit}&IDClub={idClub}&paramSecureKeyWS={paramSecureKeyWS}&{keyParam}={paramUserId}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getBenefitAds(@Path String paramGetCodBenefit, @Path String paramIdBenefit, @Path String idClub, @Path String paramSecureKeyWS, @Path String keyParam, @Path String paramUserId, @Path String version, @Path String device, @Path String userType);

    // No keyParam. idClub2, idRes, userId, secureKeyWs and paramGetCodRes all go under fixed
    // names.
    @Get("?action={action}&IDClub={idClub}&idClub2={idClub2}&idRes={idRes}&userId={userId}&secureKeyWs={secureKeyWs}&paramGetCodRes={paramGetCodRes}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getActionSelfLoopsReservation(@Path String action, @Path String idClub, @Path String idClub2, @Path String idRes, @Path String userId, @Path String secureKeyWs, @Path String paramGetCodRes, @Path String version, @Path String device, @Path String userType);

    // No keyParam. The selected values, reservationDate, selectedPeriod and selectedPeriodHour go
    // under fixed names, and userId is appended after TipoApp.
    @Get("?action={action}&IDClub={idClub}&selectedIdService={selectedIdService}&selectedType={selectedType}&selectedIdservCourt={selectedIdservCourt}&selectedIdMember={selectedIdMember}&reservationDate={reservationDate}&selectedPeriod={selectedPeriod}&selectedPeriodHour={selectedPeriodHour}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&userId={userId}")
    String getReservationServiceFields(@Path String action, @Path String idClub, @Path String selectedIdService, @Path String selectedType, @Path String selectedIdservCourt, @Path String selectedIdMember, @Path String reservationDate, @Path String selectedPeriod, @Path String selectedPeriodHour, @Path String version, @Path String device, @Path String userType, @Path String userId);

    // idWL, idMemberTitular and idServiceGroup go under fixed names. userId goes under the name in
    // keyParam, which is the third argument.
    @Get("?action={action}&idWL={idWL}&{keyParam}={userId}&idMemberTitular={idMemberTitular}&IDClub={idClub}&idServiceGroup={idServiceGroup}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getWLBeneficiaries(@Path String action, @Path String idWL, @Path String keyParam, @Path String userId, @Path String idMemberTitular, @Path String idClub, @Path String idServiceGroup, @Path String version, @Path String device, @Path String userType);
}
