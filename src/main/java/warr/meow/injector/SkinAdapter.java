/*
 * Backs the skin list. It keeps in shown the skins from SkinActivity's skinData that match the
 * activity's filterText, rebuilt on each notifyDataSetChanged, and fills one row per shown skin
 * with its name, categories and image. Tapping a row copies the skin's four fields into the
 * activity's launchIntent and starts DownloadScriptActivity.
 */
package warr.meow.injector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class SkinAdapter extends BaseAdapter {

    private final SkinActivity activity;

    /**
     * The rows actually displayed; positions given to getItem and getView index this list, not
     * skinData.
     */
    private final ArrayList<HashMap<String, Object>> shown = new ArrayList<>();

    public SkinAdapter(SkinActivity activity) {
        this.activity = activity;
    }

    public void filter(String text) {
        // Kept on the activity so that a later data refresh applies the same filter.
        activity.filterText = text;
        notifyDataSetChanged();
    }

    // Shows the skins of skinData whose names hold filterText, ignoring case.
    @Override
    public void notifyDataSetChanged() {
        shown.clear();
        for (HashMap<String, Object> skin : activity.skinData) {
            // String.valueOf turns a missing name into "null", and an empty filterText matches
            // every skin; for example, the filter "BLA" keeps "Blaze".
            if (String.valueOf(skin.get("name")).toLowerCase().contains(activity.filterText.toLowerCase())) {
                shown.add(skin);
            }
        }
        // The base call comes after shown is rebuilt, so the list reads the new count.
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public HashMap<String, Object> getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row view is reused; only a new row is inflated.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.skin_item, parent, false);
        }
        final HashMap<String, Object> skin = getItem(position);

        ((TextView) view.findViewById(R.id.textview_name)).setText(String.valueOf(skin.get("name")));
        ((TextView) view.findViewById(R.id.textview_category)).setText(String.valueOf(skin.get("categories")));
        // Glide loads the image asynchronously into the row's image view.
        Glide.with(activity.getApplicationContext()).load(String.valueOf(skin.get("image"))).into((ImageView) view.findViewById(R.id.imageview1));

        // A new listener is set on each bind, so a recycled row opens the skin it now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each field is sent through String.valueOf, so a missing field arrives as the
                // text "null".
                activity.launchIntent.putExtra("E_NAME", String.valueOf(skin.get("name")));
                activity.launchIntent.putExtra("E_CATEGORIES", String.valueOf(skin.get("categories")));
                activity.launchIntent.putExtra("E_IMAGE", String.valueOf(skin.get("image")));
                activity.launchIntent.putExtra("E_URL", String.valueOf(skin.get("url")));
                activity.launchIntent.setClass(activity, DownloadScriptActivity.class);
                activity.startActivity(activity.launchIntent);
            }
        });
        return view;
    }
}
