/*
 * Behaves exactly as SingleValueListenerOne, rebuilding the skin list from the node's children.
 */
package warr.meow.injector;

public class SingleValueListenerThree extends SingleValueListenerOne {

    public SingleValueListenerThree(SkinActivity activity) {
        super(activity);
    }
}
