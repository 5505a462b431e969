package warr.meow.injector;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

// Nothing that the screen shows comes from the children's events.
public class ChildListenerOne implements ChildEventListener {

    public ChildListenerOne(SkinActivity activity) {
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
