/*
 * Logs an uncaught exception's stack trace, as text built by the application, under the tag
 * "CrashHandler". It then passes the same thread and throwable to the application's earlier
 * default handler when one is set, so normal crash handling still runs.
 */
package warr.meow.injector;

import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final BaseApplication application;

    public CrashHandler(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", application.stackTraceToString(throwable));

        if (application.defaultExceptionHandler != null) {
            application.defaultExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
