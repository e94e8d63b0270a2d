// Stands in for a runnable of androidx's under the name that a shrinker gave it (several small
// runnables merged into one class, picked by a number). Its one caller, the custom crossfade
// seconds list, posts case 17 with the RecyclerView right after scrolling it to the chosen row:
// the list lays itself out again at that row.
package androidx.activity;

import android.view.View;

public final class i_2 implements Runnable {
    private final int kind;
    private final Object target;

    public i_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 17) {
            ((View) target).requestLayout();
        }
    }
}
