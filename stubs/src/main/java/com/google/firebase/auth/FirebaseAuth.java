/*
 * Stand-in for Firebase Authentication's FirebaseAuth, which is not served from Maven Central.
 * Only the members the app calls are here; the app keeps no Firebase user, so signOut has nothing
 * to clear.
 */
package com.google.firebase.auth;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing here, while Firebase's signOut clears the signed-in user and notifies the auth
     * state listeners.
     */
    public void signOut() {
    }
}
