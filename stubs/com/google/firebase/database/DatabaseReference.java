// Stand-in: a small replacement of the Firebase Realtime Database client (see README).
// The database is a JSON tree read from the file that the system property
// firebase.database.file names; a reference is a path of keys down that tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class DatabaseReference {

    private final String path;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    DatabaseReference(String path) {
        this.path = path;
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        try {
            final DataSnapshot snapshot = read();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDataChange(snapshot);
                }
            });
        } catch (Exception e) {
            cancel(listener, null, e);
        }
    }

    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        try {
            String previous = null;
            for (final DataSnapshot child : read().getChildren()) {
                final String previousChildName = previous;
                mainHandler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        listener.onChildAdded(child, previousChildName);
                    }
                }, listener, SystemClock.uptimeMillis());
                previous = child.key;
            }
        } catch (Exception e) {
            cancel(null, listener, e);
        }
        return listener;
    }

    // The children's events that have not reached the listener yet are dropped.
    public void removeEventListener(ChildEventListener listener) {
        mainHandler.removeCallbacksAndMessages(listener);
    }

    private void cancel(final ValueEventListener value, final ChildEventListener child, Exception e) {
        final DatabaseError error = new DatabaseError(String.valueOf(e.getMessage()));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (value != null) {
                    value.onCancelled(error);
                } else {
                    child.onCancelled(error);
                }
            }
        });
    }

    // The node at this path now; a missing node is an empty snapshot.
    private DataSnapshot read() throws Exception {
        Object node;
        try (Reader reader = new InputStreamReader(new FileInputStream(System.getProperty("firebase.database.file")), StandardCharsets.UTF_8)) {
            node = new Gson().fromJson(reader, Object.class);
        }
        String key = null;
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
                key = part;
            }
        }
        return new DataSnapshot(key, node);
    }
}
