package warr.meow.injector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.AsyncTask;

import com.google.gson.JsonObject;
import com.rennotia.tools.onesignal.helper.SaninOneSignal;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import onesignal.OneSignalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaninOneSignalTest {

    /**
     * The tests read this server's state back: segments maps a segment name to its user count, and
     * notifications holds the accepted bodies in arrival order.
     */
    private OneSignalServer server = new OneSignalServer("app-1", "key-1");
    private Activity activity;
    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh server and helper.
     */
    private SaninOneSignal helper = new SaninOneSignal();

    @Before
    public void start() throws Exception {
        server.segments.put("Subscribed Users", 12);
        // Reading TestSupport.SERVER loads TestSupport, whose static block makes
        // HttpsURLConnection trust this certificate before any push is made.
        server.start(new InetSocketAddress("127.0.0.2", 443), TestSupport.SERVER.sslContext());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app id and key match the server's, so pushes are accepted unless a test initializes
        // again with other values.
        helper.initialize(activity, "app-1", "key-1");
    }

    @After
    public void stop() {
        server.stop();
    }

    // The body that the server accepted last, once the helper has finished.
    private JsonObject sent() throws Exception {
        TestSupport.waitForTasks();
        // Throws if the server accepted nothing, so a refused push fails here rather than
        // comparing against an older body.
        return server.notifications.get(server.notifications.size() - 1);
    }

    private String history() {
        return FileUtil.readFile(FileUtil.getPackageDataDir(activity).concat("/history.txt"));
    }

    private static String text(JsonObject body, String object, String field) {
        // Fails with a NullPointerException when the nested object or the field is absent from the
        // body.
        return body.getAsJsonObject(object).get(field).getAsString();
    }

    @Test
    public void defaultPushesReachTheServerToastAndAppendHistoryEachWithItsOwnSegment() throws Exception {
        server.segments.put("Testers", 3);
        // Both pushes are queued before the single wait, and each must carry its own segment
        // rather than the last one given.
        helper.pushDefaultSendingToAll("Subscribed Users", "New pack", "Blaze is out");
        helper.pushDefaultSendingToAll("Testers", "Second", "Again");
        TestSupport.waitForTasks();

        JsonObject first = server.notifications.get(0);
        assertEquals("New pack", text(first, "headings", "en"));
        assertEquals("Blaze is out", text(first, "contents", "en"));
        assertEquals("Subscribed Users", first.getAsJsonArray("included_segments").get(0).getAsString());
        // With no setIconPushColor call, the body carries this accent colour.
        assertEquals("FF9900FF", first.get("android_accent_color").getAsString());
        assertEquals("Testers", server.notifications.get(1).getAsJsonArray("included_segments").get(0).getAsString());
        // The latest toast comes from the second push, so it shows the Testers count of 3 and not
        // 12.
        assertEquals("Terkirim ke : 3 Pengguna", ShadowToast.getTextOfLatestToast());
        // Splitting at "}," turns two appended records into two pieces; only the first keeps its
        // opening brace, which the pattern below checks.
        String[] entries = history().split("},");
        assertEquals(2, entries.length);
        assertTrue(entries[0].matches("\\{.*\"judul\":\"New pack\".*") && entries[0].contains("\"target_segment\":\"Subscribed Users\""));
        // The recipient count is recorded as a decimal string, so 12 users appear as "12.0".
        assertTrue(entries[0].contains("\"jumlah_penerima\":\"12.0\""));
        assertTrue(entries[1].contains("\"judul\":\"Second\"") && entries[1].contains("\"target_segment\":\"Testers\""));
    }

    @Test
    public void bigImagePushSendsItsPicture() throws Exception {
        helper.pushWithBigImageSendingToAll("Subscribed Users", "T", "C", "https://skins.example/big.png");

        assertEquals("https://skins.example/big.png", sent().get("big_picture").getAsString());
        assertEquals("Terkirim ke : 12 Pengguna", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bigIconPushSendsItsIconOrAppIconWhenEmpty() throws Exception {
        helper.pushBigIconSendingToAll("Subscribed Users", "T", "C", "https://skins.example/icon.png");
        assertEquals("https://skins.example/icon.png", sent().get("large_icon").getAsString());

        // An empty icon address makes the helper send "app_icon" instead.
        helper.pushBigIconSendingToAll("Subscribed Users", "T", "C", "");
        assertEquals("app_icon", sent().get("large_icon").getAsString());
    }

    @Test
    public void customPushSendsItsColoursAndAppIconForAnEmptySmallIcon() throws Exception {
        helper.pushCustomSendingToAll("Subscribed Users", "T", "C", "", "FFFF0000", "FF00FF00");
        JsonObject body = sent();

        assertEquals("app_icon", body.get("small_icon").getAsString());
        assertEquals("FFFF0000", text(body, "android_background_layout", "headings_color"));
        assertEquals("FF00FF00", text(body, "android_background_layout", "contents_color"));
    }

    @Test
    public void groupPushSendsItsGroupOrNullWhenEmpty() throws Exception {
        helper.pushGroupSendingToAll("Subscribed Users", "T", "C", "https://skins.example/big.png", "packs");
        assertEquals("packs", sent().get("android_group").getAsString());
        assertEquals("Pesan group terkirim ke : 12 Pengguna", ShadowToast.getTextOfLatestToast());

        helper.pushGroupSendingToAll("Subscribed Users", "T", "C", "", "");
        JsonObject body = sent();
        // The body holds the text "null" rather than a JSON null, since getAsString on a JSON null
        // would throw.
        assertEquals("null", body.get("big_picture").getAsString());
        assertEquals("null", body.get("android_group").getAsString());
    }

    @Test
    public void iconColourShowsInTheNextBodyAndInitializeResetsItWhileEachPushKeepsItsOwnColourAndKey() throws Exception {
        helper.setIconPushColor("FF2196F3");
        helper.pushDefaultSendingToAll("Subscribed Users", "T", "C");
        assertEquals("FF2196F3", sent().get("android_accent_color").getAsString());

        // The next pushes wait behind the gate while the colour and key change under them.
        CountDownLatch gate = new CountDownLatch(1);
        // This task blocks the serial executor, so the two pushes below queue behind it and run
        // only after the colour and key have changed again.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag that await cleared.
                Thread.currentThread().interrupt();
            }
        });
        // Initializing again puts the accent colour back to its default, so the first queued push
        // must send FF9900FF.
        helper.initialize(activity, "app-1", "key-1");
        helper.pushDefaultSendingToAll("Subscribed Users", "T", "C");
        helper.setIconPushColor("FFFF0000");
        helper.pushDefaultSendingToAll("Subscribed Users", "T", "C");
        // Both pushes are already queued when the key becomes wrong; both still reach the server,
        // so each kept the key it had when it was called.
        helper.initialize(activity, "app-1", "key-OTHER");
        gate.countDown();
        TestSupport.waitForTasks();

        // One body from before the gate plus the two queued pushes gives 3.
        assertEquals(3, server.notifications.size());
        assertEquals("FF9900FF", server.notifications.get(1).get("android_accent_color").getAsString());
        assertEquals("FFFF0000", server.notifications.get(2).get("android_accent_color").getAsString());
    }

    @Test
    public void refusedPushOrSegmentToastsTheServersErrorsAndWritesNoHistory() throws Exception {
        // The server refuses this key, so nothing is stored and the toast carries the server's
        // error text.
        helper.initialize(activity, "app-1", "wrong key");
        helper.pushDefaultSendingToAll("Subscribed Users", "T", "C");
        TestSupport.waitForTasks();

        assertTrue(server.notifications.isEmpty());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Invalid app_id or REST API key"));
        assertEquals("", history());

        helper.createNewSegments("Skin Fans");
        TestSupport.waitForTasks();
        assertFalse(server.segments.containsKey("Skin Fans"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Invalid app_id or REST API key"));
    }

    @Test
    public void withNoServerOrAGatewayPageTheFailureToastShows() throws Exception {
        // With nothing listening, the connection fails and the helper shows its generic failure
        // toast.
        server.stop();
        helper.pushDefaultSendingToAll("Subscribed Users", "T", "C");
        TestSupport.waitForTasks();
        assertEquals("Terjadi suatu kesalahan", ShadowToast.getTextOfLatestToast());

        // A plain HTTPS server on the same address and port answers 502 with an HTML page, and the
        // helper shows that raw body as its toast.
        MockWebServer gateway = new MockWebServer();
        gateway.useHttps(TestSupport.SERVER.sslSocketFactory(), false);
        gateway.enqueue(new MockResponse().setResponseCode(502).setBody("<html>Bad Gateway</html>"));
        gateway.start(InetAddress.getByName("127.0.0.2"), 443);
        try {
            helper.pushGroupSendingToAll("Subscribed Users", "T", "C", "", "");
            TestSupport.waitForTasks();
        } finally {
            gateway.shutdown();
        }

        assertEquals("<html>Bad Gateway</html>", ShadowToast.getTextOfLatestToast());
        assertEquals("", history());
        server.start(new InetSocketAddress("127.0.0.2", 443), TestSupport.SERVER.sslContext());
    }

    @Test
    public void createNewSegmentsAddsTheSegmentAndToasts() throws Exception {
        helper.createNewSegments("Skin Fans");
        TestSupport.waitForTasks();

        assertTrue(server.segments.containsKey("Skin Fans"));
        assertEquals("Segments [Skin Fans] berhasil dibuat", ShadowToast.getTextOfLatestToast());
    }
}
