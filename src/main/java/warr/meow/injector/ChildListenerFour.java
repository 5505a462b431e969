/*
 * Behaves exactly as ChildListenerOne, ignoring the child events it receives.
 */
package warr.meow.injector;

public class ChildListenerFour extends ChildListenerOne {

    public ChildListenerFour(SkinActivity activity) {
        super(activity);
    }
}
