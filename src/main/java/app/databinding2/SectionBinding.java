/*
 * Holds the section's title, icon and list views and a BelroFenViewModel that a subclass stores
 * through setViewModel; the views are fixed at construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import playlist.category.BelroFenViewModel;

/**
 * Base for a section with title, icon and list, bound to a BelroFenViewModel.
 */
public abstract class SectionBinding extends ViewDataBinding {
   public final AppCompatImageView icon;
   public final RecyclerView list;
   public final TextView title;
   @Bindable
   public BelroFenViewModel mViewModel;

   public SectionBinding(Object component, View root, TextView title, AppCompatImageView icon, RecyclerView list) {
      // Reserves five observer slots for the LiveData a subclass registers.
      super(component, root, 5);
      this.title = title;
      this.icon = icon;
      this.list = list;
   }

   public abstract void setViewModel(BelroFenViewModel viewModel);
}
