/*
 * Maps this module's layouts and binding property ids to data binding objects, but it owns no
 * layouts. Both layout tables are empty, so each getDataBinder call returns null and getLayoutId
 * returns 0. Its real work is done by collectDependencies, which lists the mappers of four other
 * modules so those can answer the lookups, and by convertBrIdToString, which turns binding
 * property ids 0 to 38 back into their names through InnerBrLookup. All tables are static and are
 * filled once, when their class loads.
 */
package music.app_telmore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIdCodes = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, and the caller receives them in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new music.assets_telmore.DataBinderMapperImpl());
    result.add(new music.core.DataBinderMapperImpl());
    result.add(new music.navigation_ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and layoutIdCodes has no entries, so
    // localizedLayoutId is 0 here and the tag check below never runs.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdCodes.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // The map is empty, so any non-null tag also ends in 0, the value that means no layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 38, so an unknown id yields null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static final class InnerBrLookup {
    /**
     * Capacity 39 equals the number of puts in the static block, and the keys are the consecutive
     * ids 0 to 38 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionPlayVisibility");
      sKeys.put(2, "castDevice");
      sKeys.put(3, "compositeDisposable");
      sKeys.put(4, "contentItemPresenter");
      sKeys.put(5, "contextMenuShown");
      sKeys.put(6, "contextMenuViewModel");
      sKeys.put(7, "contextOption");
      sKeys.put(8, "cornerRadius");
      sKeys.put(9, "coverWidth");
      sKeys.put(10, "crossfadeOption");
      sKeys.put(11, "dividerVisible");
      sKeys.put(12, "editCrossfade");
      sKeys.put(13, "emptySubTitle");
      sKeys.put(14, "emptyTitle");
      sKeys.put(15, "headerItem");
      sKeys.put(16, "height");
      sKeys.put(17, "isLoading");
      sKeys.put(18, "leftMargin");
      sKeys.put(19, "zenvoTorQueueHeaderPresenter");
      sKeys.put(20, "zenvoTorQueueItemPresenter");
      sKeys.put(21, "margin");
      sKeys.put(22, "talveRelAlpha");
      sKeys.put(23, "minuteSelection");
      sKeys.put(24, "belroFen");
      sKeys.put(25, "presenter");
      sKeys.put(26, "queueHeaderPresenter");
      sKeys.put(27, "queueItemPresenter");
      sKeys.put(28, "quickPlayPresenter");
      sKeys.put(29, "radioPresenter");
      sKeys.put(30, "sleepTimerEdit");
      sKeys.put(31, "sleepTimerHeader");
      sKeys.put(32, "sleepTimerOption");
      sKeys.put(33, "text");
      sKeys.put(34, "title");
      sKeys.put(35, "titleText");
      sKeys.put(36, "toolBarTitle");
      sKeys.put(37, "value");
      sKeys.put(38, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

}
