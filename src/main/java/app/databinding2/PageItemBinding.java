/*
 * Abstract item binding holding a bindable CreatePlaylistViewHolderPresenter, with a factory that
 * inflates the playlist item layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.createplaylist.CreatePlaylistViewHolderPresenter;

public abstract class PageItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @Bindable
    public CreatePlaylistViewHolderPresenter item;
    
    public PageItemBinding(Object bindingComponent, View root) { 
        super(bindingComponent, root, 0);
    }

    public abstract void setItem(@Nullable CreatePlaylistViewHolderPresenter Item);

    public static PageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(com.e247.telmore.R.layout.playlist_create_list_item, root, attachToRoot);
        // With attachToRoot true, inflate returns the parent, so the new view is taken as its last
        // child; either way a CoverCardBinding is returned.
        return new CoverCardBinding(attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view, DataBindingUtil.getDefaultComponent());
    }

}
