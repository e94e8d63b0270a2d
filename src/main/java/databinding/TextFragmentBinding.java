package databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextFragmentBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    @Bindable
    public String text;

    /**
     * The 0 passed up means this binding observes no local fields, matching LOCAL_FIELD_COUNT.
     */
    public TextFragmentBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setText(String str);
}
