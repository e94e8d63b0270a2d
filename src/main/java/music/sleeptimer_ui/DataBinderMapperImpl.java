/*
 * Maps the sleep timer layouts to their binding classes for the data binding library. A layout
 * resource id is first turned into a local number 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP. Then
 * the root view's tag is checked against the expected "layout/<name>_0" string before the matching
 * binding is built. InnerLayoutIdLookup works the other way, from tag to resource id, and
 * InnerBrLookup turns binding variable ids into names. Layouts unknown here yield null or 0, and
 * collectDependencies names the mappers of the libraries this one builds on.
 */
package music.sleeptimer_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timerbindings.SleepTimerButtonFragmentBinding;
import timerbindings.SleepTimerCustomMinutesFragmentBinding;
import timerbindings.SleepTimerEditCustomMinutesListItemBinding;
import timerbindings.SleepTimerFragmentBinding;
import timerbindings.SleepTimerHeaderListItemBinding;
import timerbindings.SleepTimerMinuteSelectionListItemBinding;
import timerbindings.SleepTimerOptionListItemBinding;
import timerbindings.SleepTimerStateBannerFragmentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder reads as not found.
     */
    private static final int LAYOUT_SLEEPTIMERBUTTONFRAGMENT = 1;

    private static final int LAYOUT_SLEEPTIMERCUSTOMMINUTESFRAGMENT = 2;

    private static final int LAYOUT_SLEEPTIMEREDITCUSTOMMINUTESLISTITEM = 3;

    private static final int LAYOUT_SLEEPTIMERFRAGMENT = 4;

    private static final int LAYOUT_SLEEPTIMERHEADERLISTITEM = 5;

    private static final int LAYOUT_SLEEPTIMERMINUTESELECTIONLISTITEM = 6;

    private static final int LAYOUT_SLEEPTIMEROPTIONLISTITEM = 7;

    private static final int LAYOUT_SLEEPTIMERSTATEBANNERFRAGMENT = 8;

    /**
     * Maps resource id to local number; sized for the eight layouts put below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        // Keys are layout resource ids from the app's R class; values are the local numbers above,
        // one per layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.e247.telmore.R.layout.sleeptimer_button_fragment, LAYOUT_SLEEPTIMERBUTTONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.e247.telmore.R.layout.sleeptimer_custom_minutes_fragment, LAYOUT_SLEEPTIMERCUSTOMMINUTESFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.e247.telmore.R.layout.sleeptimer_edit_custom_minutes_listitem, LAYOUT_SLEEPTIMEREDITCUSTOMMINUTESLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.e247.telmore.R.layout.sleeptimer_fragment, LAYOUT_SLEEPTIMERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.e247.telmore.R.layout.sleeptimer_header_listitem, LAYOUT_SLEEPTIMERHEADERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.e247.telmore.R.layout.sleeptimer_minute_selection_listitem, LAYOUT_SLEEPTIMERMINUTESELECTIONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.e247.telmore.R.layout.sleeptimer_option_listitem, LAYOUT_SLEEPTIMEROPTIONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.e247.telmore.R.layout.sleeptimer_state_banner_fragment, LAYOUT_SLEEPTIMERSTATEBANNERFRAGMENT);
    }

    /**
     * Builds a new binding on each call; nothing is cached here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a resource id not in the table this is 0, so the method falls through and returns
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root's tag names the layout variant; with no tag no binding can be chosen, so a
            // null tag throws.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case builds its binding only for the exact tag, for example
            // "layout/sleeptimer_fragment_0" for sleeptimer_fragment. Any other tag throws
            // IllegalArgumentException naming the tag received.
            switch(localizedLayoutId) {
                case  LAYOUT_SLEEPTIMERBUTTONFRAGMENT: {
                    if ("layout/sleeptimer_button_fragment_0".equals(tag)) {
                        return new SleepTimerButtonFragmentBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for sleeptimer_button_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SLEEPTIMERCUSTOMMINUTESFRAGMENT: {
                    if ("layout/sleeptimer_custom_minutes_fragment_0".equals(tag)) {
                        return new SleepTimerCustomMinutesFragmentBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for sleeptimer_custom_minutes_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SLEEPTIMEREDITCUSTOMMINUTESLISTITEM: {
                    if ("layout/sleeptimer_edit_custom_minutes_listitem_0".equals(tag)) {
                        return new SleepTimerEditCustomMinutesListItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for sleeptimer_edit_custom_minutes_listitem is invalid. Received: " + tag);
                }
                case  LAYOUT_SLEEPTIMERFRAGMENT: {
                    if ("layout/sleeptimer_fragment_0".equals(tag)) {
                        return new SleepTimerFragmentBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for sleeptimer_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SLEEPTIMERHEADERLISTITEM: {
                    if ("layout/sleeptimer_header_listitem_0".equals(tag)) {
                        return new SleepTimerHeaderListItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for sleeptimer_header_listitem is invalid. Received: " + tag);
                }
                case  LAYOUT_SLEEPTIMERMINUTESELECTIONLISTITEM: {
                    if ("layout/sleeptimer_minute_selection_listitem_0".equals(tag)) {
                        return new SleepTimerMinuteSelectionListItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for sleeptimer_minute_selection_listitem is invalid. Received: " + tag);
                }
                case  LAYOUT_SLEEPTIMEROPTIONLISTITEM: {
                    if ("layout/sleeptimer_option_listitem_0".equals(tag)) {
                        return new SleepTimerOptionListItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for sleeptimer_option_listitem is invalid. Received: " + tag);
                }
                case  LAYOUT_SLEEPTIMERSTATEBANNERFRAGMENT: {
                    if ("layout/sleeptimer_state_banner_fragment_0".equals(tag)) {
                        return new SleepTimerStateBannerFragmentBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for sleeptimer_state_banner_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper has no binding for the layout, so another mapper,
        // such as those from collectDependencies, can be tried.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array has no root to inspect, so it returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. A known layout whose first view has no tag
            // throws; every other path returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0, the same result as a tag missing from InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The map gives null for a missing key, and this turns it into 0 instead of unboxing null.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get yields null for any id outside 0 to 10.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The base adapters mapper covers the library's own binding adapters; the other two come
        // from music.atomic_ui and music.core.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new music.atomic_ui.DataBinderMapperImpl());
        result.add(new music.core.DataBinderMapperImpl());
        return result;
    }

    public static final class InnerBrLookup {
        /**
         * Binding variable ids 0 to 10 with their names; id 0, "_all", stands for every property
         * at once.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(11);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "emptySubTitle");
            sKeys.put(2, "emptyTitle");
            sKeys.put(3, "height");
            sKeys.put(4, "isLoading");
            sKeys.put(5, "minuteSelection");
            sKeys.put(6, "sleepTimerEdit");
            sKeys.put(7, "sleepTimerHeader");
            sKeys.put(8, "sleepTimerOption");
            sKeys.put(9, "toolBarTitle");
            sKeys.put(10, "viewModel");
        }
    }

    public static final class InnerLayoutIdLookup {
        /**
         * Reverse of the tag check in getDataBinder: maps each expected root tag to its layout
         * resource id.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            // Every key uses the same "layout/<name>_0" string that getDataBinder compares
            // against, so a tag accepted there also resolves here.
            sKeys.put("layout/sleeptimer_button_fragment_0", com.e247.telmore.R.layout.sleeptimer_button_fragment);
            sKeys.put("layout/sleeptimer_custom_minutes_fragment_0", com.e247.telmore.R.layout.sleeptimer_custom_minutes_fragment);
            sKeys.put("layout/sleeptimer_edit_custom_minutes_listitem_0", com.e247.telmore.R.layout.sleeptimer_edit_custom_minutes_listitem);
            sKeys.put("layout/sleeptimer_fragment_0", com.e247.telmore.R.layout.sleeptimer_fragment);
            sKeys.put("layout/sleeptimer_header_listitem_0", com.e247.telmore.R.layout.sleeptimer_header_listitem);
            sKeys.put("layout/sleeptimer_minute_selection_listitem_0", com.e247.telmore.R.layout.sleeptimer_minute_selection_listitem);
            sKeys.put("layout/sleeptimer_option_listitem_0", com.e247.telmore.R.layout.sleeptimer_option_listitem);
            sKeys.put("layout/sleeptimer_state_banner_fragment_0", com.e247.telmore.R.layout.sleeptimer_state_banner_fragment);
        }
    }
}
