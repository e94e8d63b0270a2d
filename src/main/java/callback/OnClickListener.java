package callback;

/** The click listener of a bound layout under the name that some bindings give it (see ClickListener). */
public class OnClickListener extends ClickListener {
    public OnClickListener(callback.ClickListener.ClickCallback callback, int sourceId) {
        super(callback, sourceId);
    }
}
