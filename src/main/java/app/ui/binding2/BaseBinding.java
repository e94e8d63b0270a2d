/*
 * Abstract data-binding holder for a layout bound to one ContentItemState view model. It registers
 * no observable local fields, hence the 0 passed to super.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bribelix.CategoryHeaderState.ContentItemState;

public abstract class BaseBinding extends ViewDataBinding {
    @Bindable
    public ContentItemState mViewModel;
    public static final int NO_ID = 0;

    public BaseBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
