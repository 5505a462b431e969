/*
 * Checks the crash path that BaseApplication.onCreate sets up. With a recording default handler
 * installed first, an uncaught exception must be logged under "CrashHandler" together with its
 * cause, and then be passed on unchanged to that earlier handler.
 */
package warr.meow.injector;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void uncaughtExceptionIsLoggedWithItsCausesThenHandedOn() {
        final Throwable[] handedOn = new Throwable[1];
        // Installed before onCreate because the test expects the application to keep this handler
        // and forward crashes to it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn[0] = e);
        new BaseApplication().onCreate();

        Exception crash = new IllegalStateException("outer", new RuntimeException("the cause"));
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        // get(0) expects the crash to be the first entry logged under this tag in the test.
        String logged = ShadowLog.getLogsForTag("CrashHandler").get(0).msg;
        assertTrue(logged.contains("IllegalStateException: outer") && logged.contains("RuntimeException: the cause"));
        assertSame(crash, handedOn[0]);
    }
}
