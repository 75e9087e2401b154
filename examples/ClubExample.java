/*
 * Runs the club client end to end inside a Robolectric test. It starts a local server over a JSON
 * data file, points club.api.url at it, and gets the ClubServiceClient_ instance for the
 * application. It then fetches the member for a session key and prints how many sections, news
 * items and comments come back for that member.
 */
import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.net.ClubServiceClient;
import clubs.zerotwo.com.miclubapp.net.ClubServiceClient_;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Under Robolectric (the Android host), runs the club client against the club server
 * stand-in. -Dclub.data=FILE and -Dclub.session=KEY use your own data and session key.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubExample {

    @Test
    public void run() throws Exception {
        ClubServerStandIn server = new ClubServerStandIn(new File(System.getProperty("club.data", "stubs/club-data.json")));
        // The port is whatever start(0) returns, and the property is set before the client is
        // obtained.
        System.setProperty("club.api.url", "http://127.0.0.1:" + server.start(0) + "/api.php");
        try {
            ClubApplication application = (ClubApplication) RuntimeEnvironment.getApplication();
            ClubServiceClient client = ClubServiceClient_.getInstance_(application);
            // Every later call reads member.idMember, so a null member fails with a
            // NullPointerException on the next line.
            ClubMember member = client.getInfoMember(System.getProperty("club.session", "5f2a9c31-demo"), "1");
            System.out.println("Logged in as member " + member.idMember);
            System.out.println("Sections: " + client.getSectionContent("getsecciones", member.idMember).size());
            System.out.println("News: " + client.getNews("getnoticias", member.idMember, "SECTION_USER_ID", "1", "1").size());
            System.out.println("Comments: " + client.getCommentNews("getcomentariosnoticia", "1", member.idMember, "1").size());
        } finally {
            server.stop();
        }
    }
}
