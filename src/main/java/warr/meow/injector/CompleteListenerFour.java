/*
 * Behaves exactly as CompleteListenerOne, ignoring the finished task it receives.
 */
package warr.meow.injector;

public class CompleteListenerFour extends CompleteListenerOne {

    public CompleteListenerFour(SkinActivity activity) {
        super(activity);
    }
}
