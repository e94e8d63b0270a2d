package app.ui.binding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import state.ContentItemState;

/**
 * Holds a bindable ContentItemState; this class declares no setter and no views.
 */
public abstract class BaseBinding extends ViewDataBinding {
    @Bindable
    public ContentItemState data;
    public static final int NO_ID = 0;

    public BaseBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
