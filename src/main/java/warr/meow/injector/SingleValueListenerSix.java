/*
 * Behaves exactly as SingleValueListenerOne, rebuilding the skin list from the node's children.
 */
package warr.meow.injector;

public class SingleValueListenerSix extends SingleValueListenerOne {

    public SingleValueListenerSix(SkinActivity activity) {
        super(activity);
    }
}
