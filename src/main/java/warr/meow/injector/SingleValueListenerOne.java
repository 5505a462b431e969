/*
 * Rebuilds SkinActivity's skinData from a one-time database read, then has the list's SkinAdapter
 * filter and redraw again; a cancelled read changes nothing.
 */
package warr.meow.injector;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// Replaces the screen's skins with the children of the node and lists them.
public class SingleValueListenerOne implements ValueEventListener {

    private final SkinActivity activity;

    public SingleValueListenerOne(SkinActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDataChange(DataSnapshot snapshot) {
        // A new list rather than a clear, so old and new entries never mix.
        activity.skinData = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            // Each child must hold a map of fields, which is copied into its own HashMap.
            activity.skinData.add(new HashMap<>((Map<String, Object>) child.getValue()));
        }
        ((SkinAdapter) activity.skinList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
