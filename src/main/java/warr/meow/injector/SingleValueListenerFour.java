/*
 * Behaves exactly as SingleValueListenerOne, rebuilding the skin list from the node's children.
 */
package warr.meow.injector;

public class SingleValueListenerFour extends SingleValueListenerOne {

    public SingleValueListenerFour(SkinActivity activity) {
        super(activity);
    }
}
