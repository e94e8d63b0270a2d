package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.createplaylist.CreatePlaylistViewHolderPresenter;

/**
 * Base for bindings whose one variable is item. The 0 passed to super means no observable fields
 * are registered.
 */
public abstract class PageItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @Bindable
    public CreatePlaylistViewHolderPresenter item;
    
    public PageItemBinding(Object bindingComponent, View root) { 
        super(bindingComponent, root, 0);
    }

    public abstract void setItem(@Nullable CreatePlaylistViewHolderPresenter Item);

}
