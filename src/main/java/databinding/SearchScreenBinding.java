/*
 * Declares the view references and the bindable MyPlaylistsViewModel for a playlist search screen.
 * The screen has a title, back and clear buttons, a search icon, a search input and a results
 * list; the concrete binding maps these views and updates them.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.downloads.nav.MyPlaylistsViewModel;

import music.atomic_ui.EditTextClearButton;

public abstract class SearchScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView clearButton;

    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final EditTextClearButton searchInput;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final TextView titleView;

    @Bindable
    public MyPlaylistsViewModel viewModel;

    /**
     * The 5 passed to super is the number of LiveData slots the subclass observes. The arguments
     * arrive in a different order from the field declarations, so callers must match this
     * signature exactly.
     */
    public SearchScreenBinding(Object _bindingComponent, View _root, TextView titleView, AppCompatImageView backButton, AppCompatImageView clearButton, RecyclerView resultsList, EditTextClearButton searchInput, AppCompatImageView searchIcon) {
        super(_bindingComponent, _root, 5);
        this.titleView = titleView;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.resultsList = resultsList;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
    }

    public abstract void setViewModel(@Nullable MyPlaylistsViewModel myPlaylistsViewModel);
}
