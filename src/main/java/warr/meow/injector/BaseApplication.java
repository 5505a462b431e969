package warr.meow.injector;

import android.app.Application;

import java.io.PrintWriter;
import java.io.StringWriter;

public class BaseApplication extends Application {

	Thread.UncaughtExceptionHandler defaultExceptionHandler;

	@Override
	public void onCreate() {

        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));

		super.onCreate();
	}

	// Collects the stack trace of the throwable, which printStackTrace follows with all of its
	// causes.
	final String stackTraceToString (Throwable e) {

		StringWriter writer = new StringWriter ();

		PrintWriter pw = new PrintWriter (writer);

		if (e != null) {
			e.printStackTrace (pw);
		}

		String m = writer.toString ();

		pw.close();

		return m;
	}
}
