/*
 * Resolves this module's four search layouts, which are two fragments plus an open and a closed
 * header, to binding classes for the data binding runtime. getDataBinder maps a layout resource id
 * to a local number from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP, then requires the root view's
 * tag to equal that layout's "_0" tag. getLayoutId works in the other direction, from tag to
 * resource id. Layouts outside these four give null or 0, which leaves them to the mappers listed
 * by collectDependencies.
 */
package music.search_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.q_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.e247.telmore.R;
import com.google.android.gms.internal.measurement.f2_2;

import app.databinding.AppBarBinding;
import app.databinding.SearchBinding;
import app.databinding.SettingsBinding;
import app.databinding.TitleBarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1 so that the 0 that SparseIntArray.get returns for an absent key never
   * matches a case.
   */
  private static final int LAYOUT_SEARCHFRAGMENT = 1;

  private static final int LAYOUT_SEARCHHEADERCLOSED = 2;

  private static final int LAYOUT_SEARCHHEADEROPEN = 3;

  private static final int LAYOUT_SEARCHSTARTFRAGMENT = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_header_closed, LAYOUT_SEARCHHEADERCLOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_header_open, LAYOUT_SEARCHHEADEROPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_start_fragment, LAYOUT_SEARCHSTARTFRAGMENT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId not put in the static block above yields 0 and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A matched layout with the wrong tag throws IllegalArgumentException; for example, a
      // search_header_open root tagged "layout/search_header_closed_0" fails here rather than
      // receiving TitleBarBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_SEARCHFRAGMENT: {
          if("layout/search_fragment_0".equals(tag)) {
            return new SearchBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for search_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHHEADERCLOSED: {
          if("layout/search_header_closed_0".equals(tag)) {
            return new TitleBarBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for search_header_closed is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHHEADEROPEN: {
          if("layout/search_header_open_0".equals(tag)) {
            return new SettingsBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for search_header_open is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHSTARTFRAGMENT: {
          if("layout/search_start_fragment_0".equals(tag)) {
            return new AppBarBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for search_start_fragment is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null first, which keeps views[0] in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The first view's tag is checked only for presence; whatever the tag holds, the method then
    // returns null.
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
    // Null tags and unknown tags both return 0.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup initializes the nested class, so its map is built on
    // demand.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Unknown ids return null, as SparseArray.get does for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds six new mapper instances, one for each slot of the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new music.atomic_ui.DataBinderMapperImpl());
    result.add(new music.content_ui.DataBinderMapperImpl());
    result.add(new music.core.DataBinderMapperImpl());
    result.add(new music.navigation_api.DataBinderMapperImpl());
    result.add(new soltanex.music.page_ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids 0 to 27 to names, with 0 as "_all". This table includes crossfadeOption,
   * editCrossfade, minuteSelection and sleepTimerHeader, which the queue module's table lacks, so
   * the same name can have a different id; headerItem is 13 here but 11 there.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionPlayVisibility");
      sKeys.put(2, "castDevice");
      sKeys.put(3, "contentItemPresenter");
      sKeys.put(4, "contextMenuViewModel");
      sKeys.put(5, "contextOption");
      sKeys.put(6, "cornerRadius");
      sKeys.put(7, "coverWidth");
      sKeys.put(8, "crossfadeOption");
      sKeys.put(9, "dividerVisible");
      sKeys.put(10, "editCrossfade");
      sKeys.put(11, "emptySubTitle");
      sKeys.put(12, "emptyTitle");
      sKeys.put(13, "headerItem");
      sKeys.put(14, "height");
      sKeys.put(15, "isLoading");
      sKeys.put(16, "leftMargin");
      sKeys.put(17, "margin");
      sKeys.put(18, "minuteSelection");
      sKeys.put(19, "belroFen");
      sKeys.put(20, "presenter");
      sKeys.put(21, "quickPlayPresenter");
      sKeys.put(22, "radioPresenter");
      sKeys.put(23, "sleepTimerHeader");
      sKeys.put(24, "text");
      sKeys.put(25, "title");
      sKeys.put(26, "toolBarTitle");
      sKeys.put(27, "viewModel");
    }
  }

  /**
   * Maps tags to resource ids for the four layouts; each key must equal the tag string that
   * getDataBinder compares against, or getLayoutId returns 0 for that tag.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      f2_2.g(R.layout.search_fragment, sKeys, "layout/search_fragment_0",
          R.layout.search_header_closed, "layout/search_header_closed_0",
          R.layout.search_header_open, "layout/search_header_open_0",
          R.layout.search_start_fragment, "layout/search_start_fragment_0");
    }
  }
}
