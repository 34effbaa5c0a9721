// Stand-in for Firebase Installations (part of the licence server, not served here); the README names it.
// The installation id is a random UUID made once and kept in the application's SharedPreferences.
package com.google.firebase.installations;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstallations {
    private static final String ID = "id";

    private final SharedPreferences prefs;

    private FirebaseInstallations(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    // getInstance takes no Context, so the running application is asked for its preferences
    public static FirebaseInstallations getInstance() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return new FirebaseInstallations(app.getSharedPreferences("firebase_installations", Context.MODE_PRIVATE));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to keep the installation id in", e);
        }
    }

    public Task<String> getId() {
        synchronized (FirebaseInstallations.class) {
            String id = prefs.getString(ID, null);
            if (id == null) {
                // A UUID string, unlike Firebase's installation ids, which are 22-character base64
                // strings.
                id = UUID.randomUUID().toString();
                prefs.edit().putString(ID, id).apply();
            }
            // Already finished task; Firebase's completes later.
            return Tasks.forResult(id);
        }
    }
}
