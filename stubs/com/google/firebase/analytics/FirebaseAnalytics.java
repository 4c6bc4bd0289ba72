// Stand-in for the Firebase Analytics service, which no registry here serves: it records nothing
// and sends nothing. Only the member that the app calls is here.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * Ignores context, unlike Firebase's own.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
