/*
 * Declares an abstract list screen binding with a title, an icon, a RecyclerView and a bindable
 * ChartPageViewModel item. Subclasses must implement setItem, and the base constructor reserves
 * five observable slots for their registrations.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chartpage.ui.ChartPageViewModel;

public abstract class StateListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView list;

  @Bindable
  public ChartPageViewModel item;

  public StateListItemBinding(Object _bindingComponent, View _root,
      TextView title, AppCompatImageView icon, RecyclerView list) {
    // Five local field slots are reserved for observed values registered by a subclass's binding
    // pass.
    super(_bindingComponent, _root, 5);
    this.title = title;
    this.icon = icon;
    this.list = list;
  }

  public abstract void setItem(@Nullable ChartPageViewModel item);
}
