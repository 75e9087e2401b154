import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.net.ClubServiceClient;
import clubs.zerotwo.com.miclubapp.net.ClubServiceClient_;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;

import android.app.Activity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.springframework.util.LinkedMultiValueMap;

import java.io.File;
import java.util.Map;

/**
 * Starts the club server stand-in on a test data file and takes the client as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ClubServerTestBase {
    public static final String SESSION_KEY = "5f2a9c31-demo";

    protected ClubServerStandIn server;
    protected ClubApplication application;
    protected ClubServiceClient client;

    protected ClubServiceClient start(String dataFile) {
        server = new ClubServerStandIn(new File("src/test/resources/" + dataFile));
        System.setProperty("club.api.url", "http://127.0.0.1:" + server.start(0) + "/api.php");
        application = (ClubApplication) RuntimeEnvironment.getApplication();
        client = ClubServiceClient_.getInstance_(application);
        return client;
    }

    protected ClubMember login() throws Exception {
        return client.getInfoMember(SESSION_KEY, "1");
    }

    protected void setUserType(String userType) {
        application.getSharedPreferences(ClubContext.PREFERENCES, 0).edit().putString(ClubContext.KEY_USER_TYPE, userType).commit();
    }

    /** An Activity started by Robolectric, for the methods that take one. */
    protected Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A form of name, value pairs for the POST methods. */
    protected static LinkedMultiValueMap<String, String> form(String... pairs) {
        LinkedMultiValueMap<String, String> map = new LinkedMultiValueMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.add(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** The parameters of the last request that reached the stand-in. */
    protected Map<String, String> lastRequest() {
        return server.requests.get(server.requests.size() - 1);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }
}
