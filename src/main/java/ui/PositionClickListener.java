package ui;

import android.view.View;

/**
 * Binds one fixed position at construction, so each list item needs its own instance. Every click
 * forwards that position to the callback.
 */
public final class PositionClickListener implements View.OnClickListener {

    public final PositionCallback listener;
    public final int position;

    public PositionClickListener(PositionCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        listener.onPositionSelected(position);
    }

    public interface PositionCallback {
        void onPositionSelected(int position);
    }
}
