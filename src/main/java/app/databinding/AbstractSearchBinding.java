/*
 * Base for the search screen binding: it exposes a back button, empty-state and result texts, a
 * results list and a clearable search input, plus a bindable SearchResultsViewModel. SearchBinding
 * reads the view model to drive visibility, list items and the query text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.results.SearchResultsViewModel;

import music.atomic_ui.EditTextClearButton;

public abstract class AbstractSearchBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final TextView emptyTitle;
    public final TextView emptySubtitle;
    public final TextView resultTitle;
    public final TextView resultSubtitle;
    public final RecyclerView resultsList;
    public final EditTextClearButton searchInput;
    @Bindable
    public SearchResultsViewModel viewModel;

    public AbstractSearchBinding(Object _bindingComponent, View root, AppCompatImageView backButton, TextView emptyTitle, TextView emptySubtitle, TextView resultTitle, TextView resultSubtitle, RecyclerView resultsList, EditTextClearButton searchInput) {
        // Five observable slots are reserved; SearchBinding fills them with the view model's error
        // state, no-results, items, empty-state and loading LiveData, in that order.
        super(_bindingComponent, root, 5);
        this.backButton = backButton;
        this.emptyTitle = emptyTitle;
        this.emptySubtitle = emptySubtitle;
        this.resultTitle = resultTitle;
        this.resultSubtitle = resultSubtitle;
        this.resultsList = resultsList;
        this.searchInput = searchInput;
    }

    public abstract void setViewModel(SearchResultsViewModel searchResultsViewModel);
}
