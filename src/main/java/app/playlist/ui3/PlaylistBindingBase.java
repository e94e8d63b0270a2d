/*
 * An abstract data-binding base for the edit-playlist screen. It holds the back and more buttons,
 * the footer, the coordinator and the RecyclerView, along with the bindable EditPlaylistViewModel.
 * Subclasses implement setViewModel to store the model and schedule a rebind.
 */
package app.playlist.ui3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import music.content_ui.edit_playlist.EditPlaylistViewModel;

public abstract class PlaylistBindingBase
extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final LinearLayout footer;
    public final CoordinatorLayout coordinator;
    public final RecyclerView list;
    public final AppCompatImageView moreButton;
    /**
     * Written by setViewModel in the subclass and read on each click and binding pass. It may be
     * null, in which case clicks do nothing.
     */
    @Bindable
    public EditPlaylistViewModel viewModel;

    /**
     * The first image view becomes backButton and the second becomes moreButton, so callers must
     * keep this argument order.
     */
    public PlaylistBindingBase(Object object, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, LinearLayout linearLayout) {
        // One observable local field is reserved. The subclass uses id 0 for the track-items
        // LiveData.
        super(object, view, 1);
        this.backButton = appCompatImageView;
        this.moreButton = appCompatImageView2;
        this.coordinator = coordinatorLayout;
        this.list = recyclerView;
        this.footer = linearLayout;
    }

    public abstract void setViewModel(EditPlaylistViewModel viewModel);
}
