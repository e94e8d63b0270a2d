/*
 * Declares the binding for a playlist search screen backed by MyPlaylistsViewModel. It exposes the
 * screen's title, four icon buttons, container, results list and clearable input field. Subclasses
 * decide how setViewModel pushes model changes into these views.
 */
package app.playlist.ui3;

import app.playlist.ui.MyPlaylistsViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import music.atomic_ui.EditTextClearButton;

public abstract class SearchBinding extends ViewDataBinding {
    @Bindable
    public MyPlaylistsViewModel mViewModel;
    public final AppCompatImageView backButton;
    public final RecyclerView resultsList;
    public final AppCompatImageView clearIcon;
    public final CoordinatorLayout container;
    public final EditTextClearButton inputField;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView searchIcon;
    public final TextView title;

    /**
     * Argument order matters. The four image views arrive as back, search, clear, then menu. The
     * binding component comes between the results list and the input field, not first.
     */
    public SearchBinding(View view, TextView textView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, Object obj, EditTextClearButton editTextClearButton) {
        // Reserves seven observable field slots in the base binding, which subclasses use to
        // register fields that change.
        super(obj, view, 7);
        this.title = textView;
        this.backButton = appCompatImageView;
        this.searchIcon = appCompatImageView2;
        this.clearIcon = appCompatImageView3;
        this.menuIcon = appCompatImageView4;
        this.container = coordinatorLayout;
        this.resultsList = recyclerView;
        this.inputField = editTextClearButton;
    }

    /**
     * Returns whatever a subclass's setViewModel last stored, or null before that.
     */
    public MyPlaylistsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(MyPlaylistsViewModel viewModel);
}
