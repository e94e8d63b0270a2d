/*
 * Base binding for a detail screen with a container and two text views, holding a LyricsViewModel
 * that subclasses set through setViewModel and read back with getViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lyrics5.LyricsViewModel;

public abstract class DetailBinding extends ViewDataBinding {
   public final ConstraintLayout container;
   public final TextView titleText;
   public final TextView headerText;
   @Bindable
   public LyricsViewModel mViewModel;

   /**
    * The 6 reserves one observer slot for each LiveData a subclass registers; DetailScreenBinding
    * uses ids 0 to 5.
    */
   public DetailBinding(Object component, View root, ConstraintLayout container, TextView titleText, TextView headerText) {
      super(component, root, 6);
      this.container = container;
      this.titleText = titleText;
      this.headerText = headerText;
   }

   public abstract void setViewModel(LyricsViewModel viewModel);

   public LyricsViewModel getViewModel() { return mViewModel; }
}
