/*
 * Behaves exactly as ChildListenerOne, ignoring the child events it receives.
 */
package warr.meow.injector;

public class ChildListenerEight extends ChildListenerOne {

    public ChildListenerEight(SkinActivity activity) {
        super(activity);
    }
}
