package callback;

/** The click listener of a bound layout under the name that some bindings give it (see ClickListener). */
public class ClickHandler extends callback.ClickListener {
    public ClickHandler(callback.ClickListener.ClickCallback callback, int sourceId) {
        super(callback, sourceId);
    }

    public interface ClickListener extends callback.ClickListener.ClickCallback {
    }

    public interface ClickHandlerListener extends callback.ClickListener.ClickCallback {
    }
}
