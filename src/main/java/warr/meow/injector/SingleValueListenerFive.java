/*
 * Behaves exactly as SingleValueListenerOne, rebuilding the skin list from the node's children.
 */
package warr.meow.injector;

public class SingleValueListenerFive extends SingleValueListenerOne {

    public SingleValueListenerFive(SkinActivity activity) {
        super(activity);
    }
}
