/*
 * Filters the skin list as the user types: after each edit, the whole text of the box goes to
 * SkinAdapter.filter, which stores it and recomputes the shown rows. The other two callbacks do
 * nothing.
 */
package warr.meow.injector;

import android.text.Editable;
import android.text.TextWatcher;

public class SkinSearchWatcher implements TextWatcher {

    private final SkinActivity activity;

    public SkinSearchWatcher(SkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        ((SkinAdapter) activity.skinList.getAdapter()).filter(text.toString());
    }
}
