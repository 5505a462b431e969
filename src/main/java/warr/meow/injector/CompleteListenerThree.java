/*
 * Behaves exactly as CompleteListenerOne, ignoring the finished task it receives.
 */
package warr.meow.injector;

public class CompleteListenerThree extends CompleteListenerOne {

    public CompleteListenerThree(SkinActivity activity) {
        super(activity);
    }
}
