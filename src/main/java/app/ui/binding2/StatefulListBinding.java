/*
 * Abstract data-binding base exposing a StatefulRecyclerView and two TextViews from its layout,
 * plus a bindable IxnoFenModel whose setter is left to a subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import soltanex.music.page_ui.positioning.view.StatefulRecyclerView;
import app.ixnofen.IxnoFenModel;

public abstract class StatefulListBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  @Bindable
  protected IxnoFenModel viewModel;

  public final StatefulRecyclerView recyclerView;

  public final TextView primaryText;

  public final TextView secondaryText;

  static {
    DEFAULT_ID = 0;
  }

  public StatefulListBinding(Object bindingComponent, View root, StatefulRecyclerView recyclerView,
      TextView primaryText, TextView secondaryText) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public IxnoFenModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(IxnoFenModel viewModel);
}
