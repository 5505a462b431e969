/*
 * Behaves exactly as CompleteListenerOne, ignoring the finished task it receives.
 */
package warr.meow.injector;

public class CompleteListenerSix extends CompleteListenerOne {

    public CompleteListenerSix(SkinActivity activity) {
        super(activity);
    }
}
