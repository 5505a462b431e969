/*
 * Behaves exactly as AuthListenerOne, ignoring each sign-in task it receives.
 */
package warr.meow.injector;

public class AuthListenerThree extends AuthListenerOne {

    public AuthListenerThree(SkinActivity activity) {
        super(activity);
    }
}
