/*
 * Base binding for a tag row that keeps the RelativeLayout tagLayout and a bindable
 * ContentSearchNavigationListItemPresenter, which subclasses set through setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.search.navigation.ContentSearchNavigationListItemPresenter;

public abstract class AbstractTagBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RelativeLayout tagLayout;
    @Bindable
    public ContentSearchNavigationListItemPresenter viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passing 0 to super declares no locally observed fields, so changes inside the presenter do
     * not rebind the row by themselves.
     */
    public AbstractTagBinding(Object bindingComponent, View root, RelativeLayout tagLayout) {
        super(bindingComponent, root, 0);
        this.tagLayout = tagLayout;
    }

    public abstract void setViewModel(ContentSearchNavigationListItemPresenter viewModel);
}
