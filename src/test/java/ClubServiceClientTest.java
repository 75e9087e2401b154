/*
 * Runs the service client against a local HTTP server fed from club-service-client.json: each test
 * calls start(), makes one or more client calls, then checks the returned data and the parameters
 * the server recorded for the last request. The client turns a false status into
 * ServerDataException, a malformed or empty body into null, an unreachable port into
 * TimeOutException, and a null context into null without sending anything. The later tests check
 * that every request carries the API token and that the session cookie appears from the second
 * request on.
 */
import clubs.zerotwo.com.miclubapp.net.ClubServiceClient;
import clubs.zerotwo.com.miclubapp.net.ClubServiceClient_;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Log in, sections, news, comments, and the error paths every call shares.
 */
public class ClubServiceClientTest extends ClubServerTestBase {

    @Test
    public void logInLoadsAndStoresTheSessionKeysMember() throws Exception {
        start("club-service-client.json");
        ClubMember member = login();
        assertEquals("1001", member.idMember);
        // getMemberInfo(null) returning the same id shows that getInfoMember also saved the member
        // into the application context.
        assertEquals("1001", application.getContext().getMemberInfo(null).idMember);
        assertEquals("getinfosocio", lastRequest().get("action"));
        try {
            // An unknown key makes the server refuse, and the refusal's text becomes the exception
            // message.
            client.getInfoMember("unknown-key", "1");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            assertEquals("Invalid session key", e.getMessage());
        }
    }

    @Test
    public void sectionContentInBothForms() throws Exception {
        start("club-service-client.json");
        assertEquals(2, client.getSectionContent("getsecciones", "1001").size());
        // The two-argument form still sends idModule, as an empty string rather than leaving it
        // out.
        assertEquals("", lastRequest().get("idModule"));
        assertEquals(2, client.getSectionContent("getsecciones", "1001", "7").size());
        assertEquals("7", lastRequest().get("idModule"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        // IDClub arrives as "1" even though no login call was made in this test.
        assertEquals("1", lastRequest().get("IDClub"));
    }

    @Test
    public void newsSendSectionUserIdAsEmpty() throws Exception {
        start("club-service-client.json");
        assertEquals(3, client.getNews("getnoticias", "1001", "SECTION_USER_ID", "2", "4").size());
        // The literal SECTION_USER_ID is sent as an empty objectWork, while any other value, such
        // as 55, is passed through unchanged.
        assertEquals("", lastRequest().get("objectWork"));
        assertEquals("2", lastRequest().get("pageNumber"));
        client.getNews("getnoticias", "1001", "55", "2", "4");
        assertEquals("55", lastRequest().get("objectWork"));
    }

    @Test
    public void commentsOfANewsItem() throws Exception {
        start("club-service-client.json");
        assertEquals(2, client.getCommentNews("getcomentariosnoticia", "4", "1001", "3").size());
        assertEquals("3", lastRequest().get("pageNumber"));
        assertEquals("1001", lastRequest().get("IDSocio"));
        // The first argument lands in idStyle and the fourth in pageNumber.
        assertEquals("4", lastRequest().get("idStyle"));
    }

    @Test
    public void falseStatusBecomesServerDataExceptionWithTheMessage() throws Exception {
        start("club-service-client.json");
        try {
            client.getSectionContent("getseccioncerrada", "1001");
            fail();
        } catch (ClubServiceClient.ServerDataException e) {
            // contains() only requires the server's text to appear somewhere in the message.
            assertTrue(e.getMessage().contains("Section closed"));
        }
    }

    @Test
    public void malformedJsonGivesNull() throws Exception {
        start("club-service-client.json");
        assertNull(client.getSectionContent("getseccionmalformada", "1001"));
    }

    @Test
    public void emptyBodyGivesNull() throws Exception {
        // Port 0 lets the OS pick a free port, and a length of -1 in sendResponseHeaders sends a
        // 200 with no body.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        try {
            start("club-service-client.json");
            // start() still runs so that application is set; the URL is then pointed at the empty
            // server and the client instance is fetched again.
            System.setProperty("club.api.url", "http://127.0.0.1:" + empty.getAddress().getPort() + "/api.php");
            assertNull(ClubServiceClient_.getInstance_(application).getNews("getnoticias", "1001", "", "1", "1"));
        } finally {
            empty.stop(0);
        }
    }

    @Test(expected = ClubServiceClient.TimeOutException.class)
    public void serverDownBecomesTimeOut() throws Exception {
        start("club-service-client.json");
        int port;
        // The socket is closed when the try block ends, so the port was free a moment ago and now
        // has no listener; the connection is refused, which the client reports as
        // TimeOutException.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("club.api.url", "http://127.0.0.1:" + port + "/api.php");
        ClubServiceClient_.getInstance_(application).getCommentNews("getcomentariosnoticia", "1", "1001", "1");
    }

    @Test
    public void missingContextGivesNull() throws Exception {
        start("club-service-client.json");
        assertNull(ClubServiceClient_.getInstance_(null).getInfoMember(SESSION_KEY, "1"));
        // With a null context the call returns before any request reaches the server.
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void everyRequestCarriesTheTokenAndTheCookieFromTheSecond() throws Exception {
        start("club-service-client.json");
        login();
        client.getSectionContent("getsecciones", "1001");
        client.getNews("getnoticias", "1001", "", "1", "1");
        assertTrue(server.requests.get(0).containsKey("X-Api-Token"));
        assertFalse(server.requests.get(0).containsKey("Cookie"));
        // Indexes 1 and 2 are the section and news calls; index 0 is the login, which has no
        // cookie yet.
        for (int i = 1; i < 3; i++) {
            assertTrue(server.requests.get(i).containsKey("X-Api-Token"));
            assertEquals("PHPSESSID=standin1", server.requests.get(i).get("Cookie"));
        }
    }
}
