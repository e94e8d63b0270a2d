/*
 * Declares the view references and the bindable MyDownloadedTracksViewModel for a
 * downloaded-tracks search screen. The screen has a title, back, clear, search and action icons, a
 * search input and a results list, and a concrete binding implements setViewModel.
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

import downloads.sorting.MyDownloadedTracksViewModel;

import music.atomic_ui.EditTextClearButton;

public abstract class ToolbarSearchBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView actionIcon;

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
    public MyDownloadedTracksViewModel viewModel;

    /**
     * The 4 passed to super is the number of observable local fields the concrete binding tracks.
     * The parameter order differs from the field order, so callers must follow this signature
     * exactly.
     */
    public ToolbarSearchBinding(Object _bindingComponent, View _root, TextView titleView, AppCompatImageView backButton, AppCompatImageView clearButton, AppCompatImageView searchIcon, RecyclerView resultsList, EditTextClearButton searchInput, AppCompatImageView actionIcon) {
        super(_bindingComponent, _root, 4);
        this.titleView = titleView;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.resultsList = resultsList;
        this.searchInput = searchInput;
        this.actionIcon = actionIcon;
    }

    public abstract void setViewModel(@Nullable MyDownloadedTracksViewModel myDownloadedTracksViewModel);
}
