// Stand-in: a small replacement of the Firebase Realtime Database client (see README).
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
