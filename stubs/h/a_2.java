// Stand-in for AppCompat's AppCompatResources under the name that a shrinker gave it; hands on to the served
// androidx.appcompat.content.res.AppCompatResources.
package h;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class a_2 {
    private a_2() {
    }

    /** The drawable with id [resId] (getDrawable). */
    public static Drawable b(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
