/*
 * Copies a NameValueStatisticsItemPresenter's title, subtitle, three name/value pairs and
 * background image into a statistics card. setMeta and invalidateAll record dirty bits and request
 * a rebind. executeBindings then reads all nine values from the presenter in one pass and writes
 * them to the views. There is no click or observable-field handling, so the card changes only when
 * setMeta is called again or the binding is invalidated.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.e247.telmore.R;

import app.ui.longclick.BindingAdapters;
import app.statistics.ui.StatisticsItemPresenter;

public final class MetaItemBindingImpl extends MetaItemBinding {
  public static final SparseIntArray VIEW_IDS;

  static {
      VIEW_IDS = new SparseIntArray();
      // The innerConstraint id maps to slot 10 of the bindings array, which is not stored in a
      // field.
      VIEW_IDS.put(R.id.innerConstraint, 10);
  }

  public final ImageView cover;

  /**
   * A non-zero value means a bind pass is pending, which is what hasPendingBindings reports.
   */
  public long dirtyFlags;

  public MetaItemBindingImpl(View mRoot, DataBindingComponent bindingComponent) {
      this(bindingComponent, mRoot, mapBindings(bindingComponent, mRoot, 11, null, VIEW_IDS));
  }
  private MetaItemBindingImpl(DataBindingComponent bindingComponent, View mRoot,
      Object[] bindings) {
    // The slots are 0 card, 1 cover, 2 label, 3 count, and 4 to 9 title, subtitle, duration,
    // genre, date and rating in that order. The superclass takes them in a different order, so
    // these indices must stay matched to its parameters.
    super(bindingComponent, mRoot, (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (CardView) bindings[0], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
    this.dirtyFlags = -1;

    this.title.setTag(null);

    this.subtitle.setTag(null);

    this.duration.setTag(null);

    this.genre.setTag(null);

    this.date.setTag(null);

    this.rating.setTag(null);

    this.cover = (ImageView) bindings[1];
    this.cover.setTag(null);

    this.card.setTag(null);

    this.count.setTag(null);

    this.label.setTag(null);

    setRootTag(mRoot);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs. The 0x3 mask in executeBindings treats 0x1 and 0x2 alike, so
        // no update is lost.
        dirtyFlags = 2;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 25 is the only one applied. Any other id returns false and leaves meta
    // unchanged.
    if (25 == variableId) {
      setMeta((StatisticsItemPresenter.NameValueStatisticsItemPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMeta(StatisticsItemPresenter.NameValueStatisticsItemPresenter meta) {
    this.meta = meta;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Taking and clearing the bits inside the lock means a setMeta that races this pass leaves
      // 0x1 set and triggers another pass.
      this.dirtyFlags = 0;
    }
    java.lang.String textViewTextAndroidStringTypeLongMetaTItleAndroidStringTypeString = null;
    java.lang.String metaCoverUrl = null;
    java.lang.String textViewTextAndroidStringTypeLongMetaCountAndroidStringTypeString = null;
    java.lang.String textViewTextAndroidStringTypeLongMetaDurationNamevalStatisticsItem = null;
    java.lang.String textViewTextAndroidStringTypeLongMetaSubtitleNamevalStatisticsItem = null;
    app.statistics.ui.StatisticsItemPresenter.NameValueStatisticsItemPresenter meta = this.meta;
    java.lang.String textViewTextAndroidStringTypeLongMetaGenreNamevalStatisticsItem = null;
    java.lang.String textViewTextAndroidStringTypeLongMetaRatingNamevalStatisticsItem = null;
    java.lang.String textViewTextAndroidStringTypeLongMetaDateNamevalStatisticsItem = null;
    java.lang.String textViewTextAndroidStringTypeLongMetaTItleNamevalStatisticsItem = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null presenter every string stays null, so all eight text views and the cover are
      // passed null.
      if (meta != null) {
        metaCoverUrl = meta.getBackgroundImageUrl();
        // The pairs are spread across the views like this: first name to duration, first value to
        // genre, second name to date, second value to rating, third name to count, and third value
        // to label.
        textViewTextAndroidStringTypeLongMetaDateNamevalStatisticsItem = meta.getSecondName();
        textViewTextAndroidStringTypeLongMetaDurationNamevalStatisticsItem = meta.getFirstName();
        textViewTextAndroidStringTypeLongMetaSubtitleNamevalStatisticsItem = meta.getSubtitle();
        textViewTextAndroidStringTypeLongMetaRatingNamevalStatisticsItem = meta.getSecondValue();
        textViewTextAndroidStringTypeLongMetaCountAndroidStringTypeString = meta.getThirdName();
        textViewTextAndroidStringTypeLongMetaGenreNamevalStatisticsItem = meta.getFirstValue();
        textViewTextAndroidStringTypeLongMetaTItleAndroidStringTypeString = meta.getThirdValue();
        textViewTextAndroidStringTypeLongMetaTItleNamevalStatisticsItem = meta.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, textViewTextAndroidStringTypeLongMetaTItleNamevalStatisticsItem);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, textViewTextAndroidStringTypeLongMetaSubtitleNamevalStatisticsItem);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, textViewTextAndroidStringTypeLongMetaDurationNamevalStatisticsItem);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genre, textViewTextAndroidStringTypeLongMetaGenreNamevalStatisticsItem);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, textViewTextAndroidStringTypeLongMetaDateNamevalStatisticsItem);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, textViewTextAndroidStringTypeLongMetaRatingNamevalStatisticsItem);
      // The cover uses loadCover rather than loadImage, with the presenter's background image URL.
      BindingAdapters.loadCover(this.cover, metaCoverUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, textViewTextAndroidStringTypeLongMetaCountAndroidStringTypeString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, textViewTextAndroidStringTypeLongMetaTItleAndroidStringTypeString);
    }
  }
  /* flag mapping
      flag 0 (0x1L): meta
      flag 1 (0x2L): null
    flag mapping end*/
}
