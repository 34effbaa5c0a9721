// Stand-in for Firebase Realtime Database (the licence server, not served here); the README names it.
// One in-memory tree per process: each written path keeps the object written there. The licence rule:
// the server refuses every key, so nothing is ever stored under the top-level "keys" path (writes
// there are ignored) and reading keys/<code> gives a snapshot whose value is null.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Map<String, Object> values = new HashMap<>();
    private final List<Map.Entry<String, ValueEventListener>> listeners = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    // The tree lives in memory for the process; there is no disk cache to switch on
    public void setPersistenceEnabled(boolean isEnabled) {
    }

    /**
     * No path check here, unlike Firebase, which throws on paths containing '.', '#', '$', '[' or
     * ']'.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /**
     * Gives only the object written at this exact path, or null; unlike Firebase, values written
     * under child paths are not gathered into it.
     */
    synchronized Object read(String path) {
        return values.get(path);
    }

    // A write replaces the path's value and everything under it; null removes them
    synchronized void write(String path, Object value) {
        if (path.equals("keys") || path.startsWith("keys/")) {
            return;
        }
        values.remove(path);
        values.keySet().removeIf(key -> key.startsWith(path + "/"));
        if (value != null) {
            values.put(path, value);
        }
        for (Map.Entry<String, ValueEventListener> entry : listeners) {
            String listened = entry.getKey();
            if (listened.equals(path) || path.startsWith(listened + "/") || listened.startsWith(path + "/")) {
                post(entry.getValue(), values.get(listened));
            }
        }
    }

    // Like Firebase, a new listener gets the current value once right away
    synchronized void listen(String path, ValueEventListener listener) {
        listeners.add(new AbstractMap.SimpleImmutableEntry<>(path, listener));
        post(listener, values.get(path));
    }

    private static void post(ValueEventListener listener, Object value) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(value)));
    }
}
