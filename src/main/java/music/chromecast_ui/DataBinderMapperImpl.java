/*
 * Resolves data-binding objects for the four layouts registered here and maps binding variable ids
 * to their names. getDataBinder turns a layout resource id into a local index through
 * INTERNAL_LAYOUT_IDS, checks that the root view's tag is the matching "layout/<name>_0" string,
 * and then builds the binding class for that layout. getLayoutId goes the other way, from a tag to
 * a layout id, through the map that InnerLayoutIdLookup fills once at class load.
 */
package music.chromecast_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.q_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CallItemBindingImpl;
import app.ui.binding.CastIconBindingImpl;
import app.ui.binding.ListBindingImpl;
import app.ui.binding.SeekBarBindingImpl;

import com.e247.telmore.R;
import com.google.android.gms.internal.measurement.f2_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local binder index used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(4);

  static {
    // Local indexes run from 1 to 4 and each one needs a matching case in getDataBinder. Index 0
    // stays unused because SparseIntArray.get returns 0 for an id that was never put, and
    // getDataBinder reads 0 as a layout this mapper does not handle.
    INTERNAL_LAYOUT_IDS.put(R.layout.cast_connection_button_fragment, 1);
    INTERNAL_LAYOUT_IDS.put(R.layout.cast_devices_fragment, 2);
    INTERNAL_LAYOUT_IDS.put(R.layout.cast_devices_recyclerview_item, 3);
    INTERNAL_LAYOUT_IDS.put(R.layout.volume_control_item, 4);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new music.atomic_ui.DataBinderMapperImpl());
    result.add(new music.core.DataBinderMapperImpl());
    result.add(new soltanex.music.casting_api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 7, so an unknown binding id gives a
    // null name rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "castDevice");
      sKeys.put(2, "emptySubTitle");
      sKeys.put(3, "emptyTitle");
      sKeys.put(4, "height");
      sKeys.put(5, "isLoading");
      sKeys.put(6, "toolBarTitle");
      sKeys.put(7, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Hands f2_2.g the map and the four layout-id and tag pairs in a single call. Each tag here
      // must stay identical to the string that getDataBinder compares for the same layout.
      f2_2.g(R.layout.cast_connection_button_fragment, sKeys, "layout/cast_connection_button_fragment_0",
          R.layout.cast_devices_fragment, "layout/cast_devices_fragment_0",
          R.layout.cast_devices_recyclerview_item, "layout/cast_devices_recyclerview_item_0",
          R.layout.volume_control_item, "layout/volume_control_item_0");
    }
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws a RuntimeException before the switch runs, which keeps it separate
      // from the IllegalArgumentException thrown for a tag that is present but different.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          if("layout/cast_connection_button_fragment_0".equals(tag)) {
            return new CastIconBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for cast_connection_button_fragment is invalid. Received: ", tag));
        }
        case 2: {
          if("layout/cast_devices_fragment_0".equals(tag)) {
            return new ListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for cast_devices_fragment is invalid. Received: ", tag));
        }
        case 3: {
          if("layout/cast_devices_recyclerview_item_0".equals(tag)) {
            return new CallItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for cast_devices_recyclerview_item is invalid. Received: ", tag));
        }
        case 4: {
          // Example: a view from volume_control_item tagged "layout/volume_control_item_0" gets a
          // SeekBarBindingImpl, while any other tag string on that layout throws.
          if("layout/volume_control_item_0".equals(tag)) {
            return new SeekBarBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for volume_control_item is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and only when the layout id is registered here. Every
    // path through this overload either returns null or throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
