/*
 * Declares the data-binding contract for an action row: it holds a bindable presenter and leaves
 * to subclasses how setting that presenter updates the row.
 */
package app.playlist.ui3;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.createplaylist.CreatePlaylistViewHolderPresenter;

public abstract class ActionItemBinding extends ViewDataBinding {
    @Bindable
    public CreatePlaylistViewHolderPresenter item;

    public ActionItemBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setItem(CreatePlaylistViewHolderPresenter createPlaylistViewHolderPresenter);
}
