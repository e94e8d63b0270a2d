/*
 * Declares the data-binding contract for the mini player layout, holding the bound PlayerState
 * that the generated subclass sends clicks to.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.miniplayer.PlayerState;

public abstract class MiniPlayerBinding extends ViewDataBinding {

    @Bindable
    public PlayerState mItem;

    public MiniPlayerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setItem(PlayerState item);

}
