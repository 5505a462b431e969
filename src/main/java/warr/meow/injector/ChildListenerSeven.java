/*
 * Behaves exactly as ChildListenerOne, ignoring the child events it receives.
 */
package warr.meow.injector;

public class ChildListenerSeven extends ChildListenerOne {

    public ChildListenerSeven(SkinActivity activity) {
        super(activity);
    }
}
