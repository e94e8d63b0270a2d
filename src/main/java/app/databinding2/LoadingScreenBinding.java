/*
 * Declares an album page binding with a message text, two icon buttons, a progress bar and an item
 * list, plus a bindable album page view model. LoadingScreenBindingImpl supplies the views and
 * implements setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingScreenBinding extends ViewDataBinding {
  
  // views
  public final TextView messageText;
  public final AppCompatImageView retryButton;
  public final AppCompatImageView backButton;
  public final ProgressBar progressBar;
  public final RecyclerView itemList;

  // variables
  @Bindable public app.albumpage.AlbumPageContract viewModel;

  /**
   * Parameter order differs from field order: the root comes first and the binding component last,
   * and LoadingScreenBindingImpl passes slots 5, 2, 3, 1 and 4 in that order.
   */
  public LoadingScreenBinding(View root_, ProgressBar progressBar, TextView messageText, AppCompatImageView retryButton, AppCompatImageView backButton, RecyclerView itemList, Object _bindingComponent)  {
    // Six local field slots, matching the six LiveData registrations (slots 0 to 5) in
    // LoadingScreenBindingImpl.
    super(_bindingComponent, root_, 6);
    this.messageText = messageText;
    this.retryButton = retryButton;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.itemList = itemList;
  }

  public abstract void setViewModel(app.albumpage.AlbumPageContract viewModel);
}
