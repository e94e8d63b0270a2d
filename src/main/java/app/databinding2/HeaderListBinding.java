/*
 * Base binding for a list screen with an included header binding, a list and a progress bar,
 * holding a LayoutPageDelegate that subclasses set through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import common.HeaderBinding;
import app.layout.page.LayoutPageDelegate;

public abstract class HeaderListBinding extends ViewDataBinding {
   public final HeaderBinding header;
   public final RecyclerView list;
   public final ProgressBar progressBar;
   @Bindable
   public LayoutPageDelegate mViewModel;

   public HeaderListBinding(Object component, View root, HeaderBinding header, RecyclerView list, ProgressBar progressBar) {
      // Reserves six observer slots for the LiveData a subclass registers.
      super(component, root, 6);
      this.header = header;
      this.list = list;
      this.progressBar = progressBar;
   }

   public abstract void setViewModel(LayoutPageDelegate viewModel);
}
