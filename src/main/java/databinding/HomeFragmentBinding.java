package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import frontpage.FrontpageViewModel;

/**
 * Base of the home tab's page: the front page's list, its progress bar and its error page, bound to
 * a FrontpageViewModel.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
   public final RecyclerView pageItemList;
   public final ProgressBar progressBar;
   @Bindable
   public FrontpageViewModel mViewModel;

   public HomeFragmentBinding(Object component, View root, int localFieldCount, RecyclerView pageItemList, ProgressBar progressBar) {
      super(component, root, localFieldCount);
      this.pageItemList = pageItemList;
      this.progressBar = progressBar;
   }

   public abstract void setViewModel(FrontpageViewModel viewModel);
}
