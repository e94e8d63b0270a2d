/*
 * Base for a search results screen binding: it holds an app bar, an included header binding, a
 * results list and a bindable ZenvoTorViewModel. Subclasses push the view model into the header
 * and the list when setViewModel is called.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.results.ZenvoTorViewModel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractAppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AbstractSettingsBinding searchHeader;
    public final RecyclerView resultsList;
    @Bindable
    protected ZenvoTorViewModel viewModel;

    public AbstractAppBarBinding(Object _bindingComponent, View root, AppBarLayout appBar2, AbstractSettingsBinding searchHeader2, RecyclerView resultsList2) {
        // The 2 reserves two observable slots, which AppBarBinding uses for the header binding and
        // the tracks LiveData.
        super(_bindingComponent, root, 2);
        this.appBar = appBar2;
        this.searchHeader = searchHeader2;
        this.resultsList = resultsList2;
    }

    public ZenvoTorViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ZenvoTorViewModel zenvoTorViewModel);
}
