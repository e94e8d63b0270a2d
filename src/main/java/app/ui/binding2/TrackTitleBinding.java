/*
 * Abstract data-binding base for a layout with a title and a subtitle TextView, holding a bindable
 * NavigateToRadioButtonPresenter item whose setter a subclass supplies.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.page.radiobutton.NavigateToRadioButtonPresenter;

public abstract class TrackTitleBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  @Bindable
  public NavigateToRadioButtonPresenter item;

  public final TextView titleText;

  public final TextView subTitleText;

  static {
    DEFAULT_ID = 0;
  }

  public TrackTitleBinding(Object bindingComponent, View root, TextView titleText, TextView subTitleText) {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.subTitleText = subTitleText;
  }

  public abstract void setItem(NavigateToRadioButtonPresenter item);
}
