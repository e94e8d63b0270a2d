package callback;

import android.view.View;

/**
 * A bound layout's click listener: tells its callback (the binding) which of its views, by the
 * source id that the binding gave it, was clicked. The bindings name this listener and its
 * callback in several ways (ClickHandler, OnClickListener, ClickCallback; onClick,
 * _internalCallbackOnClick, onAction or onItemAction), each the same thing.
 */
public class ClickListener implements View.OnClickListener {
    private final ClickCallback callback;
    private final int sourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(sourceId);
    }

    /** A binding implements one of these methods (its name differs between bindings); each hands on to the next. */
    public interface ClickCallback {
        default void _internalCallbackOnClick(int sourceId) {
            onClick(sourceId);
        }

        default void onClick(int sourceId) {
            onAction(sourceId);
        }

        default void onAction(int sourceId) {
            onItemAction(sourceId);
        }

        default void onItemAction(int sourceId) {
            _internalCallbackOnClick(sourceId);
        }
    }

    public interface Listener extends ClickCallback {
    }
}
