/*
 * Declares the views and three bindable variables of a page header: a PageHeaderItemPresenter, a
 * Boolean flag and an Integer count. The abstract setters leave storing values and updating views
 * to a subclass. profile and flag are protected with public getters, while count is a public field
 * with no getter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.pageheader.PageHeaderItemPresenter;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS=0;

  public final ImageView avatar;

  public final View divider;

  public final TextView title;

  public final View separator;

  public final AppCompatImageView badge;

  public final LinearLayout infoRow;

  public final AppCompatImageView icon;

  public final ConstraintLayout root;

  public final TextView subtitle;

  public final ConstraintLayout panel;

  public final TextView label;

  public final TextView caption;

  @Bindable
  protected PageHeaderItemPresenter profile;

  /**
   * Boxed, so null is possible alongside true and false.
   */
  @Bindable
  protected Boolean flag;

  /**
   * Boxed, so null is a possible value distinct from zero.
   */
  @Bindable
  public Integer count;

  public ProfileHeaderBinding(Object mBindingComponent, View mRoot, ImageView avatar,
      View divider, TextView title, View separator, AppCompatImageView badge, LinearLayout infoRow,
      AppCompatImageView icon, ConstraintLayout root, TextView subtitle, ConstraintLayout panel,
      TextView label, TextView caption) {
    // Zero tells the base binding to track no observable fields.
    super(mBindingComponent, mRoot, DEFAULT_FLAGS);
    this.avatar = avatar;
    this.divider = divider;
    this.title = title;
    this.separator = separator;
    this.badge = badge;
    this.infoRow = infoRow;
    this.icon = icon;
    this.root = root;
    this.subtitle = subtitle;
    this.panel = panel;
    this.label = label;
    this.caption = caption;
  }

  /**
   * Returns whatever is stored in profile, which is null until something assigns it.
   */
  public PageHeaderItemPresenter getProfile() {
    return profile;
  }

  public Boolean getFlag() {
    return flag;
  }

  public abstract void setProfile(PageHeaderItemPresenter profile);

  public abstract void setFlag(Boolean flag);

  public abstract void setCount(Integer count);
}
