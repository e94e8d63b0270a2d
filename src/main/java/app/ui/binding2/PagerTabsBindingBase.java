/*
 * Base holding the pager and tab layout views, with a static inflate that builds the binding
 * through DataBindingUtil from R.layout.statistics_pager.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class PagerTabsBindingBase extends ViewDataBinding {
  public static final int layoutResId = 0;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  public PagerTabsBindingBase(Object bindingComponent, View root, ViewPager2 pager,
      TabLayout tabLayout) {
    super(bindingComponent, root, 0);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  /**
   * DataBindingUtil.inflate inflates the layout under root, attaching it only when attachToRoot is
   * true, and returns the binding typed by the assignment.
   */
  public static PagerTabsBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.e247.telmore.R.layout.statistics_pager, root, attachToRoot);
  }
}
