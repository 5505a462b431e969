/*
 * Behaves exactly as ChildListenerOne, ignoring the child events it receives.
 */
package warr.meow.injector;

public class ChildListenerThree extends ChildListenerOne {

    public ChildListenerThree(SkinActivity activity) {
        super(activity);
    }
}
