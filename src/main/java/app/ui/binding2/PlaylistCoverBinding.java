/*
 * Declares the binding contract for a playlist row: it exposes the icon view found in the layout
 * and a bindable PlaylistItemState, whose setter setPlaylist is implemented by the concrete
 * subclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.playlist.PlaylistItemState;

public abstract class PlaylistCoverBinding extends ViewDataBinding {
    public PlaylistCoverBinding(Object dataBindingComponent, View view, AppCompatImageView appCompatImageView) {
        super(dataBindingComponent, view, 0);
        this.iconView = appCompatImageView;
    }

    public static final int NO_BINDING_ID = 0;

    public final AppCompatImageView iconView;

    @Bindable
    public PlaylistItemState playlist;

    public abstract void setPlaylist(PlaylistItemState playlistItemState);
}
