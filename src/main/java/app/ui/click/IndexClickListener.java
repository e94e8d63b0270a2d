/*
 * Lets one IndexCallback serve many views: each listener keeps a fixed index and reports it on
 * click, whichever view fired.
 */
package app.ui.click;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final IndexClickListener.IndexCallback callback;
    public final int index;

    public IndexClickListener(IndexClickListener.IndexCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The callback is not checked, so a null callback fails only when clicked.
        this.callback.onIndexSelected(this.index);
    }

    public interface IndexCallback {
        void onIndexSelected(int index);
    }
}
