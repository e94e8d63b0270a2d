/*
 * Base for bindings whose single bindable variable is a nullable CreatePlaylistListItemPresenter,
 * passing zero observed local fields to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.createplaylist.ui.CreatePlaylistListItemPresenter;

public abstract class CoverBindingBase extends ViewDataBinding {
  public static final int layoutResId = 0;

  @Nullable
  @Bindable
  public CreatePlaylistListItemPresenter item;

  public CoverBindingBase(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
