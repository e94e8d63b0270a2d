/*
 * Resolves the two home-screen layouts to their binding objects. The static SparseIntArray turns
 * an R.layout id into local code 1 or 2. getDataBinder then checks the root view's tag against the
 * exact expected string and builds the matching binding or throws. getLayoutId maps a tag back to
 * its layout id, and convertBrIdToString names binding variable ids. The tables are filled once at
 * class load, and collectDependencies lists six further mappers.
 */
package music.home_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.q_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.e247.telmore.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import home_bindings.HomeFragmentBindingImpl;
import home_bindings.HomeLogoBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because 0 is what SparseIntArray.get returns for a layout not in the table.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 1;

  private static final int LAYOUT_HOMELOGO = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_logo, LAYOUT_HOMELOGO);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.home_logo gives 2, so the tag must be exactly "layout/home_logo_0". Any
    // layout id other than these two gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a null view throws NullPointerException here, and a view with no tag
      // throws the RuntimeException below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for home_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_HOMELOGO: {
          if ("layout/home_logo_0".equals(tag)) {
            return new HomeLogoBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for home_logo is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. A known layout only has the first view's tag checked for
    // null, and every path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null and unknown tags both give 0. Example: "layout/home_fragment_0" gives
    // R.layout.home_fragment.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Ids 0 to 23 are in the table. Example: 16 gives "belroFen", and 24 gives null because
    // SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list of six new mapper instances on each call, in the order added. The capacity
    // matches the count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new music.atomic_ui.DataBinderMapperImpl());
    result.add(new music.content_ui.DataBinderMapperImpl());
    result.add(new music.core.DataBinderMapperImpl());
    result.add(new music.navigation_api.DataBinderMapperImpl());
    result.add(new soltanex.music.page_ui.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionPlayVisibility");
      sKeys.put(2, "castDevice");
      sKeys.put(3, "contentItemPresenter");
      sKeys.put(4, "contextMenuViewModel");
      sKeys.put(5, "contextOption");
      sKeys.put(6, "cornerRadius");
      sKeys.put(7, "coverWidth");
      sKeys.put(8, "dividerVisible");
      sKeys.put(9, "emptySubTitle");
      sKeys.put(10, "emptyTitle");
      sKeys.put(11, "headerItem");
      sKeys.put(12, "height");
      sKeys.put(13, "isLoading");
      sKeys.put(14, "leftMargin");
      sKeys.put(15, "margin");
      sKeys.put(16, "belroFen");
      sKeys.put(17, "presenter");
      sKeys.put(18, "quickPlayPresenter");
      sKeys.put(19, "radioPresenter");
      sKeys.put(20, "text");
      sKeys.put(21, "title");
      sKeys.put(22, "toolBarTitle");
      sKeys.put(23, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * The keys must match the tag strings tested in getDataBinder, or a tag accepted there will
     * map to 0 here.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_logo_0", R.layout.home_logo);
    }
  }
}
