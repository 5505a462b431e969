/*
 * Behaves exactly as SingleValueListenerOne, rebuilding the skin list from the node's children.
 */
package warr.meow.injector;

public class SingleValueListenerTwo extends SingleValueListenerOne {

    public SingleValueListenerTwo(SkinActivity activity) {
        super(activity);
    }
}
