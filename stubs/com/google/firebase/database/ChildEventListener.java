// Stand-in: a small replacement of the Firebase Realtime Database client (see README).
package com.google.firebase.database;

public interface ChildEventListener {

    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
