package warr.meow.injector;

import android.view.View;
import android.widget.EditText;

// The filter image narrows the list by the text in the search box.
public class SkinImageClickListener implements View.OnClickListener {

    private final SkinActivity activity;

    public SkinImageClickListener(SkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((SkinAdapter) activity.skinList.getAdapter()).filter(((EditText) activity.findViewById(R.id.edittext1)).getText().toString());
    }
}
