/*
 * Behaves exactly as ChildListenerOne, ignoring the child events it receives.
 */
package warr.meow.injector;

public class ChildListenerFive extends ChildListenerOne {

    public ChildListenerFive(SkinActivity activity) {
        super(activity);
    }
}
