/*
 * Base binding for a screen with title text, an icon, a progress bar and a list, driven by an
 * ArtistPageViewModel that subclasses store in mViewModel through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.artistpage.ArtistPageViewModel;

public abstract class BaseListScreenBinding extends ViewDataBinding {
   public final AppCompatImageView icon;
   public final RecyclerView list;
   public final ProgressBar progressBar;
   public final TextView title;
   @Bindable
   public ArtistPageViewModel mViewModel;

   /**
    * Takes the component last, unlike the other bases here, but hands it to super first; the 5
    * reserves observer slots for the LiveData a subclass registers, ids 0 to 4 in
    * ListScreenBinding2.
    */
   public BaseListScreenBinding(View root, ProgressBar progressBar, TextView title, AppCompatImageView icon, RecyclerView list, Object component) {
      super(component, root, 5);
      this.title = title;
      this.icon = icon;
      this.progressBar = progressBar;
      this.list = list;
   }

   public abstract void setViewModel(ArtistPageViewModel viewModel);
}
