/*
 * Behaves exactly as SingleValueListenerOne, rebuilding the skin list from the node's children.
 */
package warr.meow.injector;

public class SingleValueListenerEight extends SingleValueListenerOne {

    public SingleValueListenerEight(SkinActivity activity) {
        super(activity);
    }
}
