// Stand-in for the Firebase core library (not served): initializeApp creates the one default app;
// there is no Google project behind it.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    /**
     * Never gives null here, unlike Firebase, which gives null when it finds no options in the
     * resources.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
