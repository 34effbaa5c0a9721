// Stand-in for Firebase Realtime Database's ValueEventListener (licence server, not served here); the README names it.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
