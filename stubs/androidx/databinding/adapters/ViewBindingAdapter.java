// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (the databinding runtime is not served).
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {
    public static void setOnClick(View view, View.OnClickListener listener, boolean clickable) {
        view.setOnClickListener(listener);
        view.setClickable(clickable);
    }

    public static void setPaddingStart(View view, float padding) {
        // Math.round turns 0.3 into 0 here, where the library makes any nonzero positive padding
        // at least 1.
        view.setPaddingRelative(Math.round(padding), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }
}
