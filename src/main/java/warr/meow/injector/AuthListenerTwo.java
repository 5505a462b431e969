/*
 * Behaves exactly as AuthListenerOne, ignoring each sign-in task it receives.
 */
package warr.meow.injector;

public class AuthListenerTwo extends AuthListenerOne {

    public AuthListenerTwo(SkinActivity activity) {
        super(activity);
    }
}
