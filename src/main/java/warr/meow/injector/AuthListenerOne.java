/*
 * Receives the outcome of a Firebase sign-in task and does nothing with it, whether it succeeded
 * or failed; the activity argument is not kept.
 */
package warr.meow.injector;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public class AuthListenerOne implements OnCompleteListener<AuthResult> {

    public AuthListenerOne(SkinActivity activity) {
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
    }
}
