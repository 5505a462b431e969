/*
 * Behaves exactly as CompleteListenerOne, ignoring the finished task it receives.
 */
package warr.meow.injector;

public class CompleteListenerFive extends CompleteListenerOne {

    public CompleteListenerFive(SkinActivity activity) {
        super(activity);
    }
}
