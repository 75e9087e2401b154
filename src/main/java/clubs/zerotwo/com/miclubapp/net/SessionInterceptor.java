/*
 * Wraps every outgoing request: it reads the saved value from the app-private "ClubSession"
 * SharedPreferences, sets it as the Cookie header, runs the rest of the chain, and then overwrites
 * the saved value from the response. The value persists across app restarts and is shared by every
 * interceptor built with any Context of the same app.
 */
package clubs.zerotwo.com.miclubapp.net;

import android.content.Context;
import android.content.SharedPreferences;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

import java.io.IOException;

/**
 * Keeps the server's session cookie: stores the Set-Cookie of a response and sends it back as
 * Cookie on each request.
 */
public class SessionInterceptor implements ClientHttpRequestInterceptor {
    private static final String PREFERENCES = "ClubSession";
    private static final String KEY_COOKIE = "Cookie";
    private final Context context;

    public SessionInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        // A null stored value means no cookie has been saved yet, so the request goes out without
        // a Cookie header.
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String cookie = preferences.getString(KEY_COOKIE, null);
        if (cookie != null) {
            request.getHeaders().set("Cookie", cookie);
        }
        // If execution throws IOException, it propagates and the stored value is left as it was.
        ClientHttpResponse response = execution.execute(request, body);
        // Only the first Set-Cookie header is read. A response without one keeps the previous
        // cookie.
        String setCookie = response.getHeaders().getFirst("Set-Cookie");
        if (setCookie != null) {
            // A split with limit 2 keeps only the text before the first semicolon, so "SID=abc;
            // Path=/; HttpOnly" is saved as "SID=abc".
            preferences.edit().putString(KEY_COOKIE, setCookie.split(";", 2)[0]).apply();
        }
        return response;
    }
}
