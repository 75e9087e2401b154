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
 * The club's web service. Every call answers the body as text; {keyParam} is the name of the
 * user id parameter and the argument after it in the URL its value.
 */
@Rest(converters = {StringHttpMessageConverter.class, FormHttpMessageConverter.class})
public interface ClubServiceRestPort {

    void setRootUrl(String rootUrl);

    RestTemplate getRestTemplate();

    @Post("")
    String setServerPost(@Body MultiValueMap<String, ?> map);

    @Get("?action={action}&idModule={idModule}&IDClub={idClub}&{keyParam}={idUser}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerMemberUserActionModuleID(@Path String action, @Path String idModule, @Path String idClub, @Path String keyParam, @Path String idUser, @Path String version, @Path String device, @Path String userType);

    @Get("?action={action}&pageNumber={pageNumber}&objectWork={objectWork}&IDClub={idClub}&{keyParam}={sessionKey}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}&idStyle={idStyle}")
    String getNews(@Path String action, @Path String pageNumber, @Path String objectWork, @Path String idClub, @Path String keyParam, @Path String sessionKey, @Path String version, @Path String device, @Path String userType, @Path String idStyle);

    @Get("?action={action}&pageNumber={pageNumber}&IDClub={idClub}&{keyParam}={sessionKey}&idStyle={idStyle}&AppVersion={version}&Dispositivo={device}&TipoApp={userType}")
    String getServerPageAction(@Path String action, @Path String pageNumber, @Path String sessionKey, @Path String idClub, @Path String keyParam, @Path String idStyle, @Path String version, @Path String device, @Path String userType);
}
