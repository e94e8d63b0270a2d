// Stands in for Firebase Remote Config's fetch handler (not served) under the name that a shrinker gave
// it: j are the back-off intervals in minutes, g the metadata that records each fetch's outcome.
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};
    public final b_2 g;

    public a_2(b_2 metadata) {
        g = metadata;
    }
}
