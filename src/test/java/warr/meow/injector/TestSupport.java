/*
 * Puts the app's HTTPS hosts on this machine and waits for the app's background threads. One held
 * certificate names both test hosts; it serves as the identity of the local servers, and a static
 * block makes HttpsURLConnection trust it, so the app's connections reach those servers without
 * certificate errors. The waits idle Robolectric's main looper so that posted callbacks run: one
 * polls a condition, the other drains the AsyncTask serial executor. Smaller helpers read the
 * latest toast's text and build one-entry zip archives in memory.
 */
package warr.meow.injector;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.robolectric.shadows.ShadowToast;

// The app's https hosts on this machine (src/test/resources/hosts), and waits for its threads.
final class TestSupport {

    /**
     * Both host names sit in one certificate, so a single key pair serves the skins server and the
     * OneSignal server alike.
     */
    static final HeldCertificate CERTIFICATE = new HeldCertificate.Builder()
            .addSubjectAlternativeName("skins.example").addSubjectAlternativeName("onesignal.com").build();

    static final HandshakeCertificates SERVER = new HandshakeCertificates.Builder().heldCertificate(CERTIFICATE).build();

    static {
        // Runs once, when the class is first loaded, and sets the default socket factory for every
        // HttpsURLConnection opened afterwards in this JVM.
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(CERTIFICATE.certificate()).build().sslSocketFactory());
    }

    // https://skins.example, answered by the dispatcher.
    static MockWebServer skinsServer(Dispatcher dispatcher) throws Exception {
        MockWebServer server = new MockWebServer();
        server.useHttps(SERVER.sslSocketFactory(), false);
        server.setDispatcher(dispatcher);
        server.start(InetAddress.getByName("127.0.0.1"), 443);
        return server;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 1000 times with a 10 ms sleep, about 10 seconds in all, and idles the main
        // looper each round so that callbacks posted by background threads run.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never became true.
        assertTrue(done.getAsBoolean());
    }

    // Runs what waits on the main thread, waits for the AsyncTask work queued so far, then runs
    // what that posted to the main thread.
    static void waitForTasks() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        CountDownLatch latch = new CountDownLatch(1);
        // The serial executor runs tasks in order, so the latch counts down only after every task
        // queued before it has finished; the wait is capped at 15 seconds.
        AsyncTask.SERIAL_EXECUTOR.execute(latch::countDown);
        assertTrue(latch.await(15, TimeUnit.SECONDS));
        // Runs the main-thread callbacks, such as toasts, that the finished tasks posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The text of the latest toast, custom view or plain.
    static String lastToast() {
        // A toast with a custom view keeps its text in that view's textview1; otherwise the plain
        // toast text is returned.
        View view = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        return view != null ? ((TextView) view.findViewById(R.id.textview1)).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static byte[] zip(String name, String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream at the end of the try block writes out the archive's end records, so
        // the bytes are read only after the close.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(text.getBytes("UTF-8"));
        }
        return bytes.toByteArray();
    }
}
