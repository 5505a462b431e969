/*
 * Receives a finished task that carries no result and ignores it, whether it succeeded or failed;
 * the activity argument is not stored.
 */
package warr.meow.injector;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class CompleteListenerOne implements OnCompleteListener<Void> {

    public CompleteListenerOne(SkinActivity activity) {
    }

    @Override
    public void onComplete(Task<Void> task) {
    }
}
