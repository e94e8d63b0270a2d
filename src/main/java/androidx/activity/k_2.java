package androidx.activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One of the app's shared lambda classes: [kind] picks what it does with the captured value.
 * 15: the minute list A, idle at its start, is brought back to position 2.
 */
public final class k_2 implements Runnable {
    public final int kind;
    public final Object A;

    public k_2(int kind, Object A) {
        this.kind = kind;
        this.A = A;
    }

    @Override
    public void run() {
        if (kind != 15) {
            throw new IllegalStateException("No action " + kind);
        }
        ((RecyclerView) A).scrollToPosition(2);
    }
}
