// Stand-in for AndroidX core's ContextCompat under the name that a shrinker gave it (a: its lock object, d_2:
// its API 23 helpers); hands on to the served androidx.core.content.ContextCompat.
package z2;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 {
    public static final Object a = new Object();

    public static final class d_2 {
        private d_2() {
        }

        /** The colour with id [resId] in [context]'s theme (getColor). */
        public static int a(Context context, int resId) {
            return ContextCompat.getColor(context, resId);
        }
    }
}
