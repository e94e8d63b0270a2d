/*
 * Resolves this module's queue and live-radio-queue layouts to their binding classes for the data
 * binding runtime. A caller's layout resource id is first turned into a local number from 1 to 10
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the one expected
 * tag string before the matching binding is constructed. getLayoutId works in the reverse
 * direction, from tag string to resource id, through InnerLayoutIdLookup, and InnerBrLookup turns
 * binding variable ids back into names. Layouts this class does not own yield null or 0, so the
 * mappers returned by collectDependencies can answer instead.
 */
package music.queue_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.q_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.e247.telmore.R;
import com.google.android.gms.internal.measurement.f2_2;

import app.queue.binding.WeldaVikSwitchBindingImpl;
import app.queue.binding.LabelBindingImpl;
import app.queue.binding.ListBindingImpl;
import app.queue.binding.PlayerBinding;
import app.queue.binding.QueueBindingImpl;
import app.queue.binding.QueueItemBindingImpl;
import app.queue.binding.QueueListBindingImpl;
import app.queue.binding.QueueListFragmentBinding;
import app.queue.binding.QueueTrackItemBinding;
import app.queue.binding.TrackRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must
   * stay free to mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_LIVERADIOQUEUEFRAGMENT = 1;

  private static final int LAYOUT_LIVERADIOQUEUEHEADERITEM = 2;

  private static final int LAYOUT_LIVERADIOQUEUEHISTORYFRAGMENT = 3;

  private static final int LAYOUT_LIVERADIOQUEUEHISTORYITEM = 4;

  private static final int LAYOUT_QUEUEFRAGMENT = 5;

  private static final int LAYOUT_QUEUEHEADERITEM = 6;

  private static final int LAYOUT_QUEUEHISTORYFRAGMENT = 7;

  private static final int LAYOUT_QUEUEHISTORYITEM = 8;

  private static final int LAYOUT_QUEUELISTFRAGMENT = 9;

  private static final int LAYOUT_QUEUETRACKITEM = 10;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above; a layout must appear both
   * here and in a switch case below, or getDataBinder returns null for it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_radio_queue_fragment, LAYOUT_LIVERADIOQUEUEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_radio_queue_header_item, LAYOUT_LIVERADIOQUEUEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_radio_queue_history_fragment, LAYOUT_LIVERADIOQUEUEHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_radio_queue_history_item, LAYOUT_LIVERADIOQUEUEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.queue_fragment, LAYOUT_QUEUEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.queue_header_item, LAYOUT_QUEUEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.queue_history_fragment, LAYOUT_QUEUEHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.queue_history_item, LAYOUT_QUEUEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.queue_list_fragment, LAYOUT_QUEUELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.queue_track_item, LAYOUT_QUEUETRACKITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the whole block and reaches the null return at
    // the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout id has matched one of this module's layouts, a missing tag is treated as
      // an error rather than as a layout owned by some other mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's "_0" tag; any other value, for example
      // "layout/queue_fragment_1", throws IllegalArgumentException instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_LIVERADIOQUEUEFRAGMENT: {
          if("layout/live_radio_queue_fragment_0".equals(tag)) {
            return new PlayerBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for live_radio_queue_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_LIVERADIOQUEUEHEADERITEM: {
          if("layout/live_radio_queue_header_item_0".equals(tag)) {
            return new LabelBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for live_radio_queue_header_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LIVERADIOQUEUEHISTORYFRAGMENT: {
          if("layout/live_radio_queue_history_fragment_0".equals(tag)) {
            return new ListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for live_radio_queue_history_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_LIVERADIOQUEUEHISTORYITEM: {
          if("layout/live_radio_queue_history_item_0".equals(tag)) {
            return new QueueItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for live_radio_queue_history_item is invalid. Received: ", tag));
        }
        case  LAYOUT_QUEUEFRAGMENT: {
          if("layout/queue_fragment_0".equals(tag)) {
            return new QueueBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for queue_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_QUEUEHEADERITEM: {
          if("layout/queue_header_item_0".equals(tag)) {
            return new WeldaVikSwitchBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for queue_header_item is invalid. Received: ", tag));
        }
        case  LAYOUT_QUEUEHISTORYFRAGMENT: {
          if("layout/queue_history_fragment_0".equals(tag)) {
            return new QueueListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for queue_history_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_QUEUEHISTORYITEM: {
          if("layout/queue_history_item_0".equals(tag)) {
            return new TrackRowBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for queue_history_item is invalid. Received: ", tag));
        }
        case  LAYOUT_QUEUELISTFRAGMENT: {
          if("layout/queue_list_fragment_0".equals(tag)) {
            return new QueueListFragmentBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for queue_list_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_QUEUETRACKITEM: {
          if("layout/queue_track_item_0".equals(tag)) {
            return new QueueTrackItemBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for queue_track_item is invalid. Received: ", tag));
        }
      }
    }
    // A null result tells the caller that this mapper has no binding for layoutId, as with a
    // layout owned by one of the collectDependencies mappers.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an owned layout only the first view's tag is checked, and a missing tag throws; every
    // path still ends in null, so this overload never builds a binding.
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
    // A null tag short-circuits to 0, the same value that is returned for a tag with no entry in
    // the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here initializes that nested class and fills its
    // map, so the map is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Any id outside 0 to 27 returns null, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances; the capacity of 5 matches the five entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new music.atomic_ui.DataBinderMapperImpl());
    result.add(new music.chromecast_ui.DataBinderMapperImpl());
    result.add(new music.content_ui.DataBinderMapperImpl());
    result.add(new music.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids 0 to 27 to their names, with 0 reserved for "_all". The same id
   * names a different variable in the search module's table, for example headerItem is 11 here and
   * 13 there, so an id has meaning only against this table.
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
      sKeys.put(8, "dividerVisible");
      sKeys.put(9, "emptySubTitle");
      sKeys.put(10, "emptyTitle");
      sKeys.put(11, "headerItem");
      sKeys.put(12, "height");
      sKeys.put(13, "isLoading");
      sKeys.put(14, "leftMargin");
      sKeys.put(15, "zenvoTorQueueHeaderPresenter");
      sKeys.put(16, "zenvoTorQueueItemPresenter");
      sKeys.put(17, "margin");
      sKeys.put(18, "belroFen");
      sKeys.put(19, "presenter");
      sKeys.put(20, "queueHeaderPresenter");
      sKeys.put(21, "queueItemPresenter");
      sKeys.put(22, "quickPlayPresenter");
      sKeys.put(23, "radioPresenter");
      sKeys.put(24, "text");
      sKeys.put(25, "title");
      sKeys.put(26, "toolBarTitle");
      sKeys.put(27, "viewModel");
    }
  }

  /**
   * Reverses INTERNAL_LAYOUT_ID_LOOKUP, keyed by the "_0" tag strings that getDataBinder accepts;
   * if an entry is missing here, getLayoutId returns 0 for that tag.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      f2_2.g(R.layout.live_radio_queue_fragment, sKeys, "layout/live_radio_queue_fragment_0",
          R.layout.live_radio_queue_header_item, "layout/live_radio_queue_header_item_0",
          R.layout.live_radio_queue_history_fragment, "layout/live_radio_queue_history_fragment_0",
          R.layout.live_radio_queue_history_item, "layout/live_radio_queue_history_item_0");
      f2_2.g(R.layout.queue_fragment, sKeys, "layout/queue_fragment_0",
          R.layout.queue_header_item, "layout/queue_header_item_0",
          R.layout.queue_history_fragment, "layout/queue_history_fragment_0",
          R.layout.queue_history_item, "layout/queue_history_item_0");
      // These two tags are added directly; each key must match, character for character, the
      // string that getDataBinder compares against.
      sKeys.put("layout/queue_list_fragment_0", R.layout.queue_list_fragment);
      sKeys.put("layout/queue_track_item_0", R.layout.queue_track_item);
    }
  }
}
