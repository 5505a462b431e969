/*
 * Behaves exactly as SingleValueListenerOne, rebuilding the skin list from the node's children.
 */
package warr.meow.injector;

public class SingleValueListenerSeven extends SingleValueListenerOne {

    public SingleValueListenerSeven(SkinActivity activity) {
        super(activity);
    }
}
