/*
 * Declares an abstract card binding with an image, a card container and a caption. It also has
 * three bindable values: a BelroFenViewHolderPresenter, a Float ratio and an Integer coverWidth.
 * The boxed types allow null.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import presenters.BelroFenViewHolderPresenter;

public abstract class CardItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView caption;

  @Bindable
  public BelroFenViewHolderPresenter viewModel;

  @Bindable
  public Float ratio;

  @Bindable
  public Integer coverWidth;

  public CardItemBinding2(Object _bindingComponent, View _root,
      ImageView image, CardView card, TextView caption) {
    // A local field count of 0 means this binding reserves no slots for observed LiveData or
    // observable fields.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.card = card;
    this.caption = caption;
  }

}
