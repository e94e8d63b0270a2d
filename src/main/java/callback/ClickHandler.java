package callback;

/**
 * The click listener of a bound layout under the name that some bindings give it (see ClickListener);
 * as a long-click listener it hands the long click to the binding's handleClick.
 */
public class ClickHandler extends callback.ClickListener implements android.view.View.OnLongClickListener {
    private final callback.ClickListener.ClickCallback callback;

    public ClickHandler(callback.ClickListener.ClickCallback callback, int sourceId) {
        super(callback, sourceId);
        this.callback = callback;
    }

    @Override
    public boolean onLongClick(android.view.View view) {
        if (callback instanceof ClickHandlerListener) {
            ((ClickHandlerListener) callback).handleClick();
        }
        return true;
    }

    public interface ClickListener extends callback.ClickListener.ClickCallback {
    }

    public interface ClickHandlerListener extends callback.ClickListener.ClickCallback {
        default void handleClick() {
            onContextMenuClick();
        }

        default void onContextMenuClick() {
        }
    }
}
