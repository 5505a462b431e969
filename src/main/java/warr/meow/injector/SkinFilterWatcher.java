/*
 * A SkinItemAdapter subtype that neither keeps nor uses the activity it receives.
 */
package warr.meow.injector;

public class SkinFilterWatcher extends SkinItemAdapter {

    public SkinFilterWatcher(SkinActivity activity) {
    }
}
