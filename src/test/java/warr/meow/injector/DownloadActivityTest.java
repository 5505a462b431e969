/*
 * Drives DownloadActivity under Robolectric against a MockWebServer, which TestSupport.skinsServer
 * starts with this dispatcher and which answers the skins.example URLs. The server offers a good
 * file, a 404, and a body cut off partway. Each test opens the screen with a URL in its launch
 * extra, taps its views, waits on background work through TestSupport, and checks the file under
 * the public Downloads directory, the views' visibility, and the intents or dialogs that result.
 */
package warr.meow.injector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    /**
     * Served with the body "the file"; its saved copy is found by concatenating this same string.
     */
    private static final String URL = "https://skins.example/files/pack.bin";

    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = TestSupport.skinsServer(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/files/broken.bin")) {
                    // Sends 64 KB (1 << 16 bytes) and then drops the socket partway, so
                    // DownloadTask must fail and remove the partial file.
                    return new MockResponse().setBody(new okio.Buffer().write(new byte[1 << 16])).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY);
                }
                // Any other path, such as missing.bin, gets a 404.
                return request.getPath().equals("/files/pack.bin") ? new MockResponse().setBody("the file") : new MockResponse().setResponseCode(404);
            }
        });
        // The permissions that the screen names, granted as a user would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Strings.decode(""), Strings.decode(""));
    }

    @After
    public void stop() throws Exception {
        // Shut down after each test, so the next test starts a fresh server.
        server.shutdown();
    }

    // Started as its host starts it: the extras under the hidden keys.
    private static DownloadActivity open(String url) {
        return Robolectric.buildActivity(DownloadActivity.class, new Intent().putExtra(Strings.decode(""), url)).setup().get();
    }

    // Where loadContent looks for the file.
    private static File saved(String url) {
        // The full URL is appended to the Downloads directory path by plain concatenation.
        return new File(FileUtil.getPublicDir(Environment.DIRECTORY_DOWNLOADS).concat(url));
    }

    @Test
    public void opensWithTitleAndButtonTextAndNoOpenIcon() {
        DownloadActivity activity = open(URL);

        // Before any download, both the title and the button show the URL.
        assertEquals(URL, ((TextView) activity.findViewById(R.id.textview1)).getText().toString());
        assertEquals(URL, ((Button) activity.findViewById(R.id.button1)).getText().toString());
        // With no saved file, the open icon stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.imageview4).getVisibility());
    }

    @Test
    public void downloadSavesTheFileAndReopeningShowsTheOpenIcon() throws Exception {
        open(URL).findViewById(R.id.button1).performClick();
        // The copy runs on a background thread, so the test waits before reading the file.
        TestSupport.waitForTasks();

        assertEquals("the file", new String(Files.readAllBytes(saved(URL).toPath()), "UTF-8"));
        // A second screen opened once the file exists shows the open icon.
        assertEquals(View.VISIBLE, open(URL).findViewById(R.id.imageview4).getVisibility());
    }

    @Test
    public void openIconStartsAViewIntentForTheFile() throws Exception {
        // Any content will do, since the test checks only the intent that the tap starts.
        saved(URL).getParentFile().mkdirs();
        Files.write(saved(URL).toPath(), new byte[] {1});
        DownloadActivity activity = open(URL);

        activity.findViewById(R.id.imageview4).performClick();

        // Robolectric records the started intent instead of launching another app.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.fromFile(saved(URL)), started.getData());
    }

    @Test
    public void previewShowsItsDialogAndYesOnSaveDownloads() throws Exception {
        DownloadActivity activity = open(URL);

        activity.findViewById(R.id.imageview2).performClick();
        // The preview dialog's title is the same URL extra.
        assertEquals(URL, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        activity.findViewById(R.id.imageview3).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Save this file to Downloads?", shadowOf(confirm).getMessage().toString());
        // Nothing is saved until the confirmation is accepted.
        assertFalse(saved(URL).exists());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitForTasks();
        assertTrue(saved(URL).exists());
    }

    @Test
    public void downloadsCutOffOrMissingLeaveNoFile() throws Exception {
        // broken.bin is cut off mid-body and missing.bin returns 404; neither may leave a file.
        for (String url : new String[] {"https://skins.example/files/broken.bin", "https://skins.example/files/missing.bin"}) {
            open(url).findViewById(R.id.button1).performClick();
            TestSupport.waitForTasks();

            assertFalse(saved(url).exists());
        }
    }
}
