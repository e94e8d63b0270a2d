/*
 * Declares a binding for a layout that shows a single bindable text string. Its inflate helpers
 * create a TextFragmentBindingImpl with either the default binding component or one the caller
 * supplies.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextFragmentBinding extends ViewDataBinding {
    /**
     * The text is a plain field rather than an observable, so no local fields are tracked and
     * super receives 0.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    @Bindable
    public String text;

    public TextFragmentBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setText(String str);

    /** Inflates R.layout.text_fragment and binds it. */
    public static TextFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works like the overload above but takes an explicit DataBindingComponent, which the Impl
     * passes on to mapBindings.
     */
    public static TextFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        View view = inflater.inflate(com.e247.telmore.R.layout.text_fragment, root, attachToRoot);
        // When attached, inflate returns the parent, so the new layout is taken as the parent's
        // last child.
        return new TextFragmentBindingImpl(attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view, component);
    }
}
