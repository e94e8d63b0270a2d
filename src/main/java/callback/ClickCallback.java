package callback;

/** The click listener of a bound layout under the name that some bindings give it (see ClickListener). */
public class ClickCallback extends ClickListener {
    public ClickCallback(callback.ClickListener.ClickCallback callback, int sourceId) {
        super(callback, sourceId);
    }
}
