/*
 * Behaves exactly as ChildListenerOne, ignoring the child events it receives.
 */
package warr.meow.injector;

public class ChildListenerTwo extends ChildListenerOne {

    public ChildListenerTwo(SkinActivity activity) {
        super(activity);
    }
}
