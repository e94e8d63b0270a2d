/*
 * Resolves the crossfade layouts to their binding objects. The static SparseIntArray turns an
 * R.layout id into a local code from 1 to 6. getDataBinder switches on that code, checks that the
 * root view's tag is the exact string expected for that layout, and then builds the paired binding
 * or throws. getLayoutId goes the other way, from a tag string to a layout id, and
 * convertBrIdToString turns a binding variable id into its name. Every table is filled once at
 * class load and is only read afterwards.
 */
package music.crossfade_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.q_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.e247.telmore.R;
import com.google.android.gms.internal.measurement.f2_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ixnolin.CrossfadeOptionListItemBindingImpl;
import ixnolin.CrossfadeSecondSelectionListItemBindingImpl;
import ixnolin.CustomMinutesFragmentBindingImpl;
import ixnolin.SleepTimerFragmentBindingImpl;
import ixnolin.SleepTimerHeaderListItemBindingImpl;
import ixnolin.SleepTimerOptionListItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "layout not handled here".
   */
  private static final int LAYOUT_CROSSFADECUSTOMSECONDSFRAGMENT = 1;

  private static final int LAYOUT_CROSSFADEDIALOGFRAGMENT = 2;

  private static final int LAYOUT_CROSSFADEEDITCUSTOMSECONDSLISTITEM = 3;

  private static final int LAYOUT_CROSSFADEHEADERLISTITEM = 4;

  private static final int LAYOUT_CROSSFADEOPTIONLISTITEM = 5;

  private static final int LAYOUT_CROSSFADESECONDSELECTIONLISTITEM = 6;

  /**
   * Keys are R.layout ids and values are the local codes above. The capacity of 6 matches the six
   * entries put in the static block. The array is public and mutable, so a put from anywhere else
   * changes which layouts getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crossfade_custom_seconds_fragment, LAYOUT_CROSSFADECUSTOMSECONDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crossfade_dialog_fragment, LAYOUT_CROSSFADEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crossfade_edit_custom_seconds_listitem, LAYOUT_CROSSFADEEDITCUSTOMSECONDSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crossfade_header_listitem, LAYOUT_CROSSFADEHEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crossfade_option_listitem, LAYOUT_CROSSFADEOPTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crossfade_second_selection_listitem, LAYOUT_CROSSFADESECONDSELECTIONLISTITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the whole block and ends in null rather than an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout, where a null view throws NullPointerException
      // here and a view without a tag throws the RuntimeException below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.crossfade_option_listitem gives code 5, so the tag must equal
      // "layout/crossfade_option_listitem_0" exactly. Any other non-null tag throws
      // IllegalArgumentException with the received tag in the message. The switch has no default,
      // but every code in the table has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_CROSSFADECUSTOMSECONDSFRAGMENT: {
          if ("layout/crossfade_custom_seconds_fragment_0".equals(tag)) {
            return new SleepTimerFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for crossfade_custom_seconds_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CROSSFADEDIALOGFRAGMENT: {
          if ("layout/crossfade_dialog_fragment_0".equals(tag)) {
            return new CustomMinutesFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for crossfade_dialog_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CROSSFADEEDITCUSTOMSECONDSLISTITEM: {
          if ("layout/crossfade_edit_custom_seconds_listitem_0".equals(tag)) {
            return new SleepTimerOptionListItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for crossfade_edit_custom_seconds_listitem is invalid. Received: ", tag));
        }
        case  LAYOUT_CROSSFADEHEADERLISTITEM: {
          if ("layout/crossfade_header_listitem_0".equals(tag)) {
            return new SleepTimerHeaderListItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for crossfade_header_listitem is invalid. Received: ", tag));
        }
        case  LAYOUT_CROSSFADEOPTIONLISTITEM: {
          if ("layout/crossfade_option_listitem_0".equals(tag)) {
            return new CrossfadeOptionListItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for crossfade_option_listitem is invalid. Received: ", tag));
        }
        case  LAYOUT_CROSSFADESECONDSELECTIONLISTITEM: {
          if ("layout/crossfade_second_selection_listitem_0".equals(tag)) {
            return new CrossfadeSecondSelectionListItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for crossfade_second_selection_listitem is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout, only the first
    // view's tag is checked, and a missing tag throws. Every path then returns null, so this
    // mapper builds no binding from several root views.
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
    // A null tag and an unknown tag both give 0. Example: "layout/crossfade_header_listitem_0"
    // returns R.layout.crossfade_header_listitem, while the same text without the "_0" suffix is
    // not a key and returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table, so any id outside 0 to 10
    // gives null. Example: 6 gives "isLoading".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list with new mapper instances. The capacity of 3 equals the number
    // of mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new music.atomic_ui.DataBinderMapperImpl());
    result.add(new music.core.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Variable ids 0 to 10, with 0 mapped to "_all". These ids are local to this table: the same
     * name can carry a different id in another module's table.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "crossfadeOption");
      sKeys.put(2, "editCrossfade");
      sKeys.put(3, "emptySubTitle");
      sKeys.put(4, "emptyTitle");
      sKeys.put(5, "height");
      sKeys.put(6, "isLoading");
      sKeys.put(7, "minuteSelection");
      sKeys.put(8, "sleepTimerHeader");
      sKeys.put(9, "toolBarTitle");
      sKeys.put(10, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * The keys must stay identical to the tag strings compared in getDataBinder's switch.
     * Otherwise getLayoutId and getDataBinder disagree about which tag belongs to a layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      f2_2.g(R.layout.crossfade_custom_seconds_fragment, sKeys, "layout/crossfade_custom_seconds_fragment_0",
          R.layout.crossfade_dialog_fragment, "layout/crossfade_dialog_fragment_0",
          R.layout.crossfade_edit_custom_seconds_listitem, "layout/crossfade_edit_custom_seconds_listitem_0",
          R.layout.crossfade_header_listitem, "layout/crossfade_header_listitem_0");
      sKeys.put("layout/crossfade_option_listitem_0", R.layout.crossfade_option_listitem);
      sKeys.put("layout/crossfade_second_selection_listitem_0", R.layout.crossfade_second_selection_listitem);
    }
  }
}
