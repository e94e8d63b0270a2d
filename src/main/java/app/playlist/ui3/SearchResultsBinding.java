/*
 * Declares the binding for a search screen over a playlist's detail, backed by
 * MyPlaylistDetailViewModel. It has the same title, icon buttons, container, results list and
 * input field as SearchBinding.
 */
package app.playlist.ui3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import playlist.detail.MyPlaylistDetailViewModel;
import music.atomic_ui.EditTextClearButton;

public abstract class SearchResultsBinding extends ViewDataBinding {
    @Bindable
    public MyPlaylistDetailViewModel mViewModel;
    public final AppCompatImageView backButton;
    public final RecyclerView resultsList;
    public final AppCompatImageView clearIcon;
    public final CoordinatorLayout container;
    public final EditTextClearButton inputField;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView searchIcon;
    public final TextView title;

    /**
     * Arguments follow SearchBinding's order, so menuIcon comes from the fourth image view even
     * though it is assigned last here.
     */
    public SearchResultsBinding(View view, TextView textView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, Object obj, EditTextClearButton editTextClearButton) {
        // Seven observable field slots are reserved for subclasses to register fields that change.
        super(obj, view, 7);
        this.title = textView;
        this.backButton = appCompatImageView;
        this.searchIcon = appCompatImageView2;
        this.clearIcon = appCompatImageView3;
        this.container = coordinatorLayout;
        this.resultsList = recyclerView;
        this.inputField = editTextClearButton;
        this.menuIcon = appCompatImageView4;
    }

    /**
     * Returns the model last stored by a subclass's setViewModel, or null before that.
     */
    public MyPlaylistDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(MyPlaylistDetailViewModel viewModel);
}
