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
import android.app.Activity;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGallery;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGuestMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubRestaurant;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContact;
import clubs.zerotwo.com.miclubapp.wrappers.documents.ClubFile;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubEvents;
import clubs.zerotwo.com.miclubapp.wrappers.events.EventConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResFilterElementDate;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResService;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiePreReservationResponse;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ExcelGroupGuestResponse;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResDateElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElementResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHour;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHourResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolResHourTeeElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolfCourseResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubResGolfElementResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.maps.ClubResDateMapElement;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubMyEvent;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubArea;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQR;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRSCategory;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRSType;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRService;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservation;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservationWaitingList;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessContractor;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessGuest;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessParameters;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBilling;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfBrand;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfClub;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfField;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfUser;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant.ClubReservationAssistant;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant.ClubReservationAssistantResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.beneficiaries.ClubReservationMember;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.modes.ClubReservationMode;
import clubs.zerotwo.com.miclubapp.wrappers.advertising.ClubAdResponse;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelDate;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelHour;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DeliveryRestaurant;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.OrderUser;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.Product;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.ProductCategory;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchange;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchangeStory;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfHandicapDetail;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfHandicapGame;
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
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessResponse;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.Classified;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.ClassifiedCategory;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContactComment;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ClubAccessGuestType;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ClubHistoryGuest;
import clubs.zerotwo.com.miclubapp.wrappers.submodules.ClubSubmodule;
import clubs.zerotwo.com.miclubapp.wrappers.webview.ClubWebView;
import clubs.zerotwo.com.miclubapp.employees.wrappers.pqr.ClubPQRState;
import clubs.zerotwo.com.miclubapp.employees.wrappers.schedule.ClubSchedule;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.ClassifiedConfig;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubField;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ConfigGuestV1;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailConfig;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailResponse;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailType;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNewsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollOtpConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollResponse;
import clubs.zerotwo.com.miclubapp.wrappers.benefits.Benefit;
import clubs.zerotwo.com.miclubapp.wrappers.benefits.BenefitCategory;
import clubs.zerotwo.com.miclubapp.wrappers.documents.ClubPersonalFileCategory;
import clubs.zerotwo.com.miclubapp.wrappers.jobvacancies.JobVacancy;
import clubs.zerotwo.com.miclubapp.wrappers.jobvacancies.JobVacancyConfig;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObj;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObjCategory;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObjConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubVotingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubMemberVehicle;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubParkingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubReqVehicle;
import clubs.zerotwo.com.miclubapp.wrappers.contactRegister.ClubContactRegConfig;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubDiagnosic;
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
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubLogGuest;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Configuration;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2FilterType;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Guest;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Object;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagPlace;
import clubs.zerotwo.com.miclubapp.wrappers.bags.StoreConfig;
import clubs.zerotwo.com.miclubapp.wrappers.deliverymen.DeliveryMen;
import clubs.zerotwo.com.miclubapp.wrappers.deliverymen.DeliveryMenConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubLaborConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubLaborMyPermissions;
import clubs.zerotwo.com.miclubapp.wrappers.labor.VacationDate;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineBrand;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineUserInformation;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagUser;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubFilter;
import clubs.zerotwo.com.miclubapp.wrappers.labor.VacationAppovalRequest;
import clubs.zerotwo.com.miclubapp.wrappers.reservationtickets.ClubTicketsReservationsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityCar;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityHistory;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityMovilityConfig;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityMovilityFormsResponse;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAid;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidAppovalRequest;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidConfig;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidRejectType;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidsMyRequest;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagHistory;
import clubs.zerotwo.com.miclubapp.wrappers.checkinglaboral.ClubCheckingLaborConfig;
import clubs.zerotwo.com.miclubapp.wrappers.checkinglaboral.ClubCheckingMember;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubDiagnosicValidation;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContactsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.galleries.GalleryConfig;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubReservationConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.services.ServiceCaddie;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.services.ServiceCategoryCaddie;
import clubs.zerotwo.com.miclubapp.wrappers.reservationtickets.ClubServiceBuyTicket;
import clubs.zerotwo.com.miclubapp.wrappers.reservationtickets.ClubServiceTicket;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGeneralFilter;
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
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesScheduleCaddie;
import clubs.zerotwo.com.miclubapp.wrappers.carpool.CarpoolConfig;
import clubs.zerotwo.com.miclubapp.wrappers.carpool.CarpoolMyRequest;
import clubs.zerotwo.com.miclubapp.wrappers.carpool.CarpoolResponse;
import clubs.zerotwo.com.miclubapp.wrappers.labor.LaborRejectType;
import clubs.zerotwo.com.miclubapp.wrappers.poll.PollHistory;
import clubs.zerotwo.com.miclubapp.wrappers.poll.VotingHistory;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleDate;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleElement;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleElementsResponse;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleMyReservation;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleService;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableConfig;
import clubs.zerotwo.com.miclubapp.wrappers.benefits.BenefitConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.checkinglaboral.ClubCheckingLaborExtraHour;
import clubs.zerotwo.com.miclubapp.wrappers.editprofile.ClubPhotoValidation;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayReservationLaterReservation;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayWompiConfig;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayWompiExtraParams;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayWompiFont;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.dateshours.ClubResDateHour;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.dateshours.ClubResDateHours;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.tickets.TicketDiscount;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ClubReservationsTimeTableService;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableChild;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableElements;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableGuest;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableMyReservations;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGalleryPhoto;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBillingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBillingDetailPay;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBillingResponse;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayBillingRes;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResField;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResGuestPrev;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.events.ReservationDetailEvent;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.myrecords.ClubMyResRecord;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersInfo;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersReservationInfo;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.editprofile.ClubEditProfileValidation;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayCodes;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayElectronicBillingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayEventLaterReservation;
import clubs.zerotwo.com.miclubapp.wrappers.poll.PollMandatoryValidation;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.confirmpay.ConfirmPayInfoReservation;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.fields.ClubReservationFieldFromDynamic;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersMyReservationRequest;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersReservationMember;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.selfloops.ClubInfoSelfloop;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.selfloops.ClubResSelfloopVerification;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.waitinglist.ReservationWaitingListBeneficiary;

@EBean
@SuppressWarnings("ALL")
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
    String serverActionMemberReservationsWaitingList = "getlistaesperareservasocio";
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
        proxy.getRestTemplate().setRequestFactory(new DingoHttpComponentsClientHttpRequestFactory(gContext));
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
 * Every request reads the club id, the web-service user key and the user type from the ClubContext
 * held by the application, and sends "Android" as the device value. Each reply is parsed into a
 * ClubServerResponse. A method returns null when there is no context or activity, when the reply
 * is null or empty, when there is no mapper, or when the JSON does not parse. A false status
 * raises ServerDataException. Any other exception inside the try block becomes the inner
 * TimeOutException, which is non-static, so it can only be created from an instance of this class.
 */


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
			String date, ClubResFilterElementDate filter, String nextComplement, String type)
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
						clubContext.getUserType(), clubContext.getKeyParamWSUserId(), date, filter == null
								? "" : filter.id, filter == null ? "" : filter.typeSearch);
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
																								  String nextComplement, String elementId, String filterValue)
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
						filterValue, date, elementId, "215", serverDeviceValue,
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

