// Stand-in for Firebase Auth (sign-in service, not served here); the README names it.
// Accounts live on the device in the application's SharedPreferences: per e-mail the uid, a random
// salt and the SHA-256 of salt and password (hex). The signed-in e-mail is kept there until signOut.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class FirebaseAuth {
    private static final String CURRENT = "current";
    private static final String ACCOUNT = "account:";

    private final SharedPreferences prefs;

    private FirebaseAuth(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    // getInstance takes no Context, so the running application is asked for its preferences; the
    // state is all in them, so a new object per call is the same account store
    public static FirebaseAuth getInstance() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return new FirebaseAuth(app.getSharedPreferences("firebase_auth", Context.MODE_PRIVATE));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to keep the accounts in", e);
        }
    }

    public FirebaseUser getCurrentUser() {
        String email = prefs.getString(CURRENT, null);
        if (email == null) {
            return null;
        }
        String account = prefs.getString(ACCOUNT + email, null);
        return account == null ? null : new FirebaseUser(email, account.split(";")[0]);
    }

    public void signOut() {
        prefs.edit().remove(CURRENT).apply();
    }

    /**
     * Firebase rejects a malformed e-mail or a password under six characters; this stub checks
     * neither and returns an already completed task.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (prefs.contains(ACCOUNT + email)) {
            return Tasks.forException(new Exception("The e-mail address is already registered"));
        }
        String uid = UUID.randomUUID().toString();
        String salt = UUID.randomUUID().toString();
        String account = uid + ";" + salt + ";" + hash(salt, password);
        prefs.edit().putString(ACCOUNT + email, account).putString(CURRENT, email).apply();
        return Tasks.forResult(new AuthResult(new FirebaseUser(email, uid)));
    }

    /**
     * Failures are plain Exceptions here, where Firebase gives FirebaseAuthException subclasses.
     */
    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String account = prefs.getString(ACCOUNT + email, null);
        if (account == null) {
            return Tasks.forException(new Exception("No account for this e-mail address"));
        }
        String[] parts = account.split(";");
        if (!MessageDigest.isEqual(parts[2].getBytes(StandardCharsets.UTF_8),
                hash(parts[1], password).getBytes(StandardCharsets.UTF_8))) {
            return Tasks.forException(new Exception("The password is wrong"));
        }
        prefs.edit().putString(CURRENT, email).apply();
        return Tasks.forResult(new AuthResult(new FirebaseUser(email, parts[0])));
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder text = new StringBuilder();
            for (byte b : digest) {
                text.append(String.format("%02x", b));
            }
            return text.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
