/*
 * Behaves exactly as AuthListenerOne, ignoring each sign-in task it receives.
 */
package warr.meow.injector;

public class AuthListenerFour extends AuthListenerOne {

    public AuthListenerFour(SkinActivity activity) {
        super(activity);
    }
}
