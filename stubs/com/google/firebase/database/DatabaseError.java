// Stand-in for Firebase Realtime Database's DatabaseError (licence server, not served here); the README names it.
// The in-memory stand-in never cancels a listener, so it makes none; the type is the listener's parameter.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
