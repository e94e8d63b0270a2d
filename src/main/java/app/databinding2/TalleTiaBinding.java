/*
 * Abstract binding shape for a list screen with a title, an action button, an icon, a progress bar
 * and a RecyclerView, exposing a bindable ShowAllViewModel that a concrete binding applies through
 * setState.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import music.content_ui.talleTia.ShowAllViewModel;

public abstract class TalleTiaBinding extends ViewDataBinding {
  public final TextView title;

  public final AppCompatImageView actionButton;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final AppCompatImageView iconView;

  @Bindable
  public ShowAllViewModel state;

  public TalleTiaBinding(View _root, ProgressBar progressBar, TextView title,
      AppCompatImageView actionButton, AppCompatImageView iconView, RecyclerView recyclerView,
      Object _bindingComponent) {
    // The 6 sets how many observable local fields ViewDataBinding tracks for this layout.
    super(_bindingComponent, _root, 6);
    this.title = title;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.iconView = iconView;
  }

  public abstract void setState(ShowAllViewModel state);
}
