package callback;

import android.view.View;

/** The cast icon's click listener: hands each click on to its handler (the cast icon's binding). */
public final class CastClickListener implements View.OnClickListener {
    private final CastClickHandler handler;

    public CastClickListener(CastClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.onCastClick(view);
    }

    /** The binding's click callback: the cast icon's binding hands the tap to its view model. */
    public interface CastClickHandler {
        default void onCastClick(View view) {
        }
    }
}
