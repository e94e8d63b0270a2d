/*
 * Turns the root view of one of eleven layouts into its binding object. getDataBinder first maps
 * the resource id to a local code from 1 to 11 through layoutIdCodes. It then requires the root
 * view's tag to equal the expected "layout/<name>_0" string before it constructs the matching
 * binding class. A missing tag raises RuntimeException and a wrong tag raises
 * IllegalArgumentException. InnerLayoutIdLookup holds the reverse direction, from tag string to
 * resource id, for getLayoutId. Layouts not listed here give null or 0, so the mappers from
 * collectDependencies can handle them.
 */
package music.atomic_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.q_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.AlbumPreviewConnection;
import bindings.AlbumPreviewFragment;
import bindings.DialogFragmentBinding;
import bindings.DividerBinding;
import bindings.EmptyStateFragmentBinding;
import bindings.MaintenanceBannerFragmentBinding;
import bindings.NetworkstateBannerFragmentBinding;
import bindings.ProgressBarBinding;
import bindings.RecyclerviewSpacingBinding;
import bindings.ToastFragmentBinding;
import bindings.TransitionListener;

import com.e247.telmore.R;
import com.google.android.gms.internal.measurement.f2_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
   * layout this mapper does not handle and the check in getDataBinder relies on it.
   */
  private static final int LAYOUT_DIALOGFRAGMENT = 1;

  private static final int LAYOUT_DIVIDER = 2;

  private static final int LAYOUT_EMPTYSTATEFRAGMENT = 3;

  private static final int LAYOUT_ERRORSTATEPAGEWITHACTION = 4;

  private static final int LAYOUT_MAINTENANCEBANNERFRAGMENT = 5;

  private static final int LAYOUT_NETWORKSTATEBANNERFRAGMENT = 6;

  private static final int LAYOUT_PROGRESSBAR = 7;

  private static final int LAYOUT_RECYCLERVIEWSPACING = 8;

  private static final int LAYOUT_SETTINGSPROFILEICONVIEW = 9;

  private static final int LAYOUT_TOASTFRAGMENT = 10;

  private static final int LAYOUT_TOOLBARFRAGMENT = 11;

  /**
   * Keys are R.layout resource ids and values are the local codes above; capacity 11 fits the
   * eleven puts in the static block.
   */
  public static final SparseIntArray layoutIdCodes = new SparseIntArray(11);

  static {
    layoutIdCodes.put(R.layout.dialog_fragment, LAYOUT_DIALOGFRAGMENT);
    layoutIdCodes.put(R.layout.divider, LAYOUT_DIVIDER);
    layoutIdCodes.put(R.layout.empty_state_fragment, LAYOUT_EMPTYSTATEFRAGMENT);
    layoutIdCodes.put(R.layout.error_state_page_with_action, LAYOUT_ERRORSTATEPAGEWITHACTION);
    layoutIdCodes.put(R.layout.maintenance_banner_fragment, LAYOUT_MAINTENANCEBANNERFRAGMENT);
    layoutIdCodes.put(R.layout.networkstate_banner_fragment, LAYOUT_NETWORKSTATEBANNERFRAGMENT);
    layoutIdCodes.put(R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    layoutIdCodes.put(R.layout.recyclerview_spacing, LAYOUT_RECYCLERVIEWSPACING);
    layoutIdCodes.put(R.layout.settings_profile_icon_view, LAYOUT_SETTINGSPROFILEICONVIEW);
    layoutIdCodes.put(R.layout.toast_fragment, LAYOUT_TOASTFRAGMENT);
    layoutIdCodes.put(R.layout.toolbar_fragment, LAYOUT_TOOLBARFRAGMENT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new music.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not one of the eleven misses here, gives 0 and falls through to return
    // null.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only one exact tag string, its layout name with the suffix _0, and
      // builds one binding class. Adding a layout therefore needs a new constant, a layoutIdCodes
      // entry, a case here and a tag entry in InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRAGMENT: {
          if ("layout/dialog_fragment_0".equals(tag)) {
            return new DialogFragmentBinding(view, component);
          }
          // The layout id matched but the tag did not; for example, a view tagged
          // "layout/divider_0" passed with R.layout.dialog_fragment ends here.
          throw new IllegalArgumentException(q_2.h("The tag for dialog_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_DIVIDER: {
          if ("layout/divider_0".equals(tag)) {
            return new DividerBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for divider is invalid. Received: ", tag));
        }
        case  LAYOUT_EMPTYSTATEFRAGMENT: {
          if ("layout/empty_state_fragment_0".equals(tag)) {
            return new EmptyStateFragmentBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for empty_state_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ERRORSTATEPAGEWITHACTION: {
          if ("layout/error_state_page_with_action_0".equals(tag)) {
            // The error_state_page_with_action layout is bound by TransitionListener, a class not
            // named after the layout.
            return new TransitionListener(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for error_state_page_with_action is invalid. Received: ", tag));
        }
        case  LAYOUT_MAINTENANCEBANNERFRAGMENT: {
          if ("layout/maintenance_banner_fragment_0".equals(tag)) {
            return new MaintenanceBannerFragmentBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for maintenance_banner_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_NETWORKSTATEBANNERFRAGMENT: {
          if ("layout/networkstate_banner_fragment_0".equals(tag)) {
            return new NetworkstateBannerFragmentBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for networkstate_banner_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progress_bar_0".equals(tag)) {
            return new ProgressBarBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for progress_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_RECYCLERVIEWSPACING: {
          if ("layout/recyclerview_spacing_0".equals(tag)) {
            return new RecyclerviewSpacingBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for recyclerview_spacing is invalid. Received: ", tag));
        }
        case  LAYOUT_SETTINGSPROFILEICONVIEW: {
          if ("layout/settings_profile_icon_view_0".equals(tag)) {
            // The settings_profile_icon_view layout is bound by AlbumPreviewConnection, not by a
            // class named after the layout.
            return new AlbumPreviewConnection(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for settings_profile_icon_view is invalid. Received: ", tag));
        }
        case  LAYOUT_TOASTFRAGMENT: {
          if ("layout/toast_fragment_0".equals(tag)) {
            return new ToastFragmentBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for toast_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_TOOLBARFRAGMENT: {
          if ("layout/toolbar_fragment_0".equals(tag)) {
            // The toolbar_fragment layout is bound by AlbumPreviewFragment.
            return new AlbumPreviewFragment(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for toolbar_fragment is invalid. Received: ", tag));
        }
      }
    }
    // Every case above returns or throws, so this line is reached only when layoutId is not one of
    // the eleven layouts.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload only checks that the first view has a tag and then returns null for every id,
    // including the eleven known layouts; bindings are built only by the single-view overload.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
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
    // A tag such as "layout/toast_fragment_0" returns R.layout.toast_fragment, and an unknown tag
    // returns 0, the same "not handled" value that layoutIdCodes uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Ids 0 to 6 give a name, and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "emptySubTitle");
      sKeys.put(2, "emptyTitle");
      sKeys.put(3, "height");
      sKeys.put(4, "isLoading");
      sKeys.put(5, "toolBarTitle");
      sKeys.put(6, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Capacity 11 matches the eleven layouts; keys are tag strings and values are R.layout ids,
     * the reverse of the keys used by layoutIdCodes.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      f2_2.g(R.layout.dialog_fragment, sKeys, "layout/dialog_fragment_0", R.layout.divider, "layout/divider_0",
          R.layout.empty_state_fragment, "layout/empty_state_fragment_0",
          R.layout.error_state_page_with_action, "layout/error_state_page_with_action_0");
      f2_2.g(R.layout.maintenance_banner_fragment, sKeys, "layout/maintenance_banner_fragment_0",
          R.layout.networkstate_banner_fragment, "layout/networkstate_banner_fragment_0",
          R.layout.progress_bar, "layout/progress_bar_0", R.layout.recyclerview_spacing,
          "layout/recyclerview_spacing_0");
      sKeys.put("layout/settings_profile_icon_view_0", R.layout.settings_profile_icon_view);
      sKeys.put("layout/toast_fragment_0", R.layout.toast_fragment);
      sKeys.put("layout/toolbar_fragment_0", R.layout.toolbar_fragment);
    }
  }

}
