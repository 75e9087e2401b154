/*
 * Puts a fixed API token header on each request that passes through a RestTemplate this
 * interceptor is registered with. It then continues the chain with the request body unchanged.
 */
package clubs.zerotwo.com.miclubapp.net;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

import java.io.IOException;

/**
 * Adds the app's API token to every request.
 */
public class APITokenInterceptor implements ClientHttpRequestInterceptor {
    public static final String HEADER = "X-Api-Token";
    public static final String API_TOKEN = "miclubapp-android";

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        // set replaces any earlier value of the header instead of adding a second one.
        request.getHeaders().set(HEADER, API_TOKEN);
        return execution.execute(request, body);
    }
}
