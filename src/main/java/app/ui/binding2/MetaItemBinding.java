/*
 * Declares the nine views of a name/value statistics card and the bindable
 * NameValueStatisticsItemPresenter that fills them. The views are a CardView plus title, subtitle
 * and six name or value text fields. A subclass supplies setMeta and the update logic.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.statistics.ui.StatisticsItemPresenter;

public abstract class MetaItemBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS=0;

  public final TextView title;

  public final TextView subtitle;

  public final TextView duration;

  public final TextView genre;

  public final TextView date;

  public final TextView rating;

  public final CardView card;

  public final TextView count;

  public final TextView label;

  @Bindable
  public StatisticsItemPresenter.NameValueStatisticsItemPresenter meta;

  public MetaItemBinding(Object mBindingComponent, View mRoot, TextView title,
      TextView subtitle, TextView duration, TextView genre, TextView date, TextView rating,
      CardView card, TextView count, TextView label) {
    // Passing zero means the base binding tracks no observable fields, so updates arrive only
    // through setMeta.
    super(mBindingComponent, mRoot, DEFAULT_FLAGS);
    this.title = title;
    this.subtitle = subtitle;
    this.duration = duration;
    this.genre = genre;
    this.date = date;
    this.rating = rating;
    this.card = card;
    this.count = count;
    this.label = label;
  }

  public abstract void setMeta(StatisticsItemPresenter.NameValueStatisticsItemPresenter meta);

  /**
   * Inflates the name_value_statistics_item layout through DataBindingUtil and returns its
   * binding. attachToRoot decides whether the inflated view is added to root.
   */
  public static MetaItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.e247.telmore.R.layout.name_value_statistics_item, root, attachToRoot);
  }
}
