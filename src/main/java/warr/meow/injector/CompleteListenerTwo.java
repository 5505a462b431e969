/*
 * Behaves exactly as CompleteListenerOne, ignoring the finished task it receives.
 */
package warr.meow.injector;

public class CompleteListenerTwo extends CompleteListenerOne {

    public CompleteListenerTwo(SkinActivity activity) {
        super(activity);
    }
}