/**
 * Client for the club web service. Each method asks the proxy for a raw response string, parses it
 * with Jackson into ClubServerResponse, and maps failures the same way. A JSON parse error is
 * logged and gives null (or false). An IOException is rethrown unchanged. A server-side rejection
 * becomes ServerDataException. Any other exception becomes TimeOutException.
 */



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
        ClubResDateMapElement mapElement=null;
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
                        mapElement=result.data.get(0);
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
        return mapElement;
    }



    /*
     * Metodo para obtener los campos de golf
     * */

    public List<ClubGolfCourseResElement> getGolfCourses( String id_action, String fecha_golf,String zone) throws IOException,TimeOutException,ServerDataException {
        List<ClubGolfCourseResElement> courses=null;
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
                        courses=result.data;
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
        return courses;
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

    /**
     * Builds the general params plus the current member id, stored under the user-id key name the
     * club context supplies. Returns an empty map when gContext is null or anything fails.
     * Failures are only logged, so the request then goes out without these fields.
     */
    private MultiValueMap getPostGeneralUserParams(){
        MultiValueMap<String,String> map = new LinkedMultiValueMap<>();
        try{
            if(gContext != null) {

                clubs.zerotwo.com.miclubapp.ClubContext cb = ((ClubApplication) gContext.getApplicationContext())
                        .getContext();
                String userId = cb.getMemberInfo(null).idMember;

                // The general params are put first, so the user-id key follows them in the linked
                // map's insertion order.
                map.putAll(getPostGeneralParams());
                map.add(cb.getKeyParamWSUserId(), userId);
            }
        }catch (Exception e){
            Log.d("json_Error", e.toString());
        }

        return map;
    }

    public ClubServerResponse sendPostActionUserGeneralparams(MultiValueMap params) throws
            IOException, JsonProcessingException,
            TimeOutException, ServerDataException {
        try {

            // Map.putAll replaces whole value lists. A caller entry under a general key or the
            // user-id key is therefore overwritten, not added to. The caller's map is changed in
            // place.
            params.putAll(getPostGeneralUserParams());

            String json = proxy.setServerPost(params);

            if (TextUtils.isEmpty(json)) {
                return null;
            }

            // With no mapper the body is dropped and null is returned, the same result as an empty
            // body.
            if (mMapper != null) {
                ClubServerResponse<Object> response = mMapper
                        .readValue(json, new TypeReference<ClubServerResponse<Object>>() { });

                // A parsed response with status false becomes ServerDataException carrying the
                // server message. Only responses with status true are returned.
                if (!response.status) {
                    throw new ServerDataException(serverErrorResponse  + " " + response.message);
                }

                return response;
            }

            return null;
        } catch (JsonProcessingException jsonEx) {
            Log.d("json_Error", jsonEx.toString());

        } catch (ServerDataException ex) {
            throw ex;
        } catch (IOException ex) {
            throw ex;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Adds club id, app version, device, user type and language to the caller's map in place.
     * MultiValueMap.add appends, so sending the same map twice carries each of these keys twice.
     * The context's application context must be a ClubApplication; otherwise the cast fails and
     * the caller sees TimeOutException.
     */
    public ClubServerResponse sendPostAction(Context context, MultiValueMap params) throws
            IOException, JsonProcessingException,
            TimeOutException, ServerDataException {
        try {
            ClubApplication application = (ClubApplication) context.getApplicationContext();
            ClubContext cb = application.getContext();

            params.add("IDClub", cb.getCurrentIdClub());
            params.add(serverAppVersion, "215");
            params.add(serverDevice, serverDeviceValue);
            params.add(serverTypeApp, cb.getUserType());
            params.add("LANG", cb.getCurrentLocaleLanguage());

            String json = proxy.setServerPost(params);

            if (TextUtils.isEmpty(json)) {
                return null;
            }

            if (mMapper != null) {
                ClubServerResponse<Object> response = mMapper
                        .readValue(json, new TypeReference<ClubServerResponse<Object>>() { });

                if (!response.status) {
                    throw new ServerDataException(serverErrorResponse  + " " + response.message);
                }

                return response;
            }

            return null;
        } catch (JsonProcessingException jsonEx) {
            Log.d("json_Error", jsonEx.toString());

        } catch (ServerDataException ex) {
            throw ex;
        } catch (IOException ex) {
            throw ex;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

     /**
      * Returns null when gContext is null, the body is empty, no mapper is set, or the body fails
      * to parse. Callers must handle null as well as an empty list.
      */
     public List<ClubMyEvent> getUserEvents(String userId, String filter, String moduleId) throws IOException, TimeOutException, ServerDataException {

         if (gContext != null) {
             ClubApplication application = (ClubApplication) gContext.getApplicationContext();
             clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

             try {
                String jsonRawData = proxy.getServerMemberActionModuleID(userId, moduleId,
                        cb.getCurrentIdClub(), filter, "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubMyEvent>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubMyEvent>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    /**
     * Takes the application from the Activity instead of gContext, so it does not depend on
     * gContext being set. A null activity returns null without any request.
     */
    public List<ClubMyReservationWaitingList> getReservationsWaitingList(Activity context, String userId) throws IOException, TimeOutException, ServerDataException {

        if (context != null) {
            ClubApplication application = (ClubApplication) context.getApplication();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            try {
                String jsonRawData = proxy.getServerMemberAction(serverActionMemberReservationsWaitingList
                        ,cb.getCurrentIdClub(), userId, "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubMyReservationWaitingList>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubMyReservationWaitingList>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    public List<ClubMyReservation> getReservations(String reservationId) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            try {
                String idUser = cb.getMemberInfo(null).idMember;

                // Sends an empty reservation code. getReservationById sends the same action with a
                // code supplied by the caller.
                String jsonRawData = proxy.getServerMemberActionIdReservationIDConsult(
                        serverActionMemberReservations, cb.getCurrentIdClub(),
                        reservationId, idUser, "", "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubMyReservation>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }

    public List<ClubMyReservation> getReservationsInGroup(Activity context, String userId) throws IOException, TimeOutException, ServerDataException {

        if (context != null) {
            ClubApplication application = (ClubApplication) context.getApplication();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            try {
                String jsonRawData = proxy.getServerMemberAction(serverActionInGroupMemberReservations
                            ,cb.getCurrentIdClub(), userId, "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubMyReservation>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }

    public List<ClubMyReservation> getReservationById(String reservationId, String reservationCode ) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            try {
                String idUser = cb.getMemberInfo(null).idMember;

                String jsonRawData = proxy.getServerMemberActionIdReservationIDConsult(
                        serverActionMemberReservations, cb.getCurrentIdClub(),
                        reservationId, idUser, reservationCode, "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubMyReservation>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }

    public List<ClubMyReservation> getAssociatedReservations(String reservationId,
                                                             String providerId,
                                                             String serviceId) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            try {
                String idUser = cb.getMemberInfo(null).idMember;

                String jsonRawData = proxy
                        .getServerServiceAssociateReservationsAction(
                                serverActionAssociatedReservations, cb.getCurrentIdClub(),
                                serviceId, providerId, reservationId, idUser,
                                "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubMyReservation>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }

    public List<ClubPQRSType> getPQRsTypes() throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            // This is read outside the try. If resolving the member fails here, the exception
            // propagates as it is and does not become TimeOutException. The same holds in
            // getClubAreas, getClubPQRServices and getClubPQRCategories, while the reservation
            // methods read it inside the try.
            String idUser = cb.getMemberInfo(null).idMember;

            try {
                String serverActionTmp = serverActionGetPQRTypes;
                // A user type of Empleado, in any letter case, switches to the employee variant of
                // the action. Every other type uses the member variant.
                if(cb.getUserType().equalsIgnoreCase("Empleado"))
                    serverActionTmp = serverActionGetPQREmployeeTypes;

                String jsonRawData = proxy.getServerMemberUserAction(serverActionTmp, cb.getCurrentIdClub(),
                        cb.getKeyParamWSUserId(), idUser,
                        "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubPQRSType>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubPQRSType>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }

    /**
     * The caller chooses the action. id is sent as the user-id value in place of the signed-in
     * member's id.
     */
    public List<ClubPQR> getPQRs(String id, String pqrsAction ) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            try {

                String jsonRawData = proxy.getServerMemberUserAction(pqrsAction, cb.getCurrentIdClub(),
                        cb.getKeyParamWSUserId(), id, "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubPQR>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubPQR>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }

    /**
     * Returns only the first element of the list the server sends back.
     */
    public ClubPQR getPQRById(Activity context, String userPQRId, String idPQR, String pqrsAction) throws IOException,
            TimeOutException, ServerDataException {

        if (context != null) {
            ClubApplication application = (ClubApplication) context.getApplication();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            try {
                String jsonRawData = proxy
                        .getServerPQRAction(pqrsAction, cb.getCurrentIdClub(),
                                cb.getKeyParamWSUserId(), userPQRId, idPQR,
                                "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubPQR>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubPQR>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    List<ClubPQR> clubPQRs = response.data;

                    // An empty data list throws IndexOutOfBoundsException, and a missing list
                    // throws NullPointerException. Both reach the generic catch below, so the
                    // caller gets TimeOutException, not null.
                    return clubPQRs.get(0);
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }

    public List<ClubArea> getClubAreas() throws IOException, TimeOutException,
            ServerDataException {

        if (gContext != null) {
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            String idUser = cb.getMemberInfo(null).idMember;

            try {
                String serverActionTmp = serverActionClubAreas;
                if(cb.getUserType().equalsIgnoreCase("Empleado"))
                        serverActionTmp = serverActionClubEmployeeAreas;

                String jsonRawData = proxy.getServerMemberUserAction(serverActionTmp, cb.getCurrentIdClub(),
                                    cb.getKeyParamWSUserId(), idUser,
                                    "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubArea>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubArea>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }

    public List<ClubPQRService> getClubPQRServices() throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            String idUser = cb.getMemberInfo(null).idMember;

            try {
                String serverActionTmp =  serverActionClubPQRServices;
                if(cb.getUserType().equalsIgnoreCase("Empleado"))
                    serverActionTmp = serverActionClubEmployeePQRService;

                String jsonRawData = proxy.getServerMemberUserAction(serverActionTmp, cb.getCurrentIdClub(),
                                    cb.getKeyParamWSUserId(), idUser,
                                    "215",serverDeviceValue, cb.getUserType());

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubPQRService>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubPQRService>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }

    public List<ClubPQRSCategory> getClubPQRCategories(String IDType) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            clubs.zerotwo.com.miclubapp.ClubContext cb = application.getContext();

            String idUser = cb.getMemberInfo(null).idMember;

            try {
                String serverActionTmp = serverActionClubPQRCategories;
                if(cb.getUserType().equalsIgnoreCase("Empleado"))
                    serverActionTmp = serverActionClubEmployeePQRCategories;

                // Unlike the other PQR lookups, this call also sends IDType.
                String jsonRawData = proxy.getServerActionIDType(serverActionTmp, cb.getCurrentIdClub(),
                        cb.getKeyParamWSUserId(), idUser,
                        "215",serverDeviceValue, cb.getUserType(), IDType);

                if (jsonRawData == null || TextUtils.isEmpty(jsonRawData)) {
                    return null;
                }

                if (mMapper != null) {
                    ClubServerResponse<List<ClubPQRSCategory>> response = mMapper.readValue(
                            jsonRawData,
                            new TypeReference<ClubServerResponse<List<ClubPQRSCategory>>>() {
                            });

                    if (!response.status) {
                        throw new ServerDataException(serverErrorResponse  + " " + response.message);
                    }

                    return response.data;
                }

            } catch (JsonProcessingException jsonEx) {
                Log.d("json_Error", jsonEx.toString());

            } catch (IOException ex) {
                throw ex;
            } catch (ServerDataException ex) {
                throw ex;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;

    }

/**
 * Client for the club web service. Every call follows one pattern: resolve the ClubContext from
 * the application, call the proxy with an action code plus club, device and user-type values, then
 * parse the JSON into a ClubServerResponse envelope. If status is false, a ServerDataException is
 * raised with the server's message. A JSON parse failure is only logged, and the method returns
 * its default (null or false). Any other unexpected exception inside the try block becomes a
 * TimeOutException.
 */



    /**
     * Returns the server's status flag. It is true only for a parsed, successful reply. It is
     * false when gActivity is null, the reply is empty, mMapper is null, or the JSON cannot be
     * parsed. A failed status throws instead of returning false.
     */
    public boolean isUserChangedPhoto(
            Activity gActivity,
            String idMembership) throws IOException, TimeOutException, ServerDataException {
        String jsonDate = "";
        ClubServerResponse<List> serverResponse;
        ClubApplication clubAppContext;
        ClubContext appContext;
        boolean isUserChangedPhoto = false;

        if (gActivity != null) {

            // This method reads the context from the Activity passed in, not from gContext.
            clubAppContext = (ClubApplication) gActivity.getApplication();
            appContext = clubAppContext.getContext();

            try {

                String actionCode = serverActionIsUserChangedPhoto;
                // Employees use a different action. If getUserType() returns null, this line
                // throws, and the catch-all below turns that into a TimeOutException.
                if (appContext.getUserType().equalsIgnoreCase("Empleado")) {
                    actionCode = serverActionIsEmployeeChangedPhoto;
                }

                // Get the service data
                jsonDate = proxy.getServerMemberUserAction(
                        actionCode,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        idMembership,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType());

                // A null or empty reply is not an error here. The method returns false without
                // raising anything.
                if (jsonDate != null && !TextUtils.isEmpty(jsonDate) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonDate,
                            new TypeReference<ClubServerResponse<List>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        // This is always true at this point, because the else branch throws.
                        isUserChangedPhoto = serverResponse.status;

                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                // JsonProcessingException is a subclass of IOException, so this catch must stay
                // before the IOException one. If it moved after, parse errors would be rethrown
                // instead of logged.
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                // Anything not caught above, including NullPointerException and
                // IndexOutOfBoundsException, is reported to callers as a TimeOutException.
                throw new TimeOutException();
            }
        }
        return isUserChangedPhoto;
    }

    /**
     * Returns the assistant list from the first element of the reply's data. It returns null when
     * gContext is null, the reply is empty, or the JSON fails to parse.
     */
    public List<ClubReservationAssistant> getAssistantsService(
            String date,
            String startTime,
            String endTime,
            boolean afterUnavailablesModify,
            String reservationType,
            String codeSport,
            String codeMode) throws IOException, TimeOutException, ServerDataException {

        ClubContext appContext;
        String jsonDate;
        ClubReservationMember member;
        ClubServerResponse<List<ClubReservationAssistantResponse>> serverResponse;
        List<ClubReservationAssistant> assistants = null;

        if (gContext != null) {

            appContext = ((ClubApplication) (gContext.getApplicationContext())).getContext();

            try {

                // This call is inside the try, so a null member becomes a TimeOutException here.
                // In the other methods the same lookup sits outside the try.
                member = appContext.getMemberInfo(null);
                String idMembership = member.idMember;

                // Get the service data
                jsonDate = proxy.getActionDateHourActionWL(
                        serverActionAssistants,
                        appContext.getCurrentIdClub(),
                        reservationType,
                        date,
                        startTime,
                        endTime,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType(),
                        afterUnavailablesModify ? "S" : "N",
                        codeSport,
                        idMembership,
                        codeMode);

                if (jsonDate != null && !TextUtils.isEmpty(jsonDate) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonDate,
                            new TypeReference<ClubServerResponse<List<ClubReservationAssistantResponse>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        if (serverResponse.data != null) {

                            // Only the first element is read, and any others are ignored. An empty
                            // data list throws IndexOutOfBoundsException, which surfaces as a
                            // TimeOutException.
                            assistants = serverResponse.data.get(0).response;

                        } else {
                            // A successful status with null data is treated as a server error.
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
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
        return assistants;

    }

    /**
     * Returns the modes for a sport and field, or null when gContext is null, the reply is empty,
     * or parsing fails. A successful reply with null data also returns null, with no exception.
     */
    public List<ClubReservationMode> getModes(
            String codeSport,
            String codeField) throws IOException, TimeOutException, ServerDataException {

        ClubContext appContext;
        ClubServerResponse<List<ClubReservationMode>> serverResponse;
        String jsonDate = "";
        List<ClubReservationMode> modes = null;

        if (gContext != null) {

            appContext = ((ClubApplication) (gContext.getApplicationContext())).getContext();
            // This runs outside the try, so a null member info raises a NullPointerException
            // directly rather than a TimeOutException.
            ClubReservationMember memberInfo = appContext.getMemberInfo(null);
            String idMembership = memberInfo.idMember;

            try {

                // Arguments are positional. codeField goes before codeSport, in the order the
                // proxy method takes them.
                jsonDate = proxy.getServerActionIDElement(
                        serverActionModes,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        idMembership,
                        codeField,
                        codeSport,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType());

                if (jsonDate != null && !TextUtils.isEmpty(jsonDate) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonDate,
                            new TypeReference<ClubServerResponse<List<ClubReservationMode>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        modes = serverResponse.data;
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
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

        return modes;
    }

    /**
     * Returns the first access-parameter entry. The action switches to the employee variant for
     * "Empleado" users.
     */
    public ClubAccessParameters getAccessParameters() throws IOException, TimeOutException, ServerDataException {
        String jsonData = "";
        ClubServerResponse<List<ClubAccessParameters>> serverResponse;
        ClubAccessParameters accessParams = null;
        ClubContext context;
        ClubApplication clubAppContext;

        if (gContext != null) {

            clubAppContext = (ClubApplication) (gContext.getApplicationContext());

            context = clubAppContext.getContext();
            // This runs outside the try, so a failure here is not wrapped in TimeOutException.
            ClubReservationMember memberInfo = context.getMemberInfo(null);
            String idMembership = memberInfo.idMember;

            try {

                String actionCode = serverActionAccessParameters;
                if (context.getUserType().equalsIgnoreCase("Empleado")) {
                    actionCode = serverActionAccessEmployeeParameters;
                }

                jsonData = proxy.getServerMemberUserAction(
                        actionCode,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        idMembership,
                        "215",
                        serverDeviceValue,
                        context.getUserType());

                // A null reply also passes this check, because TextUtils.isEmpty treats null as
                // empty.
                if (!TextUtils.isEmpty(jsonData) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonData,
                            new TypeReference<ClubServerResponse<List<ClubAccessParameters>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        if (serverResponse.data != null) {

                            // Only the first entry is used. An empty list throws
                            // IndexOutOfBoundsException, which the catch-all turns into a
                            // TimeOutException.
                            accessParams = serverResponse.data.get(0);

                        } else {
                            // Here the message is serverErrorData alone, without the server's
                            // message.
                            throw new ServerDataException(serverErrorData);
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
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
        return accessParams;
    }

    /**
     * The caller supplies the action code and member id, so the same call serves different guest
     * queries. Null data on a successful status returns null rather than throwing.
     */
    public List<ClubAccessGuest> getGuestAccessForMember(
            String membershipNo,
            String actionCode,
            String memberIdParam) throws IOException,
            TimeOutException, ServerDataException {

        ClubContext appContext;
        ClubServerResponse<List<ClubAccessGuest>> serverResponse;
        String jsonData = "";
        List<ClubAccessGuest> guests = null;

        if (gContext != null) {

            appContext = ((ClubApplication) (gContext.getApplicationContext())).getContext();

            try {

                // The member id comes from memberIdParam, not from the stored member info or the
                // WS user key.
                jsonData = proxy.getServerQueryActionUser(
                        actionCode,
                        appContext.getCurrentIdClub(),
                        memberIdParam,
                        membershipNo,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType());

                if (jsonData != null && !TextUtils.isEmpty(jsonData) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonData,
                            new TypeReference<ClubServerResponse<List<ClubAccessGuest>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {
                        if (serverResponse.data != null) {
                            guests = serverResponse.data;
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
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
        return guests;
    }

    /**
     * Same flow as getGuestAccessForMember, but the context is resolved from the given Activity. A
     * null Activity returns null without contacting the server.
     */
    public List<ClubAccessContractor> getContractorAccessForMember(
            Activity gActivity,
            String membershipNo,
            String actionCode,
            String memberIdParam) throws IOException,
            TimeOutException, ServerDataException {

        ClubContext appContext;
        ClubApplication clubAppContext;
        ClubServerResponse<List<ClubAccessContractor>> serverResponse;
        String jsonData = "";
        List<ClubAccessContractor> contractors = null;

        if (gActivity != null) {

            clubAppContext = (ClubApplication) gActivity.getApplication();
            appContext = clubAppContext.getContext();

            try {

                jsonData = proxy.getServerQueryActionUser(
                        actionCode,
                        appContext.getCurrentIdClub(),
                        memberIdParam,
                        membershipNo,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType());

                if (jsonData != null && !TextUtils.isEmpty(jsonData) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonData,
                            new TypeReference<ClubServerResponse<List<ClubAccessContractor>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {
                        if (serverResponse.data != null) {
                            contractors = serverResponse.data;
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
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
        return contractors;
    }

    /**
     * Convenience overload that sends empty sport, field and time codes. The outer catch-all also
     * wraps runtime errors thrown before the inner try, such as a null member info, into
     * TimeOutException. The direct five-argument overload does not do this.
     */
    public ClubReservationMember getBeneficiaries(
            String membershipNo,
            String date) throws IOException, TimeOutException, ServerDataException {
        try {
            return getBeneficiaries(membershipNo, date, "", "", "");
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        // Reached only after a JSON error was logged here. The inner overload already catches
        // those itself and returns null instead, so this line is not normally hit.
        return null;
    }

    /**
     * Returns a single ClubReservationMember object, not a list. The reply's data is taken as it
     * is, so null data on success gives null.
     */
    public ClubReservationMember getBeneficiaries(
            String numberMemberUser,
            String dateRequest,
            String codeSport,
            String codeField,
            String codeTime) throws IOException, TimeOutException, ServerDataException {

        String jsonData = "";
        ClubServerResponse<ClubReservationMember> serverResponse;
        ClubReservationMember beneficiaries = null;
        ClubApplication appContext;
        ClubContext context;

        if (gContext != null) {
            appContext = (ClubApplication) (gContext.getApplicationContext());
            context = appContext.getContext();

            // This runs outside the try, so a null member info escapes as a NullPointerException
            // rather than a TimeOutException.
            ClubReservationMember memberInfo = context.getMemberInfo(null);

            String idMembership = memberInfo.idMember;

            try {

                // Positional order matters. The club id goes after codeField, and the caller's
                // member number goes before the stored member id.
                jsonData = proxy.getBeneficiaries(
                        serverActionBeneficiaries,
                        dateRequest,
                        codeSport,
                        codeField,
                        context.getCurrentIdClub(),
                        codeTime,
                        numberMemberUser,
                        idMembership,
                        "215",
                        serverDeviceValue,
                        context.getUserType());

                if (jsonData != null && !TextUtils.isEmpty(jsonData) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonData,
                            new TypeReference<ClubServerResponse<ClubReservationMember>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        beneficiaries = serverResponse.data;

                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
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
        return beneficiaries;
    }

    /**
     * Fetches one billing record. Only the first element of data is returned, and null data on
     * success gives null.
     */
    public ClubBilling getBillingDetail(
            String actionCode,
            String idBilling,
            String type,
            String serie,
            String year) throws IOException, TimeOutException, ServerDataException {

        String jsonDate = "";
        ClubBilling billingDetailResponse = null;
        ClubApplication appContext;
        ClubContext clubContext;
        ClubServerResponse<List<ClubBilling>> serverResponse;

        if (gContext != null) {

            appContext = (ClubApplication) (gContext.getApplicationContext());
            clubContext = appContext.getContext();

            try {
                // year is passed before the club id, following the proxy's parameter order.
                jsonDate = proxy.getServerBillingDetailAction(
                        actionCode,
                        year,
                        clubContext.getCurrentIdClub(),
                        idBilling,
                        type,
                        clubContext.getKeyParamWSUserId(),
                        serie,
                        "215",
                        serverDeviceValue,
                        clubContext.getUserType());


                if (jsonDate != null && !TextUtils.isEmpty(jsonDate) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonDate,
                            new TypeReference<ClubServerResponse<List<ClubBilling>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        // Check the service data
                        if (serverResponse.data != null) {

                                // An empty list throws IndexOutOfBoundsException, which surfaces
                                // as a TimeOutException.
                                billingDetailResponse = serverResponse.data.get(0);
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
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
        return billingDetailResponse;
    }



    /**
     * Looks up handicap users by code. It uses the same proxy call as getFedegolfClub, and only
     * the action code differs.
     */
    public List<ClubFedegolfUser> getHandicapUserCode(String code) throws IOException, TimeOutException, ServerDataException {
        String jsonDate = "";
        List<ClubFedegolfUser> users = null;
        ClubContext appContext;
        ClubReservationMember member;

        ClubServerResponse<List<ClubFedegolfUser>> serverResponse;
        if (gContext != null) {
            appContext = ((ClubApplication) (gContext.getApplicationContext())).getContext();
            // This runs outside the try, so a null member info is not turned into a
            // TimeOutException.
            member = appContext.getMemberInfo(null);

            String memberNumber = member.idMember;

            try {
                // Get the service data
                jsonDate = proxy.getFedegolfActionCode(
                        serverActionHandicapUserCode,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        memberNumber,
                        code,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType());

                if (jsonDate != null && !TextUtils.isEmpty(jsonDate) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonDate,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        if (serverResponse.data != null) {
                            users = serverResponse.data;
                        }
                    } else {
                        throw new ServerDataException(
                                serverErrorResponse + " " + serverResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            }

            catch (IOException e) {
                throw e;
            }catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e) {

                throw new TimeOutException();
            }
        }
        return users;
    }


    /**
     * Same as getHandicapUserCode, but searches by name through a separate proxy call.
     */
    public List<ClubFedegolfUser> getHandicapUserName(String name) throws IOException, TimeOutException, ServerDataException {
        String jsonDate = "";
        List<ClubFedegolfUser> users = null;
        ClubContext appContext;
        ClubReservationMember member;

        ClubServerResponse<List<ClubFedegolfUser>> serverResponse;
        if (gContext != null) {
            appContext = ((ClubApplication) (gContext.getApplicationContext())).getContext();
            member = appContext.getMemberInfo(null);

            String memberNumber = member.idMember;

            try {
                // Get the service data
                jsonDate = proxy.getHandicapUserByName(
                        serverActionHandicapUserName,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        memberNumber,
                        name,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType());

                if (jsonDate != null && !TextUtils.isEmpty(jsonDate) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonDate,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        if (serverResponse.data != null) {
                            users = serverResponse.data;
                        }
                    } else {
                        throw new ServerDataException(
                                serverErrorResponse + " " + serverResponse.message);
                    }
                }

            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            }

            catch (IOException e) {
                throw e;
            }catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e) {

                throw new TimeOutException();
            }
        }
        return users;
    }

    /**
     * Reuses getFedegolfActionCode with the club action, passing clubCode where the user lookup
     * passes a code.
     */
    public List<ClubFedegolfClub> getFedegolfClub(String clubCode) throws IOException, TimeOutException, ServerDataException {
        String jsonDate = "";
        List<ClubFedegolfClub> clubs = null;
        ClubContext appContext;
        ClubReservationMember member;

        ClubServerResponse<List<ClubFedegolfClub>> serverResponse;
        if (gContext != null) {
            appContext = ((ClubApplication) (gContext.getApplicationContext())).getContext();
            member = appContext.getMemberInfo(null);

            String memberNumber = member.idMember;

            try {
                // Get the service data
                jsonDate = proxy.getFedegolfActionCode(
                        serverActionFedeClub,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        memberNumber,
                        clubCode,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType());

                if (jsonDate != null && !TextUtils.isEmpty(jsonDate) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonDate,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfClub>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        if (serverResponse.data != null) {
                            clubs = serverResponse.data;
                        }
                    } else {
                        throw new ServerDataException(
                                serverErrorResponse + " " + serverResponse.message);
                    }
                }


            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            }

            catch (IOException e) {
                throw e;
            }catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e) {

                throw new TimeOutException();
            }
        }
        return clubs;
    }

    /**
     * field is passed before clubCode, in the proxy's positional order.
     */
    public List<ClubFedegolfField> getFedegolfField(String clubCode, String field) throws IOException, TimeOutException, ServerDataException {
        String jsonDate = "";
        List<ClubFedegolfField> fields = null;
        ClubContext appContext;
        ClubReservationMember member;

        ClubServerResponse<List<ClubFedegolfField>> serverResponse;
        if (gContext != null) {
            appContext = ((ClubApplication) (gContext.getApplicationContext())).getContext();
            member = appContext.getMemberInfo(null);

            String memberNumber = member.idMember;

            try {
                // Get the service data
                jsonDate = proxy.getFieldFedeGolf(
                        serverActionFedeField,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        memberNumber,
                        field,
                        clubCode,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType());

                if (jsonDate != null && !TextUtils.isEmpty(jsonDate) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonDate,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfField>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        if (serverResponse.data != null) {
                            fields = serverResponse.data;
                        }
                    } else {
                        throw new ServerDataException(
                                serverErrorResponse + " " + serverResponse.message);
                    }
                }

            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            }

            catch (IOException e) {
                throw e;
            }catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e) {

                throw new TimeOutException();
            }
        }
        return fields;
    }


    /**
     * Arguments are sent as brand, clubCode, field. This differs from this method's own parameter
     * order, so keep it when editing.
     */
    public List<ClubFedegolfBrand> getFedegolfBrand(String clubCode, String field , String brand) throws IOException, TimeOutException, ServerDataException {
        String jsonDate = "";
        List<ClubFedegolfBrand> brands = null;
        ClubContext appContext;
        ClubReservationMember member;

        ClubServerResponse<List<ClubFedegolfBrand>> serverResponse;
        if (gContext != null) {
            appContext = ((ClubApplication) (gContext.getApplicationContext())).getContext();
            member = appContext.getMemberInfo(null);

            String memberNumber = member.idMember;

            try {
                // Get the service data
                jsonDate = proxy.getBrandFedeGolf(
                        serverActionFedeBrand,
                        appContext.getCurrentIdClub(),
                        appContext.getKeyParamWSUserId(),
                        memberNumber,
                        brand,
                        clubCode,
                        field,
                        "215",
                        serverDeviceValue,
                        appContext.getUserType());

                if (jsonDate != null && !TextUtils.isEmpty(jsonDate) && mMapper != null) {

                    // Read the service data as json
                    serverResponse = mMapper.readValue(
                            jsonDate,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfBrand>>>() {
                            });

                    // Check the service response
                    if (serverResponse.status) {

                        if (serverResponse.data != null) {
                            brands = serverResponse.data;
                        }
                    } else {
                        throw new ServerDataException(
                                serverErrorResponse + " " + serverResponse.message);
                    }
                }


            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            }

            catch (IOException e) {
                throw e;
            }catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e) {

                throw new TimeOutException();
            }
        }
        return brands;
    }

/**
 * Wraps ClubServiceRestPort calls and turns their JSON bodies into ClubServerResponse wrappers.
 * Every method follows the same rules. It returns null (or 0) without a request when the context
 * or activity is null. It throws ServerDataException when status is false, rethrows IOException,
 * logs parse errors and returns null, and wraps anything else in TimeOutException.
 */


    /**
     * Returns the member's handicap for the given game and date range. keyToken and jCode are
     * passed to the proxy unchanged. The member id is read before the try block, so a failure
     * there is not turned into TimeOutException.
     */
    public int getHandicap(String game, String from, String to, String keyToken, String jCode) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null) {

            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            //get member id
            String idMember = context.getMemberInfo(null).idMember;

            try{
                // The literal "215" and serverDeviceValue are sent with every request in this
                // class. Change them in every call together, or requests will carry mismatched
                // values.
                String handicap = this.proxy.getHandicapFedeGolf(this.serverActionFedeHandicap,context.getCurrentIdClub(),from,to,game,idMember,keyToken,jCode,"215",this.serverDeviceValue,context.getUserType());
                // The request has already been sent at this point. With a null mapper its result
                // is dropped and the method falls through to the default return.
                if(handicap != null && !TextUtils.isEmpty(handicap) && this.mMapper != null){
                    ClubServerResponse<Integer> serverResponse = this.mMapper.readValue(handicap,new TypeReference<ClubServerResponse<Integer>>(){});
                    if(serverResponse.status){
                        if(serverResponse.data != null){
                            return serverResponse.data;
                        }
                    }else{
                        // A false status becomes ServerDataException carrying serverErrorResponse,
                        // a space and the server's message. It is caught by the matching handler
                        // below and rethrown unchanged.
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                // JsonProcessingException is a subclass of IOException, so its handler has to come
                // before the IOException one. Otherwise malformed JSON would be rethrown instead
                // of logged. A parse error ends up here and falls through to the default return
                // below.
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                // Transport failures from the proxy reach the caller as IOException. This only
                // works because JsonProcessingException was already handled above.
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                // Any exception not caught above (for example a RuntimeException from the proxy or
                // from reading the response) is reported as TimeOutException, not only real
                // timeouts. Callers cannot tell the two apart.
                throw new TimeOutException();
            }
        }
        // Zero is returned when there is no context, when the body is null or empty, when the
        // mapper is null, when JSON parsing fails, or when status is true but data is null. A
        // caller cannot tell any of these from a real handicap of 0.
        return 0;
    }

    /**
     * Returns the first user in the response list, or null when the list is empty, like
     * getHandicapDetail and getAdsClub.
     */
    public ClubFedegolfUser getFedegolfCard(String user) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null) {
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            try{
                String fedegolfUser = this.proxy.getServerMemberAction(this.serverActionFedegolfCardUser, context.getCurrentIdClub(), user, "215", this.serverDeviceValue, context.getUserType());
                if (fedegolfUser != null && !TextUtils.isEmpty(fedegolfUser) && this.mMapper != null) {
                    ClubServerResponse<List<ClubFedegolfUser>> serverResponse = this.mMapper.readValue(fedegolfUser, new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {
                    });
                    if (serverResponse.status) {
                        if (serverResponse.data != null && serverResponse.data.size() > 0) {
                            return serverResponse.data.get(0);
                        }
                    } else {
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Unlike the other list methods, a successful status with null data is thrown as
     * ServerDataException instead of being returned as null. An empty list is still returned as
     * is.
     */
    public List<ClubFedegolfHandicapGame> getHandicapGames(String user,String request) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null){
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            //get member id
            String idMember = context.getMemberInfo(null).idMember;
            try{
                String listHandicaps = this.proxy.getListHandicapsAction(this.serverActionFedeGamesHandicap,context.getCurrentIdClub(),user,idMember,request,"215",this.serverDeviceValue,context.getUserType());
                if(listHandicaps != null && !TextUtils.isEmpty(listHandicaps) && this.mMapper != null){
                    ClubServerResponse<List<ClubFedegolfHandicapGame>> serverResponse = this.mMapper.readValue(listHandicaps,new TypeReference<ClubServerResponse<List<ClubFedegolfHandicapGame>>>(){});
                    if(serverResponse.status){
                        if(serverResponse.data != null){
                            return serverResponse.data;
                        }else{
                            throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                        }
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The server sends a list, and only its first element is used. An empty or null list gives
     * null, the same as a failed parse.
     */
    public ClubFedegolfHandicapDetail getHandicapDetail(String user, String idGame,String request) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null){
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            //get member id
            String idMember = context.getMemberInfo(null).idMember;
            try{
                String handicapDetailGames = this.proxy.getHandicapDetailGamesAction(this.serverActionFedeDetailHandicap,context.getCurrentIdClub(),user,idMember,idGame,request,"215",this.serverDeviceValue,context.getUserType());
                if(handicapDetailGames != null && !TextUtils.isEmpty(handicapDetailGames) && this.mMapper != null){
                    ClubServerResponse<List<ClubFedegolfHandicapDetail>> serverResponse = this.mMapper.readValue(handicapDetailGames,new TypeReference<ClubServerResponse<List<ClubFedegolfHandicapDetail>>>(){});
                    if(serverResponse.status){
                        if(serverResponse.data != null && serverResponse.data.size() > 0){
                            return serverResponse.data.get(0);
                        }
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * action picks the server operation, and the result is always parsed as ProductCategory.
     * getDeliveryDates makes the same proxy call with different parsing, so action must match the
     * type expected here.
     */
    public List<ProductCategory> getProducts(String action,String idSupplier,String idUser) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null){
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            try{
                String productsDelivery = this.proxy.getServerActionDelivery(action,context.getKeyParamWSUserId(),idSupplier,idUser,context.getCurrentIdClub(),"215", this.serverDeviceValue, context.getUserType());
                if(productsDelivery != null && !TextUtils.isEmpty(productsDelivery) && this.mMapper != null){
                    ClubServerResponse<List<ProductCategory>> serverResponse = this.mMapper.readValue(productsDelivery,new TypeReference<ClubServerResponse<List<ProductCategory>>>(){});
                    if(serverResponse.status){
                        // data is returned as is and may be null or empty when the status is true.
                        return serverResponse.data;
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The club id from the context and the idClub argument are sent as separate parameters. The
     * user key comes from the context, not from the caller.
     */
    public List<DeliveryRestaurant> getRestaurantsDeliveries(String action, String idClub) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null){
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            try{
                String restaurants = this.proxy.getServerMemberUserAction(action,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idClub,"215", this.serverDeviceValue, context.getUserType());
                if(restaurants != null && !TextUtils.isEmpty(restaurants) && this.mMapper != null){
                    ClubServerResponse<List<DeliveryRestaurant>> serverResponse = this.mMapper.readValue(restaurants,new TypeReference<ClubServerResponse<List<DeliveryRestaurant>>>(){});
                    if(serverResponse.status){
                        return serverResponse.data;
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * orderType is sent before the club id and user key, and idUser last. This order must match
     * the proxy's parameter order.
     */
    public List<OrderUser> getUserOrders(String action,String idUser,String orderType) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null){
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            try{
                String orders = this.proxy.getServerDeliveryMemberAction(action,orderType,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idUser,"215", this.serverDeviceValue, context.getUserType());
                if(orders != null && !TextUtils.isEmpty(orders) && this.mMapper != null){
                    ClubServerResponse<List<OrderUser>> serverResponse = this.mMapper.readValue(orders,new TypeReference<ClubServerResponse<List<OrderUser>>>(){});
                    if(serverResponse.status){
                        return serverResponse.data;
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same request as getUserOrders plus tagSearch. The result is parsed as a flat Product list,
     * not as categories.
     */
    public List<Product> getProductsDeliverySearchTag(String action,String idUser,String orderType,String tagSearch) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null){
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            try{
                String products = this.proxy.getServerDeliverySearchMemberAction(action,orderType,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idUser,tagSearch,"215", this.serverDeviceValue, context.getUserType());
                if(products != null && !TextUtils.isEmpty(products) && this.mMapper != null){
                    ClubServerResponse<List<Product>> serverResponse = this.mMapper.readValue(products,new TypeReference<ClubServerResponse<List<Product>>>(){});
                    if(serverResponse.status){
                        return serverResponse.data;
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same proxy call and arguments as getProducts, but parsed as DelDate. The action value is
     * what selects the dates operation on the server.
     */
    public List<DelDate> getDeliveryDates(String action,String idSupplier,String idUser) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null){
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            try{
                String deliveryDates = this.proxy.getServerActionDelivery(action,context.getKeyParamWSUserId(),idSupplier,idUser,context.getCurrentIdClub(),"215", this.serverDeviceValue, context.getUserType());
                if(deliveryDates != null && !TextUtils.isEmpty(deliveryDates) && this.mMapper != null){
                    ClubServerResponse<List<DelDate>> serverResponse = this.mMapper.readValue(deliveryDates,new TypeReference<ClubServerResponse<List<DelDate>>>(){});
                    if(serverResponse.status){
                        return serverResponse.data;
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * This is the only delivery call that also sends the member id from the context along with
     * idUser and the user key.
     */
    public List<DelHour> getDeliveryHours(String action,String idSupplier,String idUser) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null){
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            //get member id
            String idMember = context.getMemberInfo(null).idMember;

            try{
                String deliveryHours = this.proxy.getDeliveryHoursAction(action,idUser,idSupplier,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,"215", this.serverDeviceValue, context.getUserType());
                if(deliveryHours != null && !TextUtils.isEmpty(deliveryHours) && this.mMapper != null){
                    ClubServerResponse<List<DelHour>> serverResponse = this.mMapper.readValue(deliveryHours,new TypeReference<ClubServerResponse<List<DelHour>>>(){});
                    if(serverResponse.status){
                        return serverResponse.data;
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Returns the whole response, not just its data, so callers can read status and message. The
     * untyped TypeReference leaves data in Jackson's generic form.
     */
    public ClubServerResponse validateQRRestaurant(String action,String idSupplier,String idUser) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null){
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            //get member id
            String idMember = context.getMemberInfo(null).idMember;
            try{
                String qrValidation = this.proxy.getServerActionDeliveryQR(action,context.getKeyParamWSUserId(),idMember,idSupplier,idUser,context.getCurrentIdClub(),"215", this.serverDeviceValue, context.getUserType());
                if(qrValidation != null && !TextUtils.isEmpty(qrValidation) && this.mMapper != null){
                    // With no type argument, data is bound to generic maps or lists rather than a
                    // wrapper class.
                    ClubServerResponse serverResponse = this.mMapper.readValue(qrValidation,new TypeReference<ClubServerResponse>(){});
                    if(serverResponse.status){
                        return serverResponse;
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Uses the activity's Application rather than gContext. It works even when gContext is null,
     * but the application must be a ClubApplication or the cast fails.
     */
    public ClubAdResponse getAdsClub(Activity activity,String idEvent) throws IOException,TimeOutException, ServerDataException{
        if(activity != null){
            ClubApplication application = (ClubApplication)activity.getApplication();
            ClubContext context = application.getContext();

            try{
                // idEvent is sent where the other member-user calls send a club id. The ads action
                // comes from serverActionAds, not from the caller.
                String ads = this.proxy.getServerMemberUserAction(this.serverActionAds,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idEvent,"215",this.serverDeviceValue,context.getUserType());
                if(ads != null && !TextUtils.isEmpty(ads) && this.mMapper != null){
                    ClubServerResponse<List<ClubAdResponse>> serverResponse = this.mMapper.readValue(ads,new TypeReference<ClubServerResponse<List<ClubAdResponse>>>(){});
                    if(serverResponse.status){
                        if(serverResponse.data != null && serverResponse.data.size() > 0){
                            // Only the first ad in the list is returned. An empty or null list
                            // gives null.
                            return serverResponse.data.get(0);
                        }
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * type, province and city filter the club list. Province and city are optional.
     */
    public List<ClubExchange> getClubesExchanges(Activity activity, String type, String province, String city) throws IOException,TimeOutException, ServerDataException{
        if(activity != null){
            ClubApplication application = (ClubApplication)activity.getApplication();
            ClubContext context = application.getContext();
            // Null province or city is replaced by an empty string, so the proxy always gets a
            // non-null filter value.
            if(province == null){
                province = "";
            }
            if(city == null){
                city = "";
            }

            try{
                String listaClubes = this.proxy.getServerExchangesClubesAction(this.serverActionClubExchange,context.getCurrentIdClub(),type,province,city,"215",this.serverDeviceValue,context.getUserType());
                if(listaClubes != null && !TextUtils.isEmpty(listaClubes) && this.mMapper != null){
                    ClubServerResponse<List<ClubExchange>> serverResponse = this.mMapper.readValue(listaClubes,new TypeReference<ClubServerResponse<List<ClubExchange>>>(){});
                    if(serverResponse.status){
                        return serverResponse.data;
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * idMember is the caller's argument here, not the one in the context, so other members'
     * exchange requests can be queried.
     */
    public List<ClubExchangeStory> getExchangesMember(Activity activity, String idMember) throws IOException,TimeOutException, ServerDataException{
        if(activity != null){
            ClubApplication application = (ClubApplication)activity.getApplication();
            ClubContext context = application.getContext();

            try{
                // Uses the same proxy method as getFedegolfCard. The action field chooses which of
                // the two the server performs.
                String exchanges = this.proxy.getServerMemberAction(this.serverActionExchangeMember,context.getCurrentIdClub(),idMember,"215",this.serverDeviceValue,context.getUserType());
                if(exchanges != null && !TextUtils.isEmpty(exchanges) && this.mMapper != null){
                    ClubServerResponse<List<ClubExchangeStory>> serverResponse = this.mMapper.readValue(exchanges,new TypeReference<ClubServerResponse<List<ClubExchangeStory>>>(){});
                    if(serverResponse.status){
                        return serverResponse.data;
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

/**
 * Wraps the REST proxy with one method per server action. Every method follows the same shape:
 * build the request from the current ClubContext, parse the JSON envelope with mMapper, throw
 * ServerDataException when status is false, and otherwise return the data. A null result is a
 * normal outcome. It means no call was made, the body was empty, mMapper was null, or the body
 * could not be parsed.
 */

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
                    ClubServerResponse<SchoolStudentResponse> serverResponse = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse<SchoolStudentResponse>>() {
                    });

                    // Because serverErrorResponse is empty, the message always starts with a
                    // space: a server message "Error" becomes " Error".
                    if (!serverResponse.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);

                    } else {
                        // data is read without a null check. A successful envelope with no data
                        // raises a NullPointerException, which the catch-all below turns into
                        // TimeOutException.
                        studentList = serverResponse.data.students;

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
                    ClubServerResponse<List<SchoolAuth>> serverResponse = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse<List<SchoolAuth>>>() {
                    });

                    if (!serverResponse.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);

                    } else {
                        authsList = serverResponse.data;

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
                    ClubServerResponse<List<DelConfig>> serverResponse = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse<List<DelConfig>>>() {
                    });

                    if (!serverResponse.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);

                    } else {
                        // Only the first configuration is used. A null or empty list gives null
                        // with no exception.
                        if (serverResponse.data != null && serverResponse.data.size() > 0) {
                            delConfig = serverResponse.data.get(0);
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

                    ClubServerResponse<List<ClubHotelConfiguration>> serverResponse = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse<List<ClubHotelConfiguration>>>() {
                    });

                    // Unlike most methods, the message is passed on without the prefix and leading
                    // space.
                    if (!serverResponse.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(serverResponse.message);

                    } else {

                        // A missing or empty list returns null silently. Only a null first element
                        // raises ServerDataException.
                        if (serverResponse.data != null && serverResponse.data.size() > 0) {

                            configurationHotel = serverResponse.data.get(0);

                            if (configurationHotel == null)
                                throw new ServerDataException(serverResponse.message);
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
                    ClubServerResponse<List<ClubHotelResponse>> serverResponse = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse<List<ClubHotelResponse>>>() {
                    });

                    // The message gets a leading space but no serverErrorResponse prefix.
                    if (!serverResponse.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(" " + serverResponse.message);

                    } else {
                        roomsHotelsAvailable = serverResponse;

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
                    ClubServerResponse<List<ClubHotelGuess>> serverResponse = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse<List<ClubHotelGuess>>>() {
                    });

                    if (!serverResponse.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);

                    } else {
                        hotelGuestList = serverResponse.data;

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
                    ClubServerResponse<List<ClubHotelMemReservation>> serverResponse = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse<List<ClubHotelMemReservation>>>() {
                    });

                    if (!serverResponse.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);

                    } else {
                        hotelResList = serverResponse.data;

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
                    ClubServerResponse<List<ClubHotelDate>> serverResponse = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse<List<ClubHotelDate>>>() {
                    });

                    if (!serverResponse.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(serverResponse.message);

                    } else {
                        // A null data list leaves the result null rather than becoming an empty
                        // list.
                        if (serverResponse.data != null)
                            datesHotelList = serverResponse.data;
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
                    ClubServerResponse<List<ClubNotification>> serverResponse = mMapper.readValue(stringBodyResponseFromServer, new TypeReference<ClubServerResponse<List<ClubNotification>>>() {
                    });

                    if (!serverResponse.status) {
						/* Si no es exitoso lanza excepción */
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);

                    } else {
                        notificationsUserList = serverResponse.data;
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

/**
 * Class used to connect with the club services based on the servers.
 */



    /**
     * Make a request to the servers in order to get the classifieds categories.
     *
     * @param text Parameter sent to the server along with the request.
     * @return Return a list of all the categories in the classifieds.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<ClassifiedCategory> getCategoriesClassified(String text) throws IOException, TimeOutException, ServerDataException{
        ClubContext clubContext;
        String userId = "";
        // The same literal is sent as the app id in every request in this class, so a change has
        // to be made in each method.
        String idAppRolAcceso = "215";

        if (gContext != null) {
            clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            // The member lookup is outside the try, so any exception from it reaches the caller as
            // is, not as TimeOutException.
            userId = clubContext.getMemberInfo(null).idMember;

            try {
                String response = proxy.getServerMemberUserActionModuleID(serverActionCategoryClassifieds, text, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), userId, idAppRolAcceso, serverDeviceValue, clubContext.getUserType());
                // TextUtils.isEmpty is also true for null, so an empty or missing body returns
                // null rather than an error.
                if (response != null && !TextUtils.isEmpty(response)) {
                    // With no mapper the response is discarded and the method returns null, even
                    // though the server call has already been made.
                    if(mMapper != null){
                        ClubServerResponse<List<ClassifiedCategory>> serverResponse =
                                mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClassifiedCategory>>>() {});

                        // Status is checked before data, so a failed status always raises
                        // ServerDataException, even when data is present.
                        if (!serverResponse.status) {
                            // Only this method and getGuestTypeListAccessV2 prefix the server
                            // message with serverErrorResponse and a space. The other methods pass
                            // serverResponse.message alone.
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                        }else if ( serverResponse.data == null ) {
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);

                        }else {
                            return serverResponse.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                // JsonProcessingException is a subclass of IOException, so this catch must stay
                // above the IOException one. Here a body that cannot be parsed into the expected
                // shape is only logged, and the method falls through to return null instead of
                // throwing.
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                // Any other exception is reported to the caller as TimeOutException, whatever its
                // real cause, and the original exception is not attached. This includes a
                // NullPointerException from an unset proxy or a runtime error thrown while the
                // request is being made.
                throw new TimeOutException();
            }
        }
        // A null return means no usable result: no context, no mapper, an empty body or an
        // unparsable body. Server-side failures are thrown instead.
        return null;
    }

    /**
     * Make a call to the servers to get the list of classifieds by category and search text
     * @param categoryId Category of the classifieds to filter the search.
     * @param searchFilter Search text filter for the classifieds.
     * @param currentPage Current page for the pagination of the results.
     * @param pageSize Amount of result per page.
     * @param filterText Text to filter the search
     * @return Returns the list of classifieds by the category and the filter text.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<Classified> getClassifieds(String categoryId, String searchFilter, String currentPage, String pageSize, String filterText) throws IOException, TimeOutException, ServerDataException{
        ClubContext clubContext;
        String userId = "";
        String idAppRolAcceso = "215";

        if(gContext != null){
            clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            userId = clubContext.getMemberInfo(null).idMember;
            try{
                String response = proxy.getClassified(serverActionClassifieds, filterText, clubContext.getCurrentIdClub(), searchFilter, categoryId, currentPage, clubContext.getKeyParamWSUserId(), pageSize, userId, idAppRolAcceso, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<List<Classified>> serverResponse =
                                mMapper.readValue(response, new TypeReference<ClubServerResponse<List<Classified>>>() {});

                        if (!serverResponse.status) {
                            // The server message is passed as is. If serverResponse.message is null, the
                            // exception message is null.
                            throw new ServerDataException(serverResponse.message);
                        }else if ( serverResponse.data == null ) {
                            throw new ServerDataException(serverResponse.message);

                        }else {
                            return serverResponse.data;
                        }
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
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
     * Method that validates the payment of a reservation.
     * @param activity The Activity we need to get the context from.
     * @param paymentId Payment identification to validate the payment.
     * @param reservationId Reservation Identification to validate.
     * @return  Returns success data if it was a successful payment validation.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     */
    public ClubServerResponse validatePayReservation(Activity activity, String paymentId, String reservationId) throws IOException, TimeOutException{
        String idApp = "215";
        ClubContext clubContext;
        if(activity != null){
            // For this method the club context is taken from the Activity's Application, not from
            // gContext. A null Activity returns null without a request.
            clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try{
                String response = proxy.validatePayReservation(reservationId,serverActionValidatePayRes, clubContext.getCurrentIdClub(), paymentId, idApp, serverDeviceValue, clubContext.getUserType());
               if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        // The payment response is returned without looking at status or data, so
                        // the caller must check status itself. Because the TypeReference is raw,
                        // data is bound to Jackson's untyped forms: maps, lists and scalars.
                        return mMapper.readValue(response, new TypeReference<ClubServerResponse>() {});
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Method that validates the payment of a delivery.
     * @param invoiceIdentification Invoice identification for the delivery.
     * @param memberId MemberId identification to validate the payment.
     * @param deliveryId Delivery Identification to validate.
     * @param paypalPaymentId Id Paypal payment identification
     * @return  Returns success data if it was a successful payment validation.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     */
    public ClubServerResponse validatePayDelivery(String invoiceIdentification, String memberId, String deliveryId, String paypalPaymentId) throws IOException, TimeOutException{
        String idApp = "215";
        ClubContext clubContext;
        String userId;

        if(gContext != null){
            clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            // For delivery payments the userId parameter carries the web-service key, not the
            // member id. The member id comes from the caller.
            userId = clubContext.getKeyParamWSUserId();

            try{
                String response = proxy.validatePayDelivery(deliveryId, invoiceIdentification, paypalPaymentId,clubContext.getCurrentIdClub(), userId, memberId, idApp, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        return mMapper.readValue(response, new TypeReference<ClubServerResponse>() {});
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Method that validates the payment of a event tickets.
     * @param paypalId Paypal id for the payment of the event
     * @param memberId Member identification to validate the payment.
     * @param eventId Event identification to validate the payment.
     * @param clubId Club Id which the event is active.
     * @param quantity Quantity of members going to the event.
     * @param totalPower Total power to pay by event.
     * @return  Returns success data if it was a successful payment validation.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     */
    public ClubServerResponse validatePayEvent(String paypalId, String memberId, String eventId, String clubId, String quantity, String totalPower) throws IOException, TimeOutException{
        String idApp = "215";
        ClubContext clubContext;

        if(gContext != null){
            clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try{
                // Two club values are sent: clubId from the caller and the current club from the
                // context. They are separate request parameters and may differ.
                String response = proxy.validatePayEvent(eventId,paypalId,clubId, quantity, totalPower, clubContext.getCurrentIdClub(), memberId, idApp, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        return mMapper.readValue(response, new TypeReference<ClubServerResponse>() {});
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Method that validates the payment of a hotel reservation.
     * @param activity The Activity we need to get the context from.
     * @param paymentId Payment identification to validate the payment.
     * @param reservationId Reservation Identification to validate.
     * @return  Returns success data if it was a successful payment validation.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     */
    public ClubServerResponse validatePayHotel(Activity activity, String paymentId, String reservationId) throws IOException, TimeOutException{
        String idApp = "215";
        ClubContext clubContext;
        if(activity != null){
            clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try{
                String response = proxy.validatePayHotel(reservationId, serverActionValidatePayHotel, clubContext.getCurrentIdClub(), paymentId, idApp, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        return mMapper.readValue(response, new TypeReference<ClubServerResponse>() {});
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Method to make the call to the servers getting information about the comments in the chat.
     * @param clubId Club Identification.
     * @param idContact Contact Identification for the comment.
     * @param clubContactAction Action the call is making.
     * @param currentPage Current page of result.
     * @return Returns a list of club contact comments.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<ClubContactComment> getContactComments(String clubId, String idContact, String clubContactAction, String currentPage) throws IOException, TimeOutException, ServerDataException{
        ClubContext clubContext;
        String idApp = "215";
        String userId = "";
        if(gContext != null){
            clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            userId = clubContext.getMemberInfo(null).idMember;

            try{
                String response = proxy.getContactComments(clubContactAction, currentPage, clubId, idContact, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), userId, idApp, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<List<ClubContactComment>> serverResponse =
                                mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubContactComment>>>() {});

                        if (!serverResponse.status) {
                            throw new ServerDataException(serverResponse.message);
                        }else {
                            // There is no null-data check, so a successful status with no data
                            // returns null. That looks the same as the null returned when the body
                            // is empty or cannot be parsed.
                            return serverResponse.data;
                        }
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Call to the server in order to get the info of the submodules.
     * @param idSubModule Id of the submodule.
     * @param memberId Member Id who is making the call.
     * @return  Returns a list of submodules.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<ClubSubmodule> getSubModules(String idSubModule, String memberId) throws IOException, TimeOutException, ServerDataException{
        String idApp = "215";
        ClubContext clubContext;

        if(gContext != null){
            clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try{
                // The member id comes from the caller, not from the context's member info as in
                // the classifieds and comments calls.
                String response = proxy.getSubmodules(idSubModule, clubContext.getKeyParamWSUserId(), memberId,  serverGetSubmodules, clubContext.getCurrentIdClub(), idApp, serverDeviceValue, clubContext.getUserType());

                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<List<ClubSubmodule>> serverResponse =
                                mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubSubmodule>>>() {});

                        if (!serverResponse.status) {
                            throw new ServerDataException(serverResponse.message);
                        }else{
                            // A successful status with null data is returned as null, the same as
                            // a parse failure or an empty body.
                            return serverResponse.data;
                        }
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Call to the server in order to get the info of the specific URL to open the web on that page.
     * @param activity The Activity we need to get the context from.
     * @param idModule Module Id of the module we are getting info from.
     * @param userId Member Id who is making the call.
     * @return Returns a ClubWebView object with the information of the club.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     */
    public ClubWebView getWebViewModuleInfo(Activity activity, String idModule, String userId) throws IOException, TimeOutException{
        String idApp = "215";
        ClubContext clubContext;
        if(activity != null){
            clubContext = ((ClubApplication) activity.getApplication()).getContext();

            try{
                String response = proxy.getModuleMemberInfo(userId, serverActionWebModule, idModule , clubContext.getCurrentIdClub(), idApp, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<List<ClubWebView>> serverResponse =
                                mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubWebView>>>() {});

                        // The response status is not checked here. Only the first element of data
                        // is used, and an absent or empty list ends in the null return below.
                        if (serverResponse.data != null && serverResponse.data.size() > 0) {
                            return serverResponse.data.get(0);

                        }
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw  e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
       return null;
    }

    /**
     * Call to the servers in order to get the history of the guest by the servers V1.
     * @param activity The Activity we need to get the context from.
     * @param filter Search Filter for the servers.
     * @param memberId MemberId of the person making the call.
     * @return  Returns a List of ClubHistoryGuest with the information of the guest in history.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<ClubHistoryGuest> getHistoryGuestV1(Activity activity, String filter, String memberId) throws IOException, TimeOutException, ServerDataException{
        String idApp = "215";
        ClubContext clubContext;
        List<ClubHistoryGuest> clubHistoryGuestList;
        if(activity != null){
            clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try{
                String response = proxy.getHistoryGuestv1(memberId, serverActionHistoryGuestV1, filter, clubContext.getCurrentIdClub(), idApp, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<List<ClubHistoryGuest>> serverResponse =
                                mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubHistoryGuest>>>() {});

                        // A false status and a null data field both raise ServerDataException with
                        // the server's message, so callers only get a list when it is non-null.
                        if (!serverResponse.status) {
                            throw new ServerDataException(serverResponse.message);
                        }else if ( serverResponse.data == null ) {

                            throw new ServerDataException(serverResponse.message);

                        }else {
                        clubHistoryGuestList = serverResponse.data;
                        return clubHistoryGuestList;
                        }
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw  e;
            }catch (ServerDataException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Call to the servers in order to get the list of the guest access types by the servers V1.
     * @param activity The activity we need to get the context from.
     * @param filter Search Filter for the servers.
     * @param memberId Member Id of the person making the call.
     * @return Returns a List of club Access Guest types.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<ClubAccessGuestType> getGuestTypeListV1(Activity activity, String filter, String memberId) throws IOException, TimeOutException, ServerDataException{
        String idApp = "215";
        ClubContext clubContext;
        List<ClubAccessGuestType> clubAccessGuestTypeList;
        if(activity != null){
            clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try{
                String response = proxy.getAccessGuestTypeListV1(memberId, serverActionGetAccessGuestTypeListV1, filter, clubContext.getCurrentIdClub(), idApp, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<List<ClubAccessGuestType>> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubAccessGuestType>>>() {});

                        if (!serverResponse.status) {
                            throw new ServerDataException(serverResponse.message);
                        }else if ( serverResponse.data == null ) {

                            throw new ServerDataException(serverResponse.message);

                        }
                        // No else is needed here because both failure branches above throw, so
                        // only a successful status with non-null data reaches this line.
                        clubAccessGuestTypeList = serverResponse.data;
                        return clubAccessGuestTypeList;
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw  e;
            }catch (ServerDataException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Call to the servers in order to get the history of the guest by the servers V2.
     * @param activity The activity we need to get the context from.
     * @param filter Search Filter for the servers.
     * @param memberId Member Id of the person making the call.
     * @return Returns a list of club history guests.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<ClubHistoryGuest> getHistoryGuestV2(Activity activity, String filter, String memberId) throws IOException, TimeOutException, ServerDataException{
        String idApp = "215";
        ClubContext clubContext;
        List<ClubHistoryGuest> clubHistoryGuestList;
        if(activity != null){
            clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try{
                String response = proxy.getHistoryGuestv2(memberId, serverActionHistoryGuestV2, filter, clubContext.getCurrentIdClub(), idApp, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<List<ClubHistoryGuest>> serverResponse =
                                mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubHistoryGuest>>>() {});

                        if (!serverResponse.status) {
                            throw new ServerDataException(serverResponse.message);
                        }else if ( serverResponse.data == null ) {

                            throw new ServerDataException(serverResponse.message);

                        }else {
                            clubHistoryGuestList = serverResponse.data;
                            return clubHistoryGuestList;
                        }
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw  e;
            }catch (ServerDataException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Call to the servers in order to get the list of the type of access for the guest by the servers V2.
     * @param activity The activity we need to get the context from.
     * @param postGuestAccess MulitValueMap to pass as a parameter into the body of the post request.
     * @return Returns a list of club access guest types.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<ClubAccessGuestType> getGuestTypeListAccessV2(Activity activity, MultiValueMap postGuestAccess) throws IOException, TimeOutException, ServerDataException{
        List<ClubAccessGuestType> clubAccessGuestTypeList;


        try{
            // The general parameters are merged into the caller's map, so the map passed in is
            // modified. With Map.putAll, a key that is already present gets its value list
            // replaced, not appended to. A null map throws inside the try and so surfaces as
            // TimeOutException.
            postGuestAccess.putAll(getPostGeneralParams());

            String response = proxy.setServerPost(postGuestAccess);

            // TextUtils.isEmpty already treats null as empty, so a null response also leads to the
            // null return.
            if (!TextUtils.isEmpty(response)) {
                if(mMapper != null){

                    ClubServerResponse<List<ClubAccessGuestType>> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubAccessGuestType>>>() {});

                    if (!serverResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }else if ( serverResponse.data == null ) {

                        throw new ServerDataException(serverResponse.message);

                    }else {

                        clubAccessGuestTypeList = serverResponse.data;
                        return clubAccessGuestTypeList;
                    }
                }
            }
        }catch (JsonProcessingException e){
            Log.d("json_Error", e.toString());
        } catch (ServerDataException e){
            throw e;
        } catch (IOException e){
            throw  e;
        }
        catch (Exception e) {
            // An exception other than the parse, server or I/O errors is reported as
            // TimeOutException, including a failure inside the map merge.
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Call to the servers in order to get the list of the contractors history v2.
     * @param activity The Activity we need to get the context from.
     * @param filter Search Filter for the servers.
     * @param memberId MemberId of the person making the call.
     * @return Returns a list of club history guests.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<ClubHistoryGuest> getHistoryContractor(Activity activity, String filter, String memberId) throws IOException, TimeOutException, ServerDataException{
        String idApp = "215";
        ClubContext clubContext;

        List<ClubHistoryGuest> clubHistoryGuestList;
        if(activity != null){
            clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try{
                String response = proxy.getHistoryContractors(memberId, serverActionHistoryContractors, filter, clubContext.getCurrentIdClub(), idApp, serverDeviceValue, clubContext.getUserType());
                // The contractor history has the same flow as the guest history V2 call, differing
                // only in the action name passed to the proxy.
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<List<ClubHistoryGuest>> serverResponse =
                                mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubHistoryGuest>>>() {});

                        if (!serverResponse.status) {
                            throw new ServerDataException(serverResponse.message);
                        }else if ( serverResponse.data == null ) {

                            throw new ServerDataException(serverResponse.message);

                        }else {
                            clubHistoryGuestList = serverResponse.data;
                            return clubHistoryGuestList;
                        }
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw  e;
            }catch (ServerDataException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Call to the servers in order to get the list of the type of access for the contractors by the servers V2.
     * @param filter Search Filter for the servers.
     * @param memberId Member Id of the person making the call.
     * @return Returns a list of club access guest types.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public List<ClubAccessGuestType> getGuestTypeListContractor(String filter, String memberId) throws IOException, TimeOutException, ServerDataException{
        String idApp = "215";
        String userId = "";
        ClubContext clubContext;
        List<ClubAccessGuestType> clubAccessGuestTypeList;
        if(gContext != null){
            clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            userId = clubContext.getMemberInfo(null).idMember;
            try{
                // Both the caller's memberId and the context member's id are sent as separate
                // parameters.
                String response = proxy.getAccessGuestTypeListContractor(memberId, serverActionContractorsGuestTypeList, filter, userId, clubContext.getCurrentIdClub(), idApp, serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<List<ClubAccessGuestType>> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubAccessGuestType>>>() {});

                        if (!serverResponse.status) {
                            throw new ServerDataException(serverResponse.message);
                        }else if ( serverResponse.data == null ) {
                            throw new ServerDataException(serverResponse.message);
                        }else {

                            clubAccessGuestTypeList = serverResponse.data;
                            return clubAccessGuestTypeList;
                        }
                    }
                }
            }catch (JsonProcessingException e){
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw  e;
            }catch (ServerDataException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Call to the servers in order to get the information documents.
     * @param document Document to verify.
     * @return Returns the response of the verification of the document.
     * @throws IOException Throw IOException in case of I/O failure.
     * @throws TimeOutException Throw TimeOutException in case of the server doesn't respond on time.
     * @throws ServerDataException Throw ServerDataException in the case of fail on the servers.
     */
    public ClubAccessResponse verifyDocument(Activity activity, String document) throws IOException, TimeOutException, ServerDataException{
        String idAppRolAcceso = "215";
        String userId = "";
        ClubContext clubContext;

        if(activity != null){
            clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try{
                // Here the member lookup sits inside the try. Unlike the other methods, any
                // exception it throws becomes TimeOutException instead of propagating unchanged.
                userId = clubContext.getMemberInfo(null).idMember;
                String response = proxy.getGuestDocument(serverActionVerifyDocument, document, clubContext.getCurrentIdClub(), idAppRolAcceso, serverDeviceValue, clubContext.getUserType(), clubContext.getKeyParamWSUserId(), userId);
                if (response != null && !TextUtils.isEmpty(response)) {
                    if(mMapper != null){
                        ClubServerResponse<ClubAccessResponse> serverResponse =
                                mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubAccessResponse>>() {});

                        if (!serverResponse.status) {
                            throw new ServerDataException(serverResponse.message);
                        }else {
                            // A successful status with null data returns null here, as does an
                            // empty or unparsable body.
                            return serverResponse.data;
                        }
                    }
                }
            }catch (JsonProcessingException e){
                // A parse failure is logged and the method returns null, so the caller cannot tell
                // it apart from an empty body.
                Log.d("json_Error", e.toString());
            } catch (IOException e){
                throw  e;
            }catch (ServerDataException e){
                throw e;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

/**
 * Wraps the club server calls. Every method returns null when its context is null, the response is
 * null or empty, mMapper is null, or the JSON cannot be parsed. Only an explicit server rejection
 * becomes ServerDataException.
 */


    /**
     * Returns the list as the server sent it. With a true status and no data, this is null rather
     * than an exception.
     */
    public List<ClubPQRState> getPQRStates() throws IOException,TimeOutException, ServerDataException {
        if(gContext!=null) {
            // The cast requires the application to be a ClubApplication. It runs outside the try,
            // so a ClassCastException reaches the caller unwrapped.
            ClubContext context=((ClubApplication)gContext.getApplicationContext()).getContext();
            // This runs before the try, so anything thrown while reading the member id reaches the
            // caller as is, not as TimeOutException.
            String idMember=context.getMemberInfo(null).idMember;
            try {
                String json= proxy.getServerMemberUserAction(serverActionGetPQRStates,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,"215",serverDeviceValue,context.getUserType());
                // An empty body skips parsing and falls through to the final return null.
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<List<ClubPQRState>> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClubPQRState>>> (){});
                        // The message is passed on unchanged, even when it is null.
                        if(clubServerResponse.status){
                            return clubServerResponse.data;
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        // Reached on a null context, an empty body, a missing mapper or a parse failure.
        return null;
    }

    /**
     * The two dates are forwarded as given, with no format or ordering check.
     */
    public List<ClubSchedule> getSchedule(Activity ctx, String initDate, String finalDate) throws IOException,TimeOutException, ServerDataException {
        if(ctx!=null) {
            ClubContext context=((ClubApplication)ctx.getApplication()).getContext();
            try {
                // Unlike the member-scoped calls, this sends no member id, only the club, user key
                // and date range.
                String json= proxy.getServerDateMemberAction(serverActionSchedule,context.getCurrentIdClub(),context.getKeyParamWSUserId(),initDate,finalDate,"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                if(mMapper!=null) {
                    ClubServerResponse<List<ClubSchedule>> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClubSchedule>>>(){});
                    if(clubServerResponse.status){
                        return clubServerResponse.data;
                    }else{
                        throw new ServerDataException(clubServerResponse.message);
                    }
                }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * idClub is sent alongside the current club id from the context, so the request can name a
     * club other than the current one.
     */
    public ClubMyReservation getReservationEmployeeById(String idReservation, String idSocio,String idClub) throws IOException,TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext context=((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                // This sits inside the try here, so a failure reading the member id becomes
                // TimeOutException rather than propagating raw.
                String idMember=context.getMemberInfo(null).idMember;
                String json= proxy.getServerEmployeeMemberActionIdReservation(serverActionMemberReservations,context.getCurrentIdClub(),idReservation,idMember,idSocio,"215",serverDeviceValue,idClub,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<List<ClubMyReservation>> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {});
                        // Only the first reservation is returned. A true status with a null or
                        // empty list still throws ServerDataException, carrying whatever message
                        // the server sent.
                        if (clubServerResponse.status&&clubServerResponse.data!=null&&clubServerResponse.data.size()>0) {
                            return clubServerResponse.data.get(0);
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

                }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The server replies with a list, but only its first element is returned. An empty list is
     * treated as a server error.
     */
    public ClubMailResponse getMails(String idState) throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
                ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
                String idMember = context.getMemberInfo(null).idMember;
                try {
                    String json = proxy.getServerQueryAction(serverGetMail
                            , context.getCurrentIdClub()
                            , context.getKeyParamWSUserId(), idMember, idState, "215", serverDeviceValue,context.getUserType());
                    if (json != null && !TextUtils.isEmpty(json)) {
                        if (mMapper != null) {
                           ClubServerResponse<List<ClubMailResponse>> clubServerResponse = mMapper.readValue(json, new TypeReference<ClubServerResponse<List<ClubMailResponse>>>() {});
                            if (clubServerResponse.status && clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                                return clubServerResponse.data.get(0);
                            } else {
                                throw new ServerDataException(clubServerResponse.message);
                            }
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

    public List<ClubMailType> getMailTypes() throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext context=((ClubApplication)gContext.getApplicationContext()).getContext();
            String idMember=context.getMemberInfo(null).idMember;
            try {
                String json= proxy.getServerMemberUserAction(serverGetMailTypes,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<List<ClubMailType>> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClubMailType>>> (){});
                        if(clubServerResponse.status){
                            return clubServerResponse.data;
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * This issues the same request as getPollOtpConfig. actionPoll decides what the server sends
     * back, so it must be an action whose reply is a list.
     */
    public List<ClubPollResponse> getPollsUser(Activity ctx, String idPoll, String state, String actionPoll) throws IOException, TimeOutException, ServerDataException {
        if(ctx!=null) {
            ClubContext context=((ClubApplication)ctx.getApplication()).getContext();
            try {
                String json= proxy.getPollsVotings(actionPoll,context.getKeyParamWSUserId(),idPoll,state,context.getCurrentIdClub(),"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<List<ClubPollResponse>> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClubPollResponse>>>(){});
                        if(clubServerResponse.status){
                            return clubServerResponse.data;
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * This must be paired with an action whose data is a single object. A list reply fails to
     * parse, is logged, and returns null.
     */
    public ClubPollOtpConfig getPollOtpConfig(Activity ctx, String idPoll, String state, String actionPoll) throws IOException, TimeOutException, ServerDataException {
        if(ctx!=null) {
            ClubContext context=((ClubApplication)ctx.getApplication()).getContext();
            try {
                String json= proxy.getPollsVotings(actionPoll,context.getKeyParamWSUserId(),idPoll,state,context.getCurrentIdClub(),"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        // Parsed as one object, not a list, unlike the other config calls.
                        ClubServerResponse<ClubPollOtpConfig> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<ClubPollOtpConfig>>(){});
                        if(clubServerResponse.status){
                            return clubServerResponse.data;
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public ClubMailConfig getMailConfig() throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext context=((ClubApplication)gContext.getApplicationContext()).getContext();
            String idMember=context.getMemberInfo(null).idMember;
            try {
                String json= proxy.getServerMemberUserAction(serverGetMailConfig,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<List<ClubMailConfig>> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClubMailConfig>>> (){});
                        // A true status with an empty list is treated as a failure, so callers
                        // never get a null config on success.
                        if(clubServerResponse.status&&clubServerResponse.data!=null&&clubServerResponse.data.size()>0){
                            return clubServerResponse.data.get(0);
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public ClubNewsConfig getConfigNews(String idNews) throws IOException, TimeOutException, ServerDataException {
        // Blank action and member id make the three-argument overload fall back to
        // serverActionGetNewsConfig.
        return getConfigNews(idNews,"","");
    }

    public ClubNewsConfig getConfigNews(String idModule, String actionNews, String idSsocio) throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext context=((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                 // Both null and "" select the default news config action.
                 if(TextUtils.isEmpty(actionNews))
                    actionNews=serverActionGetNewsConfig;

                // The member id goes in the second position and the module id in the fifth.
                // getClasifiedConfiguration uses the same call with its ids swapped into those
                // positions.
                String json= proxy.getServerMemberUserActionModuleID(actionNews,idSsocio,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idModule,"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<List<ClubNewsConfig>> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClubNewsConfig>>>(){});
                        if(clubServerResponse.status&&clubServerResponse.data!=null&&clubServerResponse.data.size()>0){
                            return clubServerResponse.data.get(0);
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public ClassifiedConfig getClasifiedConfiguration(String idClasified) throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext context=((ClubApplication)gContext.getApplicationContext()).getContext();
            String idMember=context.getMemberInfo(null).idMember;
            try {

                // The classified id goes where getConfigNews sends the member id, and the member
                // id goes where it sends the module id.
                String json= proxy.getServerMemberUserActionModuleID(serverClassifiedConfig,idClasified,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<List<ClassifiedConfig>> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClassifiedConfig>>>(){});
                        if(clubServerResponse.status){
                            // Unlike the other single-item lookups, a true status with an empty
                            // list returns null here instead of throwing.
                            if(clubServerResponse.data!=null&&clubServerResponse.data.size()>0)
                                return clubServerResponse.data.get(0);
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The beacon and card values are forwarded unchecked. No member id is sent, so this works
     * without a logged-in member's info.
     */
    public ClubAccessResponse searchGuest(Activity activity, String beaconData, String cardData) throws IOException, TimeOutException, ServerDataException {
        if(activity!=null) {
            ClubContext context=((ClubApplication)activity.getApplication()).getContext();
            try {
                String json= proxy.getServerQueryActionUser(serverActionSearchTag,context.getCurrentIdClub(),beaconData, cardData,"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<ClubAccessResponse> clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<ClubAccessResponse>> (){});
                        if(clubServerResponse.status){
                               return clubServerResponse.data;
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public ConfigGuestV1 getConfigGuestV1() throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext context=((ClubApplication)gContext.getApplicationContext()).getContext();
            String idMember=context.getMemberInfo(null).idMember;
            try {

                // The data is a single object here, unlike most member-scoped calls, which return
                // a list.
                String json= proxy.getServerMemberUserAction(serverGetCofigGuest,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<ConfigGuestV1>  clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<ConfigGuestV1> > (){});
                        if(clubServerResponse.status){
                                return clubServerResponse.data;
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubField> getGuestDynamicFields() throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext context=((ClubApplication)gContext.getApplicationContext()).getContext();
            try {
                // This is read inside the try, so a failure here surfaces as TimeOutException.
                // getContractorDynamicFields reads the same value outside its try.
                String idMember=context.getMemberInfo(null).idMember;
                String json= proxy.getServerMemberUserAction(serverGetGuestDynamic,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<List<ClubField>>  clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClubField>> > (){});
                        if(clubServerResponse.status){
                            return clubServerResponse.data;
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Same shape as getGuestDynamicFields, but it uses the contractor action. A true status may
     * still return null data.
     */
    public List<ClubField> getContractorDynamicFields() throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext context=((ClubApplication)gContext.getApplicationContext()).getContext();
            String idMember=context.getMemberInfo(null).idMember;
            try {
                String json= proxy.getServerMemberUserAction(serverGetContractorDynamic,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,"215",serverDeviceValue,context.getUserType());
                if(json!=null&&!TextUtils.isEmpty(json)){
                    if(mMapper!=null) {
                        ClubServerResponse<List<ClubField> > clubServerResponse = mMapper.readValue(json,new TypeReference<ClubServerResponse<List<ClubField> > > (){});
                        if(clubServerResponse.status){
                                return clubServerResponse.data;
                        }else{
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e){
                throw e;
            }catch (ServerDataException e){
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

/**
 * Client for the club member-module requests sent through ClubServiceRestPort. Every request also
 * sends the current club id, the user key and the user type from ClubContext, plus "215" and
 * serverDeviceValue. Replies are parsed as ClubServerResponse. Success returns the data. A false
 * status throws ServerDataException with the server message. A missing context or activity, a null
 * mapper, an empty reply or unparsable JSON all return null. IOException is rethrown unchanged,
 * and any other exception becomes TimeOutException.
 */



    /**
     * Fetches benefit categories for a module and public category. Without a context, no request
     * is made and null is returned. A null data field on success counts as a server error.
     */
    public List<BenefitCategory> getCategoriesBenefit(String actionParam, String remoteIdModule, final String idPublicCategory) throws IOException, TimeOutException, ServerDataException {

        if (this.gContext != null) {
            String response = null;
            // This cast and getContext() run outside the try. An application object that is not a
            // ClubApplication throws ClassCastException straight to the caller rather than
            // TimeOutException.
            ClubContext clubContext = ((ClubApplication) this.gContext.getApplicationContext()).getContext();

            try {

                response = proxy.getServerUserActionModuleID(actionParam, remoteIdModule, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idPublicCategory, "215", serverDeviceValue, clubContext.getUserType());

                if (response != null && !TextUtils.isEmpty(response)) {
                    // With a null mapper the request has already been sent; its reply is dropped
                    // and null is returned.
                    if (mMapper != null) {

                        // The anonymous TypeReference keeps the full generic type, so Jackson
                        // builds BenefitCategory objects inside data rather than plain maps.
                        ClubServerResponse<List<BenefitCategory>> clubServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<BenefitCategory>>>() {
                        });

                        if (clubServerResponse.status) {
                            if (clubServerResponse.data != null) {

                                return clubServerResponse.data;
                            } else {
                                throw new ServerDataException(clubServerResponse.message);
                            }

                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }

                    }
                }
            } catch (JsonProcessingException e) {
                // Malformed or mismatched JSON is only logged here, so the method falls through
                // and returns null instead of throwing. This catch must stay ahead of the
                // IOException one. JsonProcessingException is a subclass of IOException and would
                // otherwise be rethrown as a network failure.
                Log.d("json_Error", e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                // ServerDataException must be caught before the general Exception handler. That
                // keeps the server message for the caller instead of it turning into
                // TimeOutException.
                throw e;
            } catch (Exception ex) {
                // Any other exception raised inside the try ends up here, including a
                // NullPointerException or ClassCastException. So TimeOutException does not only
                // mean a timeout, and the original cause is dropped.
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Fetches benefits filtered by id, category, date range and idMember. It follows the same null
     * and exception rules as getCategoriesBenefit.
     */
    public List<Benefit> getBenefits(String actionParam, String idPublicBenefit, String idPublicCategory, String startDate, String endDate, String idMember) throws IOException, TimeOutException, ServerDataException {

        if (this.gContext != null) {
            String response = null;
            ClubContext clubContext = ((ClubApplication) this.gContext.getApplicationContext()).getContext();

            try {

                // The start date comes before the category id here. The order follows the proxy
                // method, not this method's parameter list.
                response = proxy.getBenefit(actionParam, idPublicBenefit, clubContext.getCurrentIdClub(), startDate, idPublicCategory, endDate,
                        clubContext.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, clubContext.getUserType());


                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {

                        ClubServerResponse<List<Benefit>> clubServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<Benefit>>>() {
                        });

                        if (clubServerResponse.status) {
                            if (clubServerResponse.data != null) {
                                return clubServerResponse.data;
                            } else {
                                throw new ServerDataException(clubServerResponse.message);
                            }

                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }

                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());

            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }

        return null;
    }


    /**
     * Reads the lost-and-found configuration. A null activity returns null before any request is
     * sent.
     */
    public MissingObjConfig getMissingObjConfiguration(Activity pActivity, String idClub) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (pActivity == null) {
            return null;
        }
        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();

        try {

            serverResponse = proxy.getServerMemberUserAction(serverMissingObjConfig, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub, "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    ClubServerResponse<List<MissingObjConfig>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<MissingObjConfig>>>() {
                    });

                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                            // Only the first configuration in the list is used. A successful reply
                            // with an empty or missing list returns null, not an exception.
                            return clubServerResponse.data.get(0);
                        }

                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Lists lost-and-found categories. A successful reply without data throws ServerDataException.
     */
    public List<MissingObjCategory> getCategoriesMissingObj(Activity pActivity, String idClub) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (pActivity == null) {
            return null;
        }
        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();

        try {

            serverResponse = proxy.getServerMemberUserAction(serverActionCategoryMissing, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub, "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    ClubServerResponse<List<MissingObjCategory>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<MissingObjCategory>>>() {
                    });

                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null) {
                            return clubServerResponse.data;
                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }

                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }

                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Searches lost-and-found objects by type, category and text. A successful reply without data
     * throws ServerDataException.
     */
    public List<MissingObj> getMissingObj(Activity pActivity, String typeObj, String idCategory, String textToFind, String idClub) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (pActivity == null) {
            return null;
        }
        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();

        try {

            serverResponse = proxy.getMissingObj(serverActionMissingObj, clubContext.getCurrentIdClub(), idCategory, typeObj, textToFind, clubContext.getKeyParamWSUserId(), idClub, "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    ClubServerResponse<List<MissingObj>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<MissingObj>>>() {
                    });

                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null) {
                            return clubServerResponse.data;
                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }


                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }

                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Lists the lost-and-found requests made by the current user. A successful reply without data
     * throws ServerDataException.
     */
    public List<MissingObj> getMemberMissingRequests(Activity pActivity, String idClub) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (pActivity == null) {
            return null;
        }
        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();

        try {

            serverResponse = proxy.getServerMemberUserAction(serverActionMissingUserObj, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub, "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    ClubServerResponse<List<MissingObj>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<MissingObj>>>() {
                    });

                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null) {
                            return clubServerResponse.data;
                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }

                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }

                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }


    /**
     * Lists personal document categories using the v2 action. A successful reply without data
     * throws ServerDataException.
     */
    public List<ClubPersonalFileCategory> getPersonalDocuments(Activity pActivity, String idClub) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (pActivity == null) {
            return null;
        }
        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();

        try {

            serverResponse = proxy.getServerMemberUserAction(serverActionPersonalDocumentsV2, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub, "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    ClubServerResponse<List<ClubPersonalFileCategory>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<ClubPersonalFileCategory>>>() {
                    });

                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null) {
                            return clubServerResponse.data;
                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }

                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }


                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }


    /**
     * Reads the job vacancy configuration for the action the caller passes. Without a context,
     * null is returned.
     */
    public JobVacancyConfig getJobObjConfiguration(String actionParam, String idClub) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (this.gContext != null) {
            clubApplication = (ClubApplication) this.gContext.getApplicationContext();
            clubContext = clubApplication.getContext();

            try {

                serverResponse = proxy.getServerMemberUserAction(actionParam, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub, "215", serverDeviceValue, clubContext.getUserType());

                if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                    if (mMapper != null) {

                        ClubServerResponse<List<JobVacancyConfig>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<JobVacancyConfig>>>() {
                        });

                        if (clubServerResponse.status) {
                            if (clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                                // Same rule as getMissingObjConfiguration: with status true, an
                                // empty or missing list gives null, and any entries after the
                                // first are ignored.
                                return clubServerResponse.data.get(0);
                            }

                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Lists job vacancies for the given user under the caller's action. Without a context, null is
     * returned.
     */
    public List<JobVacancy> getJobsUser(String actionParam, String idUser) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (this.gContext != null) {
            clubApplication = (ClubApplication) this.gContext.getApplicationContext();
            clubContext = clubApplication.getContext();

            try {

                serverResponse = proxy.getServerMemberUserAction(actionParam, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idUser, "215", serverDeviceValue, clubContext.getUserType());

                if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                    if (mMapper != null) {

                        ClubServerResponse<List<JobVacancy>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<JobVacancy>>>() {
                        });

                        if (clubServerResponse.status) {
                            // With status true, a null data field is returned as null. Callers
                            // cannot tell this apart from the missing-context or bad-JSON cases.
                            return clubServerResponse.data;
                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }

                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Removes a hotel guest identified by request, group, room and building. Only a true status
     * returns the response; a false status throws with the server message.
     */
    public ClubServerResponse removeHotelGuest(Activity pActivity, String idRequest, String idClub, String idGroup, String idRoom, String idBuilding) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (pActivity == null) {
            return null;
        }

        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();

        try {

            serverResponse = proxy.removeHotelGuest(serverRemoveHotelGuest, idRequest, idGroup, idRoom, idBuilding, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub, "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    // Raw ClubServerResponse: data is neither typed nor checked. The whole
                    // response object is returned so the caller can read it.
                    ClubServerResponse clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse>() {
                    });

                    if (clubServerResponse.status) {

                        return clubServerResponse;

                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }

                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Lists vehicle delivery requests for the current member and plate. A successful reply without
     * data throws ServerDataException.
     */
    public List<ClubReqVehicle> getVehicles(Activity pActivity, String placa) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;
        String idMember;

        if (pActivity == null) {
            return null;
        }
        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();


        // This is read outside the try, so a failure in getMemberInfo(null) reaches the caller
        // unwrapped instead of as TimeOutException. The member id comes from the context; the
        // placa argument is the only caller-supplied filter.
        idMember = clubContext.getMemberInfo(null).idMember;

        try {

            serverResponse = proxy.getServerPlateAction(serverActionGetReqVehicles, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, placa, "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    ClubServerResponse<List<ClubReqVehicle>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<ClubReqVehicle>>>() {
                    });

                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null) {
                            return clubServerResponse.data;
                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }

                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }

                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Reads the valet parking configuration for the current member. Without a context, null is
     * returned.
     */
    public ClubParkingConfig getParkingConfig() throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;
        String idMember;

        if (this.gContext != null) {
            clubApplication = (ClubApplication) this.gContext.getApplicationContext();
            clubContext = clubApplication.getContext();

            // The member id is read from the context before the try, as in getVehicles. It takes
            // the place of the idClub argument the other configuration calls send.
            idMember = clubContext.getMemberInfo(null).idMember;

            try {

                serverResponse = proxy.getServerMemberUserAction(serverGetParkingConfig, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, clubContext.getUserType());

                if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                    if (mMapper != null) {

                        ClubServerResponse<List<ClubParkingConfig>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<ClubParkingConfig>>>() {
                        });

                        if (clubServerResponse.status) {
                            if (clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                                return clubServerResponse.data.get(0);
                            }
                            // Unlike getMissingObjConfiguration and getJobObjConfiguration, a
                            // successful reply without a configuration becomes a
                            // ServerDataException carrying the server message.
                            throw new ServerDataException(clubServerResponse.message);

                        } else {
                            throw new ServerDataException(clubServerResponse.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception ex) {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Lists the member's registered vehicles. A null activity returns null before any request is
     * sent.
     */
    public List<ClubMemberVehicle> getVehiclesMember(Activity pActivity, String idClub) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;


        if (pActivity == null) {
            return null;
        }
        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();


        try {

            serverResponse = proxy.getServerMemberUserAction(serverGetVehicles, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub, "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    ClubServerResponse<List<ClubMemberVehicle>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<ClubMemberVehicle>>>() {
                    });

                    if (clubServerResponse.status) {
                        // No null check on data: a successful reply without a list returns null
                        // rather than throwing as getVehicles does.
                        return clubServerResponse.data;

                    } else {
                        throw new ServerDataException(clubServerResponse.message);
                    }

                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Reads the voting configuration. A successful reply without entries throws
     * ServerDataException, like getParkingConfig.
     */
    public ClubVotingConfig getConfigVoting(Activity pActivity, String idClub) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (pActivity == null) {
            return null;
        }
        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();

        try {

            serverResponse = proxy.getServerMemberUserAction(serverActionVotingConfig, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idClub, "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    ClubServerResponse<List<ClubVotingConfig>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<ClubVotingConfig>>>() {
                    });

                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                            return clubServerResponse.data.get(0);
                        }
                        // Here the server message is prefixed with serverErrorResponse and a
                        // space, unlike the methods that pass the message alone.
                        throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);

                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);
                    }
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }
    /**
     * Reads the poll configuration for a session. Only the first entry is used, and an empty list
     * throws ServerDataException.
     */
    public ClubPollConfig getConfigPoll(Activity pActivity , String idClub , String session) throws IOException, TimeOutException, ServerDataException {

        String serverResponse;
        ClubApplication clubApplication;
        ClubContext clubContext;

        if (pActivity == null) {
            return null;
        }
        clubApplication = (ClubApplication) pActivity.getApplication();
        clubContext = clubApplication.getContext();

        try {

            // getPollsVotings takes the action first and the session fourth, as in getPollsUser.
            // Keep this order matched to the proxy signature.
            serverResponse = proxy.getPollsVotings(serverActionPollConfig, clubContext.getKeyParamWSUserId(), idClub, session, clubContext.getCurrentIdClub(), "215", serverDeviceValue, clubContext.getUserType());

            if (serverResponse != null && !TextUtils.isEmpty(serverResponse)) {

                if (mMapper != null) {

                    ClubServerResponse<List<ClubPollConfig>> clubServerResponse = mMapper.readValue(serverResponse, new TypeReference<ClubServerResponse<List<ClubPollConfig>>>() {
                    });

                    if (clubServerResponse.status) {
                        if (clubServerResponse.data != null && clubServerResponse.data.size() > 0) {
                            return clubServerResponse.data.get(0);
                        }
                        throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);

                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + clubServerResponse.message);
                    }
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());

        } catch (IOException e) {
            throw e;
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }

/**
 * Client for the club web service actions. Each method sends one action name through proxy, parses
 * the JSON reply as a ClubServerResponse and hands back its data. It returns null when there is no
 * context or activity, when the reply is null or empty, when mMapper is null, or when the reply
 * does not parse. A status of false becomes a ServerDataException carrying the server message.
 */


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

                    ClubServerResponse<List<ClubField>> serverResponse =  mMapper.readValue(strJSON, typeRef);
                    // With status true the data is returned as it is and may be null. Only status
                    // false counts as an error here.
                    if (serverResponse.status)
                    {
                        fieldsEntry = serverResponse.data;
                    }
                    else
                    {
                        throw new ServerDataException(serverResponse.message);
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

                    ClubServerResponse<List<ClubDiagnosic>> serverResponse =  mMapper.readValue(strJSON, typeRef);
                    if (serverResponse.status)
                    {
                        listDiagnostic = serverResponse.data;
                    }
                    else
                    {
                        throw new ServerDataException(serverResponse.message);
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

                    ClubServerResponse<List<ClubContactRegConfig>> serverResponse =  mMapper.readValue(strJSON, typeRef);
                    // Only the first element of the list is used. A successful status with a null
                    // or empty list is thrown like a failed reply, with the server message.
                    if ((serverResponse.status) && ( (serverResponse.data != null) && (serverResponse.data.size() > 0 ))  )
                    {
                        contactRegConfig = serverResponse.data.get(0);
                    }
                    else
                    {
                        throw new ServerDataException(serverResponse.message);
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

                    ClubServerResponse<List<ClubWorkingToolResponse>> serverResponse =  mMapper.readValue(strJSON, typeRef);
                    if (serverResponse.status)
                    {
                        listTools = serverResponse.data;
                    }
                    else
                    {
                        throw new ServerDataException(serverResponse.message);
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

                    ClubServerResponse<List<ClubScorePollConfig>> serverResponse =  mMapper.readValue(strJSON, typeRef);

                    if ((serverResponse.status) && ((serverResponse.data != null) && (serverResponse.data.size() > 0 )) )
                    {
                        configScorePoll = serverResponse.data.get(0);
                    }
                    else
                    {
                        // The message is prefixed with serverErrorResponse and a space.
                        throw new ServerDataException( serverErrorResponse +" " + serverResponse.message);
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

                    ClubServerResponse<List<ClubScorePollResponse>> serverResponse =  mMapper.readValue(strJSON, typeRef);

                    if (serverResponse.status)
                    {
                        listScorePoll = serverResponse.data;
                    }
                    else
                    {
                        throw new ServerDataException( serverResponse.message);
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

                ClubServerResponse<List<ClubScorePollHistory>> serverResponse =  mMapper.readValue(strJSON, typeRef);

                if (serverResponse.status)
                {
                    if (serverResponse.data != null) {
                        listHistory = serverResponse.data;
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
                    throw new ServerDataException( serverResponse.message);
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

                ClubServerResponse<List<ClubRoute>> serverResponse =  mMapper.readValue(strJSON, typeRef);

                // Unlike the methods that check only status, a successful status with null data is
                // an error here as well.
                if ((serverResponse.status) && (serverResponse.data != null))
                {

                    listRoutes = serverResponse.data;

                }
                else
                {
                    throw new ServerDataException( serverResponse.message);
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

                ClubServerResponse<List<ClubRoute>> serverResponse =  mMapper.readValue(strJSON, typeRef);

                // A successful status with null data is thrown with the server message.
                if ((serverResponse.status) && (serverResponse.data != null))
                {

                    listPersonsRoute = serverResponse.data;

                }
                else
                {
                    throw new ServerDataException( serverResponse.message);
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

                ClubServerResponse<List<ClubFaqConfig>> serverResponse =  mMapper.readValue(strJSON, typeRef);

                // A successful status with a null or empty list is thrown with the server message.
                if ((serverResponse.status) && ((serverResponse.data != null) && (serverResponse.data.size() > 0 )) )
                {
                    clubFaqConfig = serverResponse.data.get(0);
                }
                else
                {
                    throw new ServerDataException( serverResponse.message);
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

                ClubServerResponse<List<ClubFaqCategory>> serverResponse =  mMapper.readValue(strJSON, typeRef);

                if (serverResponse.status)
                {
                    // Status true with null data is thrown with the same server message as status
                    // false.
                    if (serverResponse.data != null)
                    {
                        listCategories = serverResponse.data;
                    }
                    else
                    {
                        throw new ServerDataException(  serverResponse.message);
                    }
                }
                else
                {
                    throw new ServerDataException( serverResponse.message);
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

                ClubServerResponse<List<ClubFaqQuestion>> serverResponse =  mMapper.readValue(strJSON, typeRef);

                if (serverResponse.status)
                {
                    // Status true with null data is thrown with the server message.
                    if (serverResponse.data != null)
                    {
                        listFaqQuestions = serverResponse.data;
                    }
                    else
                    {
                        throw new ServerDataException( serverResponse.message);
                    }
                }
                else
                {
                    throw new ServerDataException(serverResponse.message);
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

                ClubServerResponse<List<ClubMovility>> serverResponse =  mMapper.readValue(strJSON, typeRef);

                if (serverResponse.status)
                {
                    listMovility = serverResponse.data;
                }
                else
                {
                    throw new ServerDataException( serverResponse.message);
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

                ClubServerResponse<MovilityConfig> serverResponse =  mMapper.readValue(strJSON, typeRef);

                if (serverResponse.status)
                {
                    movilityConfig = serverResponse.data;
                }
                else
                {
                    throw new ServerDataException( serverResponse.message);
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

/**
 * Wraps ClubServiceRestPort calls. Each call sends an action name, the current club id, the WS key
 * param, "215", the device value and the user type, then parses the reply as a ClubServerResponse
 * whose data is a list. Replies with a false status become ServerDataException, and IOException is
 * rethrown. Any other exception becomes TimeOutException. A parse failure, an empty reply or a
 * null mapper gives null.
 */


	/**
	 * Returns response.data unchanged, so a true status with no data still gives null.
	 */
	public List<MovilityHistory> getMovilityHistory(String userId, String memberId, String serverUserId) throws IOException, TimeOutException, ServerDataException{
		if (gContext == null)
			return null;
		ClubContext storage = ((ClubApplication) gContext.getApplicationContext()).getContext();
		// This is read outside the try, so a failure here reaches the caller as is and is not
		// turned into TimeOutException.
		String idMember = storage.getMemberInfo(null).idMember;
		try{
			String jsonResult = proxy.getHistoryMovility(serverActionGetMovilityHistory, serverUserId, userId, memberId, storage.getCurrentIdClub(), storage.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, storage.getUserType());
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
			String idMember = storage.getMemberInfo(null).idMember;
			String jsonResult = proxy.getServerMemberUserActionTag(serverGetAknowledgeGroup, storage.getCurrentIdClub(), storage.getKeyParamWSUserId(), idMember, typeRec, "215", serverDeviceValue, storage.getUserType());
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
			String idMember = storage.getMemberInfo(null).idMember;
			String jsonResult = proxy.getServerDateReservationValidateAction(serverActionGetReservationsTurnTypes, storage.getCurrentIdClub(), userServerId, storage.getKeyParamWSUserId(), fecha, idMember, horaFin, horaInicio, "215", serverDeviceValue, storage.getUserType());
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
		} catch (ServerDataException e) {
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
		String idMember = storage.getMemberInfo(null).idMember;
		try {

			String jsonResult = proxy.getServerMemberUserAction(serverActionGetPaGoConfig, storage.getCurrentIdClub(), storage.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, storage.getUserType());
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
		} catch (ServerDataException e) {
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
			String idMember = storage.getMemberInfo(null).idMember;
			// Arguments are positional Strings, so any reordering compiles but sends wrong values.
			// Keep this order matched to getServiceElementActionIDConsult.
			String jsonResult = proxy.getServiceElementActionIDConsult(servergetActionServicesReservation, storage.getCurrentIdClub(), memberId, userServerId, fecha, horaFin, serviceId, "215", serverDeviceValue, storage.getUserType(), storage.getKeyParamWSUserId(), horaInicio, idMember);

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
		String idMember = storage.getMemberInfo(null).idMember;
		try{

			String jsonResult = proxy.getServerMemberUserAction(serverActionCandidatesConfig, storage.getCurrentIdClub(), storage.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, storage.getUserType());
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
		} catch (ServerDataException e) {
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

/**
 * Thin wrapper over ClubServiceRestPort. Each call reads the club context from the application,
 * sends the club id, user key, app version, device and user type, then parses a ClubServerResponse
 * envelope. A false status becomes ServerDataException carrying the server message. A true status
 * with usable data returns that data. Every other outcome returns null.
 */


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
     * The action name is supplied by the caller. userId and idMember are passed through unchanged, in
     * that order, to the tag variant of the proxy call. An empty result list is returned as null.
     */
    public List<DeliveryMen> getDeliveryMenList(
            String serverAction,
            String userId,
            String idMember) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String text = this.proxy.getServerMemberUserActionTag(serverAction,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        userId,
                        idMember,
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

/**
 * Blocking client for the club web service actions. Every method follows one pattern: read club
 * and user values from ClubContext, call the proxy, parse the JSON envelope into
 * ClubServerResponse, then unwrap data. A method returns null when gContext or mMapper is null,
 * when the body is null or empty, when it fails to parse, or when data is null. It throws
 * ServerDataException when status is false, rethrows other IOExceptions, and maps anything else to
 * TimeOutException.
 */


    public List<BagUser> getUserBags(String userWS, String accessTypeAction, String id_filter) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            // The cast assumes the application object is a ClubApplication. It runs before the
            // try, so a ClassCastException is not converted to TimeOutException.
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();

            // A null filter is sent as an empty string. getVacationsRequest passes its id_filter
            // to the proxy unchanged, null included.
            if (id_filter == null) {
                id_filter = "";
            }
            try {
                // Every method here sends the same literal "215" followed by serverDeviceValue in
                // these positions.
                String response = proxy.getServerBagsAction(userWS, context.getCurrentIdClub(), context.getKeyParamWSUserId(), accessTypeAction, id_filter, "215", serverDeviceValue, context.getUserType());

                // A null mMapper is treated like an empty body: nothing is parsed and the method
                // returns null.
                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    // The anonymous TypeReference subclass keeps the full generic type that
                    // erasure would otherwise lose, so Jackson builds BagUser elements instead of
                    // plain maps.
                    ClubServerResponse<List<BagUser>> bagsResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<BagUser>>>() {
                            });
                    // status is checked before data, so a false status throws with the server's
                    // message even when data is present.
                    if (!bagsResponse.status){
                       throw new ServerDataException( bagsResponse.message);
                    }
                    if (bagsResponse.data != null) {
                        return bagsResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                // JsonProcessingException is a subclass of IOException, so this catch must stay
                // ahead of the IOException one. A body that fails to parse is only logged, and the
                // method falls through to return null. Any other IOException reaches the caller.
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                // Rethrown here so the generic Exception catch below does not turn a failure
                // reported by the server into a TimeOutException.
                throw e;
            }
            catch (Exception e){
                // Any exception not caught above is reported as TimeOutException and its cause is
                // dropped. This includes runtime ones, such as a NullPointerException from the
                // proxy or the context getters.
                throw new TimeOutException();
            }

        }
        // Reached when gContext is null, the body is empty, parsing failed, or data is null.
        // Callers have to handle null as well as the three exceptions.
        return null;
    }

    public List<VacationAppovalRequest> getVacationsRequest(String id_filter) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            // These lookups run outside the try. A failure in the cast to ClubApplication or in
            // getMemberInfo therefore reaches the caller unchanged instead of becoming a
            // TimeOutException. The same holds in every method below.
            String idMember = context.getMemberInfo(null).idMember;

            try {
                // id_filter is forwarded as given, without the null-to-empty step used in
                // getUserBags.
                String response = proxy.getLaborApprovalVacations(serverActionGetVacationsApproval, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, id_filter, "215", serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<List<VacationAppovalRequest>> vacationsResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<VacationAppovalRequest>>>() {
                            });
                    if (!vacationsResponse.status){
                        throw new ServerDataException( vacationsResponse.message);
                    }
                    if (vacationsResponse.data != null) {
                        return vacationsResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    /**
     * Takes no filter argument; the member id comes from ClubContext.
     */
    public List<ClubFilter> getVacationsFilters() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetVacationsApprovalFilter, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<List<ClubFilter>> filtersResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<ClubFilter>>>() {
                            });
                    if (!filtersResponse.status){
                        throw new ServerDataException( filtersResponse.message);
                    }
                    if (filtersResponse.data != null) {
                        return filtersResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    public WorkingAidConfig getConfigWorkingAid(String actionGetConfig, String userType) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                // The caller's userType goes in the module slot, while the user type from
                // ClubContext is still sent as the last argument.
                String response = proxy.getServerMemberUserActionModuleID(actionGetConfig, userType, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<List<WorkingAidConfig>> workingAidResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<WorkingAidConfig>>>() {
                            });
                    if (!workingAidResponse.status){
                        throw new ServerDataException( workingAidResponse.message);
                    }
                    // The configuration arrives as a list and only the first element is returned.
                    // An empty list yields null, the same as a missing one.
                    if ((workingAidResponse.data != null)  && (workingAidResponse.data.size()>0)) {
                        return workingAidResponse.data.get(0);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }


    /**
     * The action and module values come from the caller, so one method serves every working aid
     * list action that returns WorkingAid items.
     */
    public List<WorkingAid> getWorkingAids(String actionWorkingAids, String userAction) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserActionModuleID(actionWorkingAids, userAction, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<List<WorkingAid>> workingAidResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<WorkingAid>>>() {
                            });
                    if (!workingAidResponse.status){
                        throw new ServerDataException( workingAidResponse.message);
                    }
                    if (workingAidResponse.data != null) {
                        return workingAidResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    public List<WorkingAidAppovalRequest> getWorkingAidRequest(String ActionGetRequest, String userAction) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;

            try {
                String response = proxy.getServerMemberUserActionModuleID(ActionGetRequest, userAction, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<List<WorkingAidAppovalRequest>> workingAidResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<WorkingAidAppovalRequest>>>() {
                            });
                    if (!workingAidResponse.status){
                        throw new ServerDataException( workingAidResponse.message);
                    }
                    if (workingAidResponse.data != null) {
                        return workingAidResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
               throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    public List<WorkingAidRejectType> getWorkingAidRejectTypes(String ActionTypeRequest, String userAction, String id_request) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;

            try {
                // id_request is sent between the club id and the user key, and it is forwarded
                // unchanged.
                String response = proxy.getWorkAidRejectedTypesUserAction(ActionTypeRequest, userAction, context.getCurrentIdClub(), id_request, context.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<List<WorkingAidRejectType>> workingAidResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<WorkingAidRejectType>>>() {
                            });
                    if (!workingAidResponse.status){
                        throw new ServerDataException( workingAidResponse.message);
                    }
                    if (workingAidResponse.data != null) {
                        return workingAidResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    /**
     * Same envelope handling as getWorkingAidRequest, but the items are parsed as
     * WorkingAidsMyRequest.
     */
    public List<WorkingAidsMyRequest> getMyWorkingAidsRequest(String ActionGetMyRequest, String userAction) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;

            try {
                String response = proxy.getServerMemberUserActionModuleID(ActionGetMyRequest, userAction, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<List<WorkingAidsMyRequest>> myWorkingAidResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<WorkingAidsMyRequest>>>(){});
                    if (!myWorkingAidResponse.status){
                        throw new ServerDataException(myWorkingAidResponse.message);
                    }
                    if (myWorkingAidResponse.data != null) {
                        return myWorkingAidResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }


    /**
     * Returns the server's list as parsed, which may be empty. Null means no data or no call was
     * made.
     */
    public  List<ClubSecurityCar> getSecurityCars() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetSecurityCars,context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                        idMember, "215",
                        serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<List<ClubSecurityCar>> securityCarsResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubSecurityCar>>>() {});
                    if (!securityCarsResponse.status){
                        throw new ServerDataException( securityCarsResponse.message);
                    }
                    if (securityCarsResponse.data != null) {

                        return securityCarsResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    public  ClubSecurityMovilityConfig getSecurityVialConfig() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetSecurityMovilityConfig,context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                        idMember, "215",
                        serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    // Unlike the Fedegolf and tickets configurations, this action's data is parsed
                    // as a single object, not a list.
                    ClubServerResponse<ClubSecurityMovilityConfig> securityConfigResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<ClubSecurityMovilityConfig>>() {
                            });
                    if (!securityConfigResponse.status){
                        throw new ServerDataException( securityConfigResponse.message);
                    }
                    if (securityConfigResponse.data != null) {
                        return securityConfigResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    public ClubSecurityMovilityFormsResponse getSecurityVialForms(String idVehicle) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;

            try {
                // idVehicle is sent as given, with no null check.
                String response = proxy.getFormCarSecurityMovility(serverActionGetSecurityMovility, idVehicle, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "215", serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<ClubSecurityMovilityFormsResponse> securityFormsResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<ClubSecurityMovilityFormsResponse>>() {
                            });
                    if (!securityFormsResponse.status){
                        throw new ServerDataException( securityFormsResponse.message);
                    }
                    if (securityFormsResponse.data != null) {
                        return securityFormsResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    /**
     * An empty history comes back as an empty list, not null, as long as the server sends a data
     * array.
     */
    public List<ClubSecurityHistory> getSecurityHistory () throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetSecurityMovilityHistory,context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                        idMember, "215",
                        serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {

                    ClubServerResponse<List<ClubSecurityHistory>> securityHistoriesResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<ClubSecurityHistory>>>() {
                            });
                    if (!securityHistoriesResponse.status){
                        throw new ServerDataException( securityHistoriesResponse.message);
                    }
                    if (securityHistoriesResponse.data != null) {
                        return securityHistoriesResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }

        }
        return null;
    }

    public ClubFedegolfConfiguration getConfigFedegolf() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetConfigFedegolf,context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                        idMember, "215",
                        serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {
                    ClubServerResponse<List<ClubFedegolfConfiguration>> fedegolfConfigresponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<ClubFedegolfConfiguration>>>() {
                            });

                    if (!fedegolfConfigresponse.status){
                        throw new ServerDataException( fedegolfConfigresponse.message);
                    }
                    // Same first-element rule as getConfigWorkingAid: only element 0 is used, and
                    // an empty list returns null.
                    if ((fedegolfConfigresponse.data != null)  &&(fedegolfConfigresponse.data.size()>0)) {
                        return fedegolfConfigresponse.data.get(0);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }  catch (IOException e) {
            throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    public ClubTicketsReservationsConfig getConfigServicesTickets() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication ca = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = ca.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetConfigServicesTickets,context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                        idMember, "215",
                        serverDeviceValue, context.getUserType());

                if ((response != null) && (!TextUtils.isEmpty(response)) && (mMapper != null)) {
                    ClubServerResponse<List<ClubTicketsReservationsConfig>> configResponse = mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<List<ClubTicketsReservationsConfig>>>() {
                            });
                  if (!configResponse.status){
                        throw new ServerDataException( configResponse.message);
                    }
                    // Only the first configuration in the list is returned; an empty or missing
                    // list gives null.
                    if ((configResponse.data != null)  && (configResponse.data.size()>0)) {
                        return configResponse.data.get(0);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }  catch (IOException e) {
                throw e;
            }
            catch (ServerDataException e) {
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

/**
 * Fetches club data for the member held in the application's ClubContext and maps each JSON reply
 * into a ClubServerResponse. The request methods share one contract. They return null when
 * gContext is null, when the reply is null or empty, when mMapper is null, or when the JSON cannot
 * be parsed. A reply with a false status becomes a ServerDataException carrying the server
 * message. Any other failure inside the try becomes a TimeOutException.
 */

    /**
     * Returns the ticket books offered to the current member. A true status with null data returns
     * null rather than throwing. serverActionGetServicesTickets is declared further down, which
     * works because every field initializer runs at construction, before any method call.
     */
    public List<ClubServiceTicket> getServicesTickets() throws IOException, TimeOutException, ServerDataException {
        // Every method in this class sends this same app version.
        String appVersion = "215";
        String idMember = "";
        if (gContext != null) {
            // The cast and getMemberInfo(null) run outside the try, so a failure here propagates
            // unchanged instead of becoming a TimeOutException.
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            // JsonProcessingException extends IOException, so its catch must stay ahead of the
            // IOException one or the code does not compile. With this order a malformed reply is
            // only logged and the method falls through to return null, while transport errors are
            // rethrown.
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetServicesTickets, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, appVersion, serverDeviceValue , currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubServiceTicket>> serviceServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubServiceTicket>>>() {
                    });
                    if(!serviceServerResponse.status){
                        throw new ServerDataException(serviceServerResponse.message);
                    }
                    else {
                        if(serviceServerResponse.data != null){
                            return serviceServerResponse.data;
                        }

                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException timeout){
                // This rethrow keeps I/O errors as they are, so the catch-all below cannot turn
                // them into a TimeOutException.
                throw timeout;
            }
            catch (ServerDataException serverException){
                // Without this rethrow, the status failure thrown above would reach the catch-all
                // and be reported as a TimeOutException.
                throw serverException;
            }
            catch(Exception general){
                // Any other exception raised in the try, unchecked ones included, is reported as a
                // TimeOutException.
                throw new TimeOutException();
            }
        }
        return null;
    }
    /**
     * Returns the account state of the member's purchased ticket books. It follows the same null
     * and exception rules as getServicesTickets.
     */
    public List<ClubServiceBuyTicket> getServicesTicketsStateAccount() throws IOException, TimeOutException, ServerDataException {
        String appVersion = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetStateAccountTickets, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, appVersion, serverDeviceValue,currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubServiceBuyTicket>> ticketServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubServiceBuyTicket>>>() {
                    });
                    if(!ticketServerResponse.status){
                        throw new ServerDataException(ticketServerResponse.message);
                    }
                    else {
                        if(ticketServerResponse.data != null){
                            return ticketServerResponse.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException timeout){
                throw timeout;
            }
            catch (ServerDataException serverException){
                throw serverException;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }
    /**
     * Returns the whole envelope without checking its status, so the caller decides what a false
     * status means. ServerDataException is never thrown here. A null result means there was no
     * context, no reply, no mapper, or unparseable JSON.
     */
    public ClubServerResponse validateTicketBuy(String idTicketCategory) throws IOException, TimeOutException {
        String appVersion = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.validateTicketBuy(serverActionValidateTicketBuy, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember,idTicketCategory, appVersion, serverDeviceValue,currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    // The TypeReference is raw, so the data field is left to Jackson's untyped
                    // binding: JSON objects become maps and arrays become lists.
                    ClubServerResponse ticketBuyValidateServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse>() {
                    });
                    return ticketBuyValidateServerResponse;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException timeout){
                throw timeout;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }
    /**
     * The member id comes from idMemberEvent rather than from the context, so no member lookup
     * happens here. Unlike most methods in this class, a true status with null data throws a
     * ServerDataException. Null is returned only for a missing context, an empty reply, a missing
     * mapper or a parse failure.
     */
    public List<ServiceCaddie> getCadiesServiceReservation(String date,String startHour,String endHour, String idSection, String numParticipants, String idReservationCategory,String idReservationCaddie, String idMemberEvent) throws IOException, TimeOutException, ServerDataException {
        String appVersion = "215";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String response = proxy.getCaddieServiceAction(servergetActionCaddiesReservation, currentContext.getCurrentIdClub(), idMemberEvent,date,startHour,endHour,idSection,numParticipants,idReservationCategory,appVersion,serverDeviceValue,currentContext.getUserType(),currentContext.getKeyParamWSUserId(),idReservationCaddie);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ServiceCaddie>> caddiesServiceServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ServiceCaddie>>>() {
                    });
                    if(!caddiesServiceServerResponse.status){
                        // The exception message is serverErrorResponse, then a space, then the
                        // server message.
                        throw new ServerDataException(serverErrorResponse+" "+caddiesServiceServerResponse.message);
                    }
                    else {
                        if(caddiesServiceServerResponse.data != null){
                            return caddiesServiceServerResponse.data;
                        }
                        else{
                            throw new ServerDataException(serverErrorResponse+" "+caddiesServiceServerResponse.message);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException | ServerDataException timeout){
                // This multi-catch rethrows both checked types unchanged. Java accepts it only
                // because neither type extends the other.
                throw timeout;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }
    /**
     * Like the caddie lookup, this takes the member id from idMemberEvent. A true status with null
     * data returns null.
     */
    public List<ServiceCategoryCaddie> getCategoriesCadies(String date, String idSection, String idCaddie, String idMemberEvent) throws IOException, TimeOutException, ServerDataException {
        String appVersion = "215";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String response = proxy.getCategoryCaddieServiceAction(servergetActionCategoryCaddiesReservation, currentContext.getCurrentIdClub(), idMemberEvent,date,idSection,appVersion,serverDeviceValue,currentContext.getUserType(),currentContext.getKeyParamWSUserId(),idCaddie);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ServiceCategoryCaddie>> caddieCategoriesServiceServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ServiceCategoryCaddie>>>() {
                    });
                    if(!caddieCategoriesServiceServerResponse.status){
                        throw new ServerDataException(caddieCategoriesServiceServerResponse.message);
                    }
                    else {
                        if(caddieCategoriesServiceServerResponse.data != null){
                            return caddieCategoriesServiceServerResponse.data;
                        }

                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException timeout){
                throw timeout;
            }
            catch (ServerDataException serverException){
                throw serverException;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }
    /**
     * The caller chooses actionServer, so this one method serves any action that takes a member
     * and a date. A true status with null data throws with serverErrorData as the message. A
     * malformed reply is swallowed without logging and yields null.
     */
    public List<BagHistory> getBagHistory(String actionServer, String date) throws IOException, TimeOutException, ServerDataException {
        String appVersion = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerDateMemberAction(actionServer, currentContext.getCurrentIdClub(),currentContext.getKeyParamWSUserId(), idMember, date, appVersion, serverDeviceValue,currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<BagHistory>> historyServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<BagHistory>>>() {
                    });
                    if(!historyServerResponse.status){
                        throw new ServerDataException(historyServerResponse.message);
                    }
                    else {
                        if(historyServerResponse.data != null){
                            return historyServerResponse.data;
                        }
                        else{
                            // Only the missing-data case uses serverErrorData. A false status
                            // still carries the server's own message.
                            throw new ServerDataException(serverErrorData);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
            }
            catch (IOException timeout){
                throw timeout;
            }
            catch (ServerDataException serverException){
                throw serverException;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }
    /**
     * A true status with null data returns null, the same as an empty reply.
     */
    public ClubCheckingLaborConfig getCheckingLaborConfig() throws IOException, TimeOutException, ServerDataException {
        String appVersion = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetConfigCheckinLabor, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, appVersion, serverDeviceValue, currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<ClubCheckingLaborConfig> checkingLaborServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubCheckingLaborConfig>>() {
                    });
                    if(!checkingLaborServerResponse.status){
                        throw new ServerDataException(checkingLaborServerResponse.message);
                    }
                    else {
                        if(checkingLaborServerResponse.data != null){
                            return checkingLaborServerResponse.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException | ServerDataException timeout){
                throw timeout;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }
    /**
     * Returns the check-in record of the member from the context. A true status with null data
     * returns null.
     */
    public ClubCheckingMember getCheckingLaborUser() throws IOException, TimeOutException, ServerDataException {
        String appVersion = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetMyCheckingLabor, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, appVersion, serverDeviceValue, currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<ClubCheckingMember> checkingLaborServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubCheckingMember>>() {
                    });
                    if(!checkingLaborServerResponse.status){
                        throw new ServerDataException(checkingLaborServerResponse.message);
                    }
                    else {
                        if(checkingLaborServerResponse.data != null){
                            return checkingLaborServerResponse.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException | ServerDataException timeout){
                throw timeout;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * serverActionGetConfigPQR is declared near the top of the class. A true status with null data
     * returns null.
     */
    public ClubPQRConfig getPQRConfig() throws IOException, TimeOutException, ServerDataException {
        String appVersion = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetConfigPQR, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, appVersion, serverDeviceValue, currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<ClubPQRConfig> pqrConfigServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubPQRConfig>>() {
                    });
                    if(!pqrConfigServerResponse.status){
                        throw new ServerDataException(pqrConfigServerResponse.message);
                    }
                    else {
                        if(pqrConfigServerResponse.data != null){
                            return pqrConfigServerResponse.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException | ServerDataException timeout){
                throw timeout;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }
    /**
     * A true status with null data returns null, so a caller cannot tell that case apart from an
     * empty reply.
     */
    public ClubDiagnosicValidation validateUserFillDiagnosic() throws IOException, TimeOutException, ServerDataException {
        String appVersion = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionValidateFillDiagnosic, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, appVersion, serverDeviceValue,currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<ClubDiagnosicValidation> diagnosicValidationServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubDiagnosicValidation>>() {
                    });
                    if(!diagnosicValidationServerResponse.status){
                        throw new ServerDataException(diagnosicValidationServerResponse.message);
                    }
                    else {
                        if(diagnosicValidationServerResponse.data != null){
                            return diagnosicValidationServerResponse.data;
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException | ServerDataException timeout){
                throw timeout;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The server answers with a list, and only its first entry is used. An empty or null list with
     * a true status returns null without an exception. Both the action name and idDirectory come
     * from the caller.
     */
    public ClubContactsConfig getConfigDirectory(String actionRequestServer,String idDirectory) throws IOException, TimeOutException, ServerDataException {
        String appVersion = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserActionModuleID(actionRequestServer,idDirectory,currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, appVersion, serverDeviceValue, currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubContactsConfig>> diretoryConfigResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubContactsConfig>>>() {
                    });
                    if(!diretoryConfigResponse.status){
                        throw new ServerDataException(diretoryConfigResponse.message);
                    }
                    else {
                        if(diretoryConfigResponse.data != null && diretoryConfigResponse.data.size() > 0){
                            return diretoryConfigResponse.data.get(0);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException timeout){
                throw timeout;
            }
            catch (ServerDataException serverException){
                throw serverException;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The reply is a list, and only its first entry is used. An empty or null list returns null.
     */
    public GalleryConfig getConfigGallery(String serverActionGalleryMember,  String serverActionGalleryEmployee) throws IOException, TimeOutException, ServerDataException {
        String appVersion = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String actionServer = "";
                // A user type of "Empleado", in any letter case, selects the employee action. Any
                // other value selects the member action. A null user type fails here inside the
                // try and so surfaces as a TimeOutException.
                if(currentContext.getUserType().equalsIgnoreCase("Empleado")){
                    actionServer = serverActionGalleryEmployee;
                }
                else {
                    actionServer = serverActionGalleryMember;
                }
                String response = proxy.getServerMemberUserAction(actionServer, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, appVersion, serverDeviceValue, currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<GalleryConfig>> galleryConfigResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<GalleryConfig>>>() {
                    });
                    if(!galleryConfigResponse.status){
                        throw new ServerDataException(galleryConfigResponse.message);
                    }
                    else {
                        if(galleryConfigResponse.data != null && galleryConfigResponse.data.size() > 0){
                            return galleryConfigResponse.data.get(0);
                        }
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException timeout){
                throw timeout;
            }
            catch (ServerDataException serverException){
                throw serverException;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }
    /**
     * This lookup is stricter than the directory and gallery ones. A false status, null data or an
     * empty list all throw a ServerDataException with the server message. Null therefore means
     * only a missing context, an empty reply, a missing mapper or unparseable JSON.
     */
    public ClubReservationConfig getReservationConfig() throws IOException, TimeOutException, ServerDataException {
        String appVersion = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetReservationConfig, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, appVersion, serverDeviceValue,currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubReservationConfig>> reservationConfigResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubReservationConfig>>>() {
                    });
                    // The null check comes before size(), so null data reaches the throw instead
                    // of raising a NullPointerException that the catch-all would report as a
                    // timeout.
                    if(!reservationConfigResponse.status || reservationConfigResponse.data == null || reservationConfigResponse.data.size() <= 0){
                        throw new ServerDataException(reservationConfigResponse.message);
                    }
                    else {
                        return reservationConfigResponse.data.get(0);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException | ServerDataException timeout){
                throw timeout;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }
    /**
     * With a true status the data is returned as it is, which may be null or an empty list.
     */
    public List<ClubSection> getSectionsReservations() throws IOException, TimeOutException, ServerDataException {
        String appVersion = "215";
        String idMember = "";
        if (gContext != null) {
            ClubContext currentContext =
                    ((ClubApplication) gContext.getApplicationContext()).getContext();
            idMember = currentContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserAction(serverActionGetReservationsCategories, currentContext.getCurrentIdClub(), currentContext.getKeyParamWSUserId(),idMember, appVersion, serverDeviceValue,currentContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubSection>> sectionServerResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubSection>>>() {
                    });
                    if(!sectionServerResponse.status){
                        // The message is prefixed with serverErrorResponse and a space, the same
                        // as in the caddie lookup.
                        throw new ServerDataException(serverErrorResponse+" "+sectionServerResponse.message);
                    }
                    else {
                        return sectionServerResponse.data;
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException timeout){
                throw timeout;
            }
            catch (ServerDataException serverException){
                throw serverException;
            }
            catch(Exception general){
                throw new TimeOutException();
            }
        }
        return null;
    }

// Requests club, exchange and caddie data from the server and maps the
// responses into typed lists or objects.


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
                String jsonResult = proxy.getServerMemberUserAction(serverActionGetClubesAsociatedReservations,
                        mClubContext.getCurrentIdClub(), mClubContext.getKeyParamWSUserId(), idMember, "215",
                        serverDeviceValue, mClubContext.getUserType());
                // A null body and an empty body both leave the result null.
                if (jsonResult != null && !TextUtils.isEmpty(jsonResult)) {
                    if (mMapper != null) {
                        // The anonymous TypeReference subclass keeps the full generic type at
                        // runtime. With a plain class literal, Jackson would fill the list with
                        // maps instead of ClubAssociatedReservation objects.
                        ClubServerResponse<List<ClubAssociatedReservation>> response = mMapper.readValue(jsonResult, new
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
                String jsonResult = proxy.getServerMemberUserAction(nameAction,
                        mClubContext.getCurrentIdClub(), mClubContext.getKeyParamWSUserId(), idMember, "215",
                        serverDeviceValue, mClubContext.getUserType());
                if (jsonResult != null && !TextUtils.isEmpty(jsonResult)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ClubGeneralFilter>> response = mMapper.readValue(jsonResult, new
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
                String jsonResult = proxy.getServerMemberUserAction(nameAction,
                        mClubContext.getCurrentIdClub(), mClubContext.getKeyParamWSUserId(), idMember, "215",
                        serverDeviceValue, mClubContext.getUserType());
                if (jsonResult != null && !TextUtils.isEmpty(jsonResult)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ClubExchangesConfig>> response = mMapper.readValue(jsonResult, new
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
                String jsonResult;
                // A null params value is normalised so that the single isEmpty test below picks
                // the request. Without params, the plain member action is sent with id. With
                // params, the cities action is sent with both. Neither variant sends the member id
                // or the user key parameter.
                if (params == null) {
                    params = "";
                }
                if (TextUtils.isEmpty(params)) {
                    jsonResult = proxy.getServerMemberAction(nameAction,
                            mClubContext.getCurrentIdClub(), id, "215", serverDeviceValue, mClubContext.getUserType());
                } else {
                    jsonResult = proxy.getServerExchangesCitiesAction(nameAction,
                            mClubContext.getCurrentIdClub(), id, params, "215", serverDeviceValue, mClubContext.getUserType());
                }

                if (jsonResult != null && !TextUtils.isEmpty(jsonResult)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ClubExchangeCountry>> response = mMapper.readValue(jsonResult, new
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
                String jsonResult;
                // The same normalisation as for countries: an empty or null params value sends the
                // request without params.
                if (params == null) {
                    params = "";
                }
                if (TextUtils.isEmpty(params)) {
                    jsonResult = proxy.getServerMemberAction(nameAction,
                            mClubContext.getCurrentIdClub(), id, "215", serverDeviceValue, mClubContext.getUserType());
                } else {
                    jsonResult = proxy.getServerExchangesCitiesAction(nameAction,
                            mClubContext.getCurrentIdClub(), id, params, "215", serverDeviceValue, mClubContext.getUserType());
                }
                if (jsonResult != null && !TextUtils.isEmpty(jsonResult)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ClubExchangeCity>> response = mMapper.readValue(jsonResult, new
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
                String jsonResult = proxy.getServerMemberUserAction(serverActionGetConfigRequestCaddies,
                        mClubContext.getCurrentIdClub(), mClubContext.getKeyParamWSUserId(), idMember, "215",
                        serverDeviceValue, mClubContext.getUserType());
                if (jsonResult != null && !TextUtils.isEmpty(jsonResult)) {
                    if (mMapper != null) {
                        ClubServerResponse<CaddiesRequestConfig> response = mMapper.readValue(jsonResult, new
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
                String jsonResult = proxy.getServerMemberUserAction(serverAction,
                        mClubContext.getCurrentIdClub(), mClubContext.getKeyParamWSUserId(), idMember, "215",
                        serverDeviceValue, mClubContext.getUserType());
                if (jsonResult != null && !TextUtils.isEmpty(jsonResult)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<CaddiesRequestClubes>> response = mMapper.readValue(jsonResult, new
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

                String jsonResult = proxy.getServiceCaddie(serverActionGetServicesRequestCaddies,
                        mClubContext.getCurrentIdClub(),id, mClubContext.getKeyParamWSUserId(), idMember, "215",
                        serverDeviceValue, mClubContext.getUserType());
                if (jsonResult != null && !TextUtils.isEmpty(jsonResult)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<CaddiesRequestServices>> response = mMapper.readValue(jsonResult, new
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

                String jsonResult = proxy.getDatesCaddie(serverActionGetDatesRequestCaddies,
                        mClubContext.getCurrentIdClub(),idClub, params, mClubContext.getKeyParamWSUserId(), idMember, "215",
                        serverDeviceValue, mClubContext.getUserType());
                if (jsonResult != null && !TextUtils.isEmpty(jsonResult)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<CaddiesRequestDates>> response = mMapper.readValue(jsonResult, new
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

                String jsonResult = proxy.getHoursElementCaddies(serverActionGetHourElementsRequestCaddies,
                        mClubContext.getCurrentIdClub(),idClub, idService, params, mClubContext.getKeyParamWSUserId(), idMember,
                        "215",serverDeviceValue, mClubContext.getUserType());
                if (jsonResult != null && !TextUtils.isEmpty(jsonResult)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<CaddiesRequestHourElement>> response = mMapper.readValue(jsonResult, new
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
                String jsonResult = proxy.getCaddiesRequest(serverActionGetCaddiesRequestCaddies,
                        mClubContext.getCurrentIdClub(),idClub, idTime, idTime2, date, is4, idCaddie,  mClubContext.getKeyParamWSUserId(),
                        idMember, "215",serverDeviceValue, mClubContext.getUserType());
                if (jsonResult != null && !TextUtils.isEmpty(jsonResult)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<CaddiesRequestCaddies>> response = mMapper.readValue(jsonResult, new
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

                String jsonResult = proxy.getServerMemberUserAction(serverActionGetStatusRequestCaddies,
                        mClubContext.getCurrentIdClub(), mClubContext.getKeyParamWSUserId(), idMember, "215",
                        serverDeviceValue, mClubContext.getUserType());
                if (jsonResult != null && !TextUtils.isEmpty(jsonResult)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<CaddiesStatusRequest>> response = mMapper.readValue(jsonResult, new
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
                String jsonResult = proxy.getCaddiesMemberRequest(serverAction,
                        mClubContext.getCurrentIdClub(),id,  mClubContext.getKeyParamWSUserId(), idMember, "215",
                        serverDeviceValue, mClubContext.getUserType());
                if (jsonResult != null && !TextUtils.isEmpty(jsonResult)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<CaddiesReservationRequest>> response = mMapper.readValue(jsonResult, new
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

/*
 * Calls the club web service for caddies, polls, raffles, labor
 * rejections, carpool and reservation timetables, and turns the replies into
 * wrapper objects.
 */


    /**
     * Fetches the current member's caddie schedule. Returns null when there is no context, the
     * reply is empty or unparsable, or data is absent. Throws ServerDataException when the server
     * reports status=false.
     */
    public CaddiesScheduleCaddie getCaddiesSchedule() throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            // The member id is read here, before the try, so anything the lookup throws reaches
            // the caller unchanged rather than as TimeOutException.
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                // The literal "215" and the device value are sent unchanged by every request in this
                // class.
                String jsonResult = proxy.getServerMemberUserAction(serverActionGetScheduleCaddies,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                // A null or empty reply, or a missing mapper, skips parsing, and the method
                // returns null without any exception.
                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null) {
                    // The anonymous TypeReference subclass keeps the generic type
                    // ClubServerResponse<CaddiesScheduleCaddie> at runtime so Jackson can bind
                    // data to the right class.
                    ClubServerResponse<CaddiesScheduleCaddie> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<CaddiesScheduleCaddie>>() { });
                    if (!response.status) throw new ServerDataException(response.message);
                    // A successful reply with no data also ends in the null return below.
                    if (response.data!=null) return response.data;
                }
            } catch (JsonProcessingException e) {
                // Jackson's JsonProcessingException is a subclass of IOException, so this clause
                // must stay above the IOException one. If it moved below, a reply that fails to
                // parse would be rethrown instead of being logged and falling through to the null
                // return.
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                // This clause sits ahead of the catch-all so a status=false reply reaches the
                // caller as ServerDataException. Without it, that reply would be turned into
                // TimeOutException.
                throw sde;
            } catch (Exception e) {
                // Every other exception, unchecked ones included, is reported as TimeOutException,
                // even when no timeout happened.
                throw new TimeOutException();
            }
        }
        // Reached when there is no context, the reply is empty or unparsable, or there is no data.
        return null;
    }

    /**
     * Fetches poll history for an action, poll type and room. Parameters are passed to the proxy as
     * given, with no checks.
     */
    public List<PollHistory> getPollsHistory(String action, String typePoll, String roomId) throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String jsonResult = proxy.getServerPollsDateMemberAction(action,
                        clubId,
                        roomId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        typePoll,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                // A parse failure in this method is dropped without logging and ends in a null
                // return.
                if (!TextUtils.isEmpty(jsonResult) && mMapper!=null) {
                    ClubServerResponse<List<PollHistory>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<PollHistory>>>() { });
                    if (!response.status) throw new ServerDataException(response.message);
                    // Unlike most methods here, a successful reply without data is treated as an
                    // error, so a non-null return always carries a list.
                    if (response.data==null) throw new ServerDataException(serverErrorData);
                    return response.data;
                }
            } catch (JsonProcessingException e) {

            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException e) {
                throw e;
            }  catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Fetches voting history for an action and voting type. It follows the same null and exception
     * rules as getPollsHistory.
     */
    public List<VotingHistory> getVotingHistory(String action, String typeVotting) throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String jsonResult = proxy.getServerDateMemberAction(action,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        typeVotting,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (!TextUtils.isEmpty(jsonResult) && mMapper!=null) {
                    ClubServerResponse<List<VotingHistory>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<VotingHistory>>>() { });
                    if (!response.status) throw new ServerDataException(response.message);
                    if (response.data==null) throw new ServerDataException(serverErrorData);
                    return response.data;
                }
            } catch (JsonProcessingException e) {

            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Lists the services offered for raffle reservations. A successful reply may still return null
     * data to the caller.
     */
    public List<ClubRaffleService> getRaffleServices() throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String jsonResult = proxy.getServerMemberUserAction(serverActionRaffleServices,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null) {
                    ClubServerResponse<List<ClubRaffleService>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<ClubRaffleService>>>() { });
                    // Raffle-related messages are built as serverErrorResponse, a space, then the
                    // server's message.
                    if (!response.status) throw new ServerDataException(serverErrorResponse + " " + response.message);
                    return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Lists raffle dates for one service.
     */
    public List<ClubRaffleDate> getDatesRaffle(String serviceId) throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String jsonResult = proxy.getDateRaffle(serverActionRaffleDates,
                        clubId,
                        serviceId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null) {
                    ClubServerResponse<List<ClubRaffleDate>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<ClubRaffleDate>>>() { });
                    if (!response.status) throw new ServerDataException(serverErrorResponse + " " + response.message);
                    return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Searches members for a raffle by service, date and free-text query.
     */
    public List<ClubMember> getClubMembersRaffleFilter(String serviceId, String serviceDate, String query) throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String jsonResult = proxy.getSearchMemberRaffleQuery(serverActionRaffleMembers,
                        clubId,
                        serviceId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        serviceDate,
                        query,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null) {
                    ClubServerResponse<List<ClubMember>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<ClubMember>>>() { });
                    if (!response.status) throw new ServerDataException(serverErrorResponse+ " " + response.message);
                    // A missing list is reported with the same message format as a status=false
                    // reply, so callers cannot tell the two apart by exception type.
                    if (response.data==null) throw new ServerDataException(serverErrorResponse + " " + response.message);
                    return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException srv) {
                throw srv;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Returns only the elements list nested inside the reply's data object, not the wrapper
     * itself.
     */
    public List<ClubRaffleElement> getElementsRaffle(String serviceId, String dateId) throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String jsonResult = proxy.getRaffleElements(serverActionRaffleElements,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        serviceId,
                        dateId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null) {
                    ClubServerResponse<ClubRaffleElementsResponse> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<ClubRaffleElementsResponse>>() { });
                    if (!response.status) throw new ServerDataException(serverErrorResponse + " " + response.message);
                    // Both the wrapper and its elements list are checked, so the return value is
                    // never null on this path.
                    if (response.data==null || response.data.elements==null) throw new ServerDataException(serverErrorResponse + " " + response.message);
                    return response.data.elements;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Lists the current member's raffle reservations.
     */
    public List<ClubRaffleMyReservation> getRaffleReservationsUser() throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String jsonResult = proxy.getServerMemberUserAction(serverActionGetUserRaffleServices,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null) {
                    ClubServerResponse<List<ClubRaffleMyReservation>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<ClubRaffleMyReservation>>>() { });
                    if (!response.status) throw new ServerDataException(serverErrorResponse + " " + response.message);
                    return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Fetches the rejection types for a labor item and room.
     */
    public List<LaborRejectType> getLaborRejectTypes(String injuryId, String roomId) throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String jsonResult = proxy.getLaborRejectedTypesUserAction(injuryId,
                        clubId,
                        roomId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null) {
                    ClubServerResponse<List<LaborRejectType>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<LaborRejectType>>>() { });
                    if (!response.status) throw new ServerDataException(response.message);
                    if (response.data!=null) return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Fetches the carpool configuration for the current club and member.
     */
    public CarpoolConfig getCarpoolConfig() throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String jsonResult = proxy.getServerMemberUserAction(serverActionGetConfigCarpool,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null) {
                    ClubServerResponse<CarpoolConfig> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<CarpoolConfig>>() { });
                    if (!response.status) throw new ServerDataException(response.message);
                    if (response.data!=null) return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Lists available carpool trips between date and dateTo. The order of the date arguments
     * follows the proxy's parameter order.
     */
    public List<CarpoolResponse> getCarpoolAvalaibles(String date, String dateTo) throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String jsonResult = proxy.getCarpoolAvalaiblesAction(serverActionGetCarpoolAvalaibles,
                        date,
                        dateTo,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null) {
                    ClubServerResponse<List<CarpoolResponse>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<CarpoolResponse>>>() { });
                    if (!response.status) throw new ServerDataException(response.message);
                    if (response.data!=null) return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Lists the carpool trips the current member has published.
     */
    public List<CarpoolResponse> getCarpoolMyPublications() throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String jsonResult = proxy.getServerMemberUserAction(serverActionGetMyPublicationsCarpool,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null) {
                    ClubServerResponse<List<CarpoolResponse>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<CarpoolResponse>>>() { });
                    if (!response.status) throw new ServerDataException(response.message);
                    if (response.data!=null) return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Lists the carpool trips the current member has requested.
     */
    public List<CarpoolMyRequest> getCarpoolMyRequests() throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String jsonResult = proxy.getServerMemberUserAction(serverActionGetMyRequestCarpool,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null) {
                    ClubServerResponse<List<CarpoolMyRequest>> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<List<CarpoolMyRequest>>>() { });
                    if (!response.status) throw new ServerDataException(response.message);
                    if (response.data!=null) return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Fetches the reservation timetable configuration for one module. Unlike the other calls, the
     * module id is passed ahead of the club id.
     */
    public ReservationsTimeTableConfig getReservationsTimeTableConfig(String moduleId) throws IOException, TimeOutException, ServerDataException {
        if (gContext!=null) {
            ClubContext gclubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String memberId = gclubContext.getMemberInfo(null).idMember;
            try {
                String clubId = gclubContext.getCurrentIdClub();
                String jsonResult = proxy.getServerMemberUserActionModuleID(serverActionReservationsTimeTableConfig,
                        moduleId,
                        clubId,
                        gclubContext.getKeyParamWSUserId(),
                        memberId,
                        "215",
                        serverDeviceValue,
                        gclubContext.getUserType());
                if (jsonResult!=null && !TextUtils.isEmpty(jsonResult) && mMapper!=null) {
                    ClubServerResponse<ReservationsTimeTableConfig> response = mMapper.readValue(jsonResult, new TypeReference<ClubServerResponse<ReservationsTimeTableConfig>>() { });
                    if (!response.status) throw new ServerDataException(response.message);
                    if (response.data!=null) return response.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException ie) {
                throw ie;
            } catch (ServerDataException sde) {
                throw sde;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

/**
 * Client for the club web service. Each method sends one action through proxy, parses the JSON
 * envelope ClubServerResponse with mMapper and unwraps its data. When gContext is null, every
 * method returns null without contacting the server. When mMapper is null, the request is still
 * sent but the reply is ignored and null is returned.
 */


    public List<ClubReservationsTimeTableService> getReservationsTimeTableServices(String day, String date) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            // Read outside the try, so an exception while reading the member id propagates as is
            // instead of becoming TimeOutException.
            String idmember = clubcontext.getMemberInfo(null).idMember;

            try {
                // The proxy takes its arguments by position. Here date is sent before the club id
                // and day goes last, which differs from this method's parameter order.
                String result = proxy.getReservationsTimeTableServices(
                        serverActionReservationsTimeTableServices,
                        date,
                        clubcontext.getCurrentIdClub(),
                        clubcontext.getKeyParamWSUserId(),
                        idmember,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType(),
                        day
                );

                // An empty or null body skips parsing, and the method returns null.
                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<List<ClubReservationsTimeTableService>> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubReservationsTimeTableService>>>(){});

                    // A false status carries the server's reason in message and is raised as
                    // ServerDataException.
                    if (!dataServer.status) {
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);
                    }

                    // A success reply without data returns null here, not an empty list.
                    return dataServer.data;
                }

            } catch (JsonProcessingException e) {
                // JsonProcessingException extends IOException, so this catch must stay ahead of
                // the IOException one. A malformed body is only logged, and the method falls
                // through to return null instead of throwing.
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                // Network and I/O failures reach the caller unchanged. Only exceptions that are
                // neither IOException nor ServerDataException become TimeOutException below.
                throw e;
            } catch (ServerDataException e) {
                // Rethrown here because the catch-all below would otherwise turn the server's
                // refusal into TimeOutException.
                throw e;
            } catch (Exception e) {
                // Any other exception, including runtime ones from the proxy, the mapper or the
                // context, is reported as TimeOutException. That exception therefore does not by
                // itself mean the request timed out.
                throw new TimeOutException();
            }

        }

        return null;
    }

    public List<ReservationsTimeTableChild> getReservationsTimeTableChild(String idService) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idmember = clubcontext.getMemberInfo(null).idMember;

            try {
                // idService fills the id slot right after the action.
                String result = proxy.getServerMemberUserActionModuleID(
                        serverActionReservationsTimeTableChildList,
                        idService,
                        clubcontext.getCurrentIdClub(),
                        clubcontext.getKeyParamWSUserId(),
                        idmember,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType()
                );

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<List<ReservationsTimeTableChild>> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ReservationsTimeTableChild>>>(){});

                    if (!dataServer.status) {
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);
                    }

                    return dataServer.data;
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

    public List<ReservationsTimeTableMyReservations> getReservationsTimeTableMyReservations(String day) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idmember = clubcontext.getMemberInfo(null).idMember;

            try {
                // Here day travels in the id slot that getReservationsTimeTableChild fills with
                // idService.
                String result = proxy.getServerMemberUserActionModuleID(
                        serverActionReservationsTimeTableMyReservations,
                        day,
                        clubcontext.getCurrentIdClub(),
                        clubcontext.getKeyParamWSUserId(),
                        idmember,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType()
                );

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<List<ReservationsTimeTableMyReservations>> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ReservationsTimeTableMyReservations>>>(){});

                    if (!dataServer.status) {
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);
                    }

                    return dataServer.data;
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

    public List<ReservationsTimeTableElements> getReservationsTimeTableElements(String day, String service, String date) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idmember = clubcontext.getMemberInfo(null).idMember;

            try {
                // date goes right after the action, and day and service trail at the end, in that
                // order.
                String result = proxy.getReservationsTimeTableElements(
                    serverActionReservationsTimeTableElements,
                    date,
                    clubcontext.getCurrentIdClub(),
                    clubcontext.getKeyParamWSUserId(),
                    idmember,
                    "215",
                    serverDeviceValue,
                    clubcontext.getUserType(),
                    day, service
                );

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<List<ReservationsTimeTableElements>> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ReservationsTimeTableElements>>>(){});

                    if (!dataServer.status) {
                        // This message is raised without the serverErrorResponse prefix used by
                        // the other list calls.
                        throw new ServerDataException(dataServer.message);
                    }
                    // A success reply with no data falls through to return null rather than
                    // throwing.
                    if (dataServer.data != null) {
                        return dataServer.data;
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

    public ArrayList<ReservationsTimeTableGuest> getReservationsTimeTableGuestList(String idReservation, String idService) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idmember = clubcontext.getMemberInfo(null).idMember;

            try {
                // idService is passed before idReservation, the reverse of this method's parameter
                // order.
                String result = proxy.getServerReservationTimeTableGuest(serverActionReservationsTimeTableGuestList,
                        idService,
                        idReservation,
                        clubcontext.getCurrentIdClub(),
                        clubcontext.getKeyParamWSUserId(),
                        idmember,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType()
                );

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<ArrayList<ReservationsTimeTableGuest>> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<ArrayList<ReservationsTimeTableGuest>>>(){});

                    if (!dataServer.status) {
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);
                    }

                    return dataServer.data;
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

    public BenefitConfiguration getConfigBenefit(String action, String keyBenefit, String entityMember) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {
                // Both the action and the member slot come from the caller. entityMember is sent
                // where other calls send the member id read from the context.
                String result = proxy.getServerUserActionModuleID(
                        action,
                        keyBenefit,
                        clubcontext.getCurrentIdClub(),
                        clubcontext.getKeyParamWSUserId(),
                        entityMember,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType()
                );

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<BenefitConfiguration> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<BenefitConfiguration>>(){});

                    if (!dataServer.status) {
                        throw new ServerDataException(dataServer.message);
                    }

                    // A success reply with no data falls through to return null.
                    if (dataServer.data != null)
                        return dataServer.data;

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
     * Returns the whole envelope without checking status, so the caller must inspect status and
     * message itself. Null still means no context, an empty body, no mapper or an unparsable body.
     */
    public ClubServerResponse<PayReservationLaterReservation> getDataPayReservation(String idReservation) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idmember = clubcontext.getMemberInfo(null).idMember;
            try {
                String result = proxy.getReservationPayParams(serverActionPayReservationParameters,
                        idReservation,
                        clubcontext.getCurrentIdClub(),
                        clubcontext.getKeyParamWSUserId(),
                        idmember,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType()
                );

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<PayReservationLaterReservation> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<PayReservationLaterReservation>>(){});

                    // No status check here, so a refused request still returns a response object.
                    return dataServer;
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }

    public List<TicketDiscount> getTicketsServiceReservation(String idService, String date, String hour) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idmember = clubcontext.getMemberInfo(null).idMember;

            try {
                // Positional order for this proxy call is action, club, hour, date, member,
                // service. hour comes before date.
                String result = proxy.getServerServiceMemberActionConsult(servergetActionTicketDiscountReservation,
                        clubcontext.getCurrentIdClub(),
                        hour,
                        date,
                        idmember,
                        idService,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType()
                );

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<List<TicketDiscount>> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<List<TicketDiscount>>>(){});

                    if (!dataServer.status) {
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);
                    }

                    // A success status with no data is also treated as an error. So a non-null
                    // return is always the list, and null only comes from the early exits.
                    if (dataServer.data == null)
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);

                    return dataServer.data;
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

    // Fields to register an external guest
    public List<ClubField> getExternalGuestFieldsService(String idService, String date, String hour) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                // Unlike most methods here, the member id is read inside the try. A failure while
                // reading it therefore surfaces as TimeOutException.
                String idmember = clubcontext.getMemberInfo(null).idMember;

                // Same positional order as the tickets call: hour before date, and member before
                // service.
                String result = proxy.getServerServiceMemberActionIDConsult(servergetActionExternalGuestReservation,
                        clubcontext.getCurrentIdClub(),
                        hour,
                        date,
                        idmember,
                        idService,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType()
                );


                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<List<ClubField>> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubField>>>(){});

                    if (!dataServer.status) {
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);
                    }
                    // Missing data is raised as an error, as in getTicketsServiceReservation.
                    if (dataServer.data == null)
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);

                    return dataServer.data;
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

    public List<PayWompiFont> getWompiPaysFonts(PayWompiConfig configParam) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idmember = clubcontext.getMemberInfo(null).idMember;

            try {
                // LinkedMultiValueMap keeps insertion order, and add appends rather than replaces.
                // An extra param that shares a key with a fixed field is therefore sent twice.
                MultiValueMap<String, Object> params = new LinkedMultiValueMap<>();
                params.add("action", "getfuentespagowompi");
                // The parameter name comes from the context, and the member id is its value.
                params.add(clubcontext.getKeyParamWSUserId(), clubcontext.getMemberInfo(null).idMember);

                // Extra params are optional. A null config or a null list just sends the fixed
                // fields.
                if(configParam!=null && configParam.extraParams!=null){
                    for(PayWompiExtraParams param : configParam.extraParams){
                        params.add(param.key,param.value);
                    }
                }

                // The fixed fields are added after the extras. Unlike the calls above, this POST
                // also carries LANG.
                params.add("IDClub", clubcontext.getCurrentIdClub());
                // The same literal that the other calls pass by position is sent here under the
                // AppVersion name.
                params.add(serverAppVersion, "215");
                params.add(serverDevice, serverDeviceValue);
                params.add(serverTypeApp, clubcontext.getUserType());
                params.add("LANG", clubcontext.getCurrentLocaleLanguage());

                String res = proxy.setServerPost(params);

                if (res != null && !TextUtils.isEmpty(res) && mMapper != null) {

                    ClubServerResponse<List<PayWompiFont>> dataServer =
                            mMapper.readValue(res, new TypeReference<ClubServerResponse<List<PayWompiFont>>>() {
                            });

                    if (!dataServer.status) {
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);
                    }

                    // As with the first list call, a success reply without data returns null.
                    return dataServer.data;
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

    public List<ClubCheckingLaborExtraHour> getCheckingLaborExtraHours( String date) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                // No member id is passed. date takes the slot that validateUserChangePhoto fills
                // with the member id.
                String result = proxy.getServerMemberUserAction(
                        serverActionGetMyExtraHoursChekingLabor,
                        clubcontext.getCurrentIdClub(),
                        clubcontext.getKeyParamWSUserId(),
                        date,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType());

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<List<ClubCheckingLaborExtraHour>> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubCheckingLaborExtraHour>>>(){});

                    if (!dataServer.status) {
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);
                    }
                    // A missing list counts as a server error, so a non-null return is always the
                    // list.
                    if (dataServer.data == null)
                        throw new ServerDataException(serverErrorResponse + " " + dataServer.message);

                    return dataServer.data;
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

    public ClubPhotoValidation validateUserChangePhoto() throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            try {
                ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
                // Read inside the try, so a failure while reading the member id becomes
                // TimeOutException.
                String idmember = clubcontext.getMemberInfo(null).idMember;
                String result = proxy.getServerMemberUserAction(
                        serverActionValidateChangePhoto,
                        clubcontext.getCurrentIdClub(),
                        clubcontext.getKeyParamWSUserId(),
                        idmember,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType());

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    ClubServerResponse<ClubPhotoValidation> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<ClubPhotoValidation>>(){});

                    if (!dataServer.status) {
                        // Raised without the serverErrorResponse prefix.
                        throw new ServerDataException(dataServer.message);
                    }

                    // A success reply without data falls through to return null.
                    if (dataServer.data != null)
                        return dataServer.data;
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
     * The action, the user key name and the entity key are all supplied by the caller instead of
     * read from the context. Only the club id, member id and user type come from the context.
     */
    public List<ClubResDateHours> getReservationDateHoursFilters(String actionServer, String service, String date, String userKeyId, String entityKeyAction) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext clubcontext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String idMember = clubcontext.getMemberInfo(null).idMember;

            try {
                // userKeyId is sent where other calls send getKeyParamWSUserId(), followed by the
                // member id and entityKeyAction. date goes last.
                String result = proxy.getReservationHoursAction(
                        actionServer,
                        service,
                        clubcontext.getCurrentIdClub(),
                        userKeyId,
                        idMember,
                        entityKeyAction,
                        "215",
                        serverDeviceValue,
                        clubcontext.getUserType(),
                        date
                );

                if (result != null && !TextUtils.isEmpty(result) && mMapper != null) {

                    // The reply wraps a single ClubResDateHour rather than a list, and only its
                    // hours list is returned.
                    ClubServerResponse<ClubResDateHour> dataServer =
                            mMapper.readValue(result, new TypeReference<ClubServerResponse<ClubResDateHour>>(){});

                    if (!dataServer.status) {
                        throw new ServerDataException(dataServer.message);
                    }

                    // Null data or null hours yields null, not an empty list.
                    if (dataServer.data != null && dataServer.data.hours != null)
                        return dataServer.data.hours;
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
 * Thin wrapper over the proxy. Each call reads club and member data from the application's
 * ClubContext, sends it positionally, and unwraps the ClubServerResponse envelope with mMapper. A
 * missing gContext or mMapper, or an empty body, yields null rather than an exception.
 */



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
							ClubBillingResponse billingResponse = null;
							if(clubServerResponse.data != null){
										// An empty list makes get(0) throw
										// IndexOutOfBoundsException, which the generic catch
										// reports as TimeOutException. A null first element
										// becomes ServerDataException. A null list falls through
										// to return null.
										billingResponse = clubServerResponse.data.get(0);
										if(billingResponse != null) return billingResponse;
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

/**
 * Client for the club web service. Each call reads the current club, user type and member id from
 * the application's ClubContext, sends them with an action name and the device value, and unwraps
 * the JSON envelope into ClubServerResponse. Most methods share one error contract. Malformed JSON
 * is logged and yields null, and I/O errors propagate. A false status becomes ServerDataException
 * where the method throws it. Any other exception inside the try becomes TimeOutException.
 */


    // Get Base Config for Access
    public ClubAccessConfiguration getConfigAccess() throws IOException, TimeOutException, ServerDataException {
        // Without a context no request is made and null is returned. Callers get the same result
        // for a malformed response, so they cannot tell the two cases apart.
        if (gContext != null) {
            // These lookups sit outside the try. A failure here, such as a ClassCastException when
            // the application is not a ClubApplication, propagates as-is instead of becoming
            // TimeOutException. getListCodesForPay puts the same lookups inside the try.
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();
            String userId = clubContext.getMemberInfo(null).idMember;
            try {
                // Every call in this class sends "215" and serverDeviceValue unchanged.
                String response = proxy.getServerMemberUserAction(serverActionGetConfigAccess, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), userId, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    // With no mapper the response is dropped and null is returned.
                    if (mMapper != null) {
                        ClubServerResponse<ClubAccessConfiguration> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubAccessConfiguration>>(){});
                        // A true status with null data falls through to the final return null, not
                        // to an exception.
                        if (serverResponse.status) {
                            if (serverResponse.data != null) {
                                return serverResponse.data;
                            }
                        }
                        else {
                            throw new ServerDataException(serverResponse.message);
                        }
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                // Rethrown here so that the generic catch below does not turn it into
                // TimeOutException.
                throw(ex);
            } catch (ServerDataException ex) {
                throw(ex);
            } catch (Exception e) {
                // Anything else, including runtime exceptions, is reported as a timeout, and the
                // original cause is lost.
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**************
     *
     *MODULO DE PAGOS
     *
     ***************/

    // Verifify Wallet Numbers
    public ClubServerResponse validatePayDigitalWallet(MultiValueMap<String,String> params) throws IOException, TimeOutException, ServerDataException {
        // Unlike most methods here, this one has no gContext check.
        try {
            // This changes the caller's map. The general params are added to it, and under
            // Map.putAll any key already present is replaced by the general value.
            params.putAll(getPostGeneralParams());
            String response = (proxy.setServerPost(params));
            if (!TextUtils.isEmpty(response)) {
                if (mMapper != null) {
                    // The response is returned whole without checking status, so the caller must
                    // read status and message itself.
                    return mMapper.readValue(response, new TypeReference<ClubServerResponse>(){});
                }
            }

        } catch (JsonProcessingException ex) {
            Log.d("json_Error", ex.toString());
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }

    // Get allowed List codes to use in pay
    public PayCodes getListCodesForPay() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            try {
                // These lookups sit inside the try, so a failure resolving the context or member
                // info becomes TimeOutException.
                ClubApplication clubApplication = (ClubApplication) gContext
                        .getApplicationContext();
                ClubContext clubContext = clubApplication.getContext();
                String userId = clubContext.getMemberInfo(null).idMember;
                String response = proxy.getServerMemberUserAction("getcodigosredenciondisponibles", clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), userId, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<PayCodes> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<PayCodes>>(){});
                        if (serverResponse.status) {
                            if (serverResponse.data != null) {
                                return serverResponse.data;
                            }
                        }
                        else {
                            throw new ServerDataException(serverResponse.message);
                        }
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw(ex);
            } catch (ServerDataException ex) {
                throw(ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    // Get general Config for Electronic Billing
    public PayElectronicBillingConfig getElectronicBillingConfig() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            try {
                ClubApplication clubApplication = (ClubApplication) gContext
                        .getApplicationContext();
                ClubContext clubContext = clubApplication.getContext();
                String userId = clubContext.getMemberInfo(null).idMember;
                String response = proxy.getServerMemberUserAction("getconfiguracionfacturaelectronicaenpagos", clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), userId, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<PayElectronicBillingConfig> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<PayElectronicBillingConfig>>(){});
                        if (serverResponse.status) {
                            if (serverResponse.data != null) {
                                return serverResponse.data;
                            }
                        }
                        else {
                            throw new ServerDataException(serverResponse.message);
                        }
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw(ex);
            } catch (ServerDataException ex) {
                throw(ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    // Confirm pay reservation receipt

    public ClubServerResponse<ConfirmPayInfoReservation> confirmReservationpayIngo(MultiValueMap<String,String> params) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
        try {
            if (gContext != null) {
                // This runs only when gContext is set. With no context the caller's map is left
                // untouched and null is returned.
                params.putAll(getPostGeneralUserParams());
                String response = (proxy.setServerPost(params));
                if (!TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<ConfirmPayInfoReservation> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ConfirmPayInfoReservation>>(){});
                        // On a false status the message is thrown with the serverErrorResponse
                        // prefix and a space.
                        if (serverResponse.status)
                            return serverResponse;
                        else
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);

                    }
                }
            }
        } catch (JsonProcessingException ex) {
            Log.d("json_Error", ex.toString());
        } catch (ServerDataException ex) {
            throw(ex);
        } catch (IOException ex) {
            throw(ex);
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }

    // Get pay Event info and rules
    public ClubServerResponse<PayEventLaterReservation> getDataPayEvent(String paramSecureRandomKey, String paramCodRes, String paramIdRes) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();
            String userId = clubContext.getMemberInfo(null).idMember;
            try {
                // The argument order differs from getServerMemberUserAction: reservation code,
                // secure key and reservation id come before the club id.
                String response = proxy.getEventPayParams(paramCodRes, paramSecureRandomKey, paramIdRes, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), userId, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<PayEventLaterReservation> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<PayEventLaterReservation>>(){});
                        // The response is returned whole whatever its status. No
                        // ServerDataException is thrown here despite the declaration, so the
                        // caller must check status.
                        return serverResponse;
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw(ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /***
     *
     * PARTNERS RESERVATION REQUESTS AND APPLICATIONS
     *
     ***/


    // Get my partner reservation applications
    public List<PartnersReservationMember> getMyPartnerReservationApplications() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();
            String userId = clubContext.getMemberInfo(null).idMember;
            try {
                // The returned list may be null when status is true but data is absent.
                String response = proxy.getServerMemberUserAction("getpostulacionesreservasocio",
                        clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), userId, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<PartnersReservationMember>> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<PartnersReservationMember>>>(){});
                        if (serverResponse.status)
                            return serverResponse.data;
                        else
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);

                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw(ex);
            } catch (ServerDataException ex) {
                throw (ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    // Get the details of my reservation request
    public PartnersMyReservationRequest getMyReservationPartnerRequest(String idRequest) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();
            String userId = clubContext.getMemberInfo(null).idMember;
            try {
                // idRequest is sent as the second argument, between the action name and the club
                // id.
                String response = proxy.getReservationUserAction("getsolicitudespartnerreservasocio", idRequest, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), userId, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<PartnersMyReservationRequest> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<PartnersMyReservationRequest>>(){});
                        if (serverResponse.status)
                            return serverResponse.data;
                        else
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);

                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw(ex);
            } catch (ServerDataException ex) {
                throw (ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /****
     *
     *  Module Benefits
     *
     ****/

    // Get Advertising for Benefits

    public ClubAdResponse getBenefitsAds(String paramGetCodBenefit, String paramIdBenefit,
                                              String paramSecureKeyWS, String paramUserId) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();
            try {
                // The secure key and user id come from the caller rather than from the member info
                // in ClubContext.
                String response = proxy.getBenefitAds(paramGetCodBenefit, paramIdBenefit, clubContext.getCurrentIdClub(),
                        paramSecureKeyWS, clubContext.getKeyParamWSUserId(), paramUserId,
                        "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<ClubAdResponse> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubAdResponse>>(){});
                        if (serverResponse.status) {
                            // Unlike getConfigAccess, a true status with null data is an error
                            // here as well. This method therefore returns null only for a missing
                            // context, a missing mapper, an empty response or malformed JSON.
                            if (serverResponse.data != null) {
                                return serverResponse.data;
                            }
                            else
                                throw new ServerDataException(serverResponse.message);
                        }
                        else
                            throw new ServerDataException(serverResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw(ex);
            } catch (ServerDataException ex) {
                throw(ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    // Get Selft Loops info for reservation generate to
    public ClubInfoSelfloop getSelfLoopData(String idRes, String idClub, String paramGetCodRes, String secureKeyWs) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();
            try {
                String userId = clubContext.getMemberInfo(null).idMember;
                // Both the current club id from ClubContext and the caller's idClub are sent.
                String response = proxy.
                        getActionSelfLoopsReservation("getinformacionselfloops", clubContext.getCurrentIdClub(), idClub, idRes, userId,
                                secureKeyWs, paramGetCodRes, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<ClubInfoSelfloop> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubInfoSelfloop>>(){});
                        // Data is returned without checking status, so a failed lookup returns
                        // whatever data the envelope carries, possibly null.
                        return serverResponse.data;
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw(ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    // Verify selfloops if reservation is valid for
    public ClubServerResponse<ClubResSelfloopVerification> verifiySelfLoops(String idRes, String idClub, String paramGetCodRes, String secureKeyWs) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();

            try {
                String userId = clubContext.getMemberInfo(null).idMember;
                String response = proxy.
                        getActionSelfLoopsReservation("verificainformacionselfloops", clubContext.getCurrentIdClub(), idClub, idRes, userId,
                                secureKeyWs, paramGetCodRes, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<ClubResSelfloopVerification> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubResSelfloopVerification>>(){});
                        // The response is returned whole. A false status does not throw, so the
                        // caller decides what to do.
                        return serverResponse;
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw(ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    // Verify if user can change general data
    public ClubEditProfileValidation validateUserEditProfile() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            try {
                ClubApplication clubApplication = (ClubApplication) gContext
                        .getApplicationContext();
                ClubContext clubContext = clubApplication.getContext();
                String userId = clubContext.getMemberInfo(null).idMember;
                String response = proxy.getServerMemberUserAction("validareditarperfilusuario", clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(), userId, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<ClubEditProfileValidation> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubEditProfileValidation>>(){});
                        if (serverResponse.status) {
                            if (serverResponse.data != null) {
                                return serverResponse.data;
                            }
                        }
                        else {
                            throw new ServerDataException(serverResponse.message);
                        }
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw (ex);
            } catch (ServerDataException ex) {
                throw (ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /***
     *
     * MODULE POLLS
     *
     **/

    // Verify if user has filled the mandatory poll
    public PollMandatoryValidation validateUserFillMandatoryPoll(String idPoll) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();
            String userId = clubContext.getMemberInfo(null).idMember;
            try {
                String response = proxy.getServerMemberUserPollAction("validarregistroencuestausuario", clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(), userId, idPoll, "215", serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<PollMandatoryValidation> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<PollMandatoryValidation>>(){});
                        if (serverResponse.status) {
                            if (serverResponse.data != null) {
                                return serverResponse.data;
                            }
                        }
                        else {
                            throw new ServerDataException(serverResponse.message);
                        }
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw (ex);
            } catch (ServerDataException ex) {
                throw (ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /*****
     *
     *  Get Reservation Fields
     *
     */

    public ClubServerResponse<ClubReservationFieldFromDynamic> getReservationServiceFields(String selectedIdService, String selectedType, String selectedIdservCourt,
                                                                                    String selectedIdMember, String reservationDate, String selectedPeriod,
                                                                                    String selectedPeriodHour) throws IOException, TimeOutException {
        // No ServerDataException is declared here. A failure status comes back inside the returned
        // response.
        if (gContext != null) {
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();
            try {
                String userId = clubContext.getMemberInfo(null).idMember;
                // userId goes last here, after the user type, which differs from the other
                // actions.
                String response = proxy.
                        getReservationServiceFields("getcamposreservageneral", clubContext.getCurrentIdClub(), selectedIdService, selectedType, selectedIdservCourt,
                                selectedIdMember, reservationDate, selectedPeriod, selectedPeriodHour, "215",
                                serverDeviceValue, clubContext.getUserType(), userId);
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<ClubReservationFieldFromDynamic> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubReservationFieldFromDynamic>>(){});
                        return serverResponse;
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw(ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /******
     *
     * MR Beneficiaries in Waiting List
     *
     */

    public List<ReservationWaitingListBeneficiary> getBeneficiariesFromWaitingList(String idWL, String idServiceGroup, String idMemberTitular) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubApplication clubApplication = (ClubApplication) gContext
                    .getApplicationContext();
            ClubContext clubContext = clubApplication.getContext();
            try {
                String userId = clubContext.getMemberInfo(null).idMember;
                // In this action the key param and user id come before idMemberTitular and the
                // club id.
                String response = proxy.
                        getWLBeneficiaries("getbeneficiarioslistaespera", idWL, clubContext.getKeyParamWSUserId(), userId,
                                idMemberTitular, clubContext.getCurrentIdClub(), idServiceGroup, "215",
                                serverDeviceValue, clubContext.getUserType());
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        ClubServerResponse<List<ReservationWaitingListBeneficiary>> serverResponse = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ReservationWaitingListBeneficiary>>>(){});
                        // The returned list may be null when status is true but data is absent.
                        if (serverResponse.status)
                            return serverResponse.data;
                        else
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch (IOException ex) {
                throw (ex);
            } catch (ServerDataException ex) {
                throw (ex);
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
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
