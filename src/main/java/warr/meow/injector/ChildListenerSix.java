/*
 * Behaves exactly as ChildListenerOne, ignoring the child events it receives.
 */
package warr.meow.injector;

public class ChildListenerSix extends ChildListenerOne {

    public ChildListenerSix(SkinActivity activity) {
        super(activity);
    }
}
