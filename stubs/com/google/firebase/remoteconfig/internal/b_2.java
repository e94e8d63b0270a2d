// Stands in for Firebase Remote Config's metadata client (not served) under the name that a shrinker gave
// it: a holds the fetch status and time, b is the lock that its writers take.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class b_2 {
    public final SharedPreferences a;
    public final Object b = new Object();

    public b_2(SharedPreferences preferences) {
        a = preferences;
    }
}
