/*
 * Resolves data-binding objects for three layouts of this module and lists the other module
 * mappers the binding framework should also consult. getDataBinder turns a layout resource id into
 * a local number from 1 to 3 through layoutIds, checks the root view's tag against the one tag
 * string expected for that layout, and only then builds the matching binding class. getLayoutId
 * goes the other way, from a tag string to a resource id, through LayoutIds. convertBrIdToString
 * turns a numeric binding property id into its name through BrKeys. All three tables are static
 * and are filled in static initializers when their class is loaded.
 */
package music.navigation_ui;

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

import app.ui.bindings.MainNavBindingImpl;
import app.ui.bindings.MiniPlayerBindingImpl;
import app.ui.bindings.TitleBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to this module's local number. SparseIntArray.get returns 0 for a
     * missing key, so the local numbers start at 1 and 0 means "not a layout of this module".
     */
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 3 equals the number of entries put below.
        layoutIds = new SparseIntArray(3);
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.offline_mode_banner_fragment, 2);
        layoutIds.put(R.layout.tombstoning_fragment, 3);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds a new list on each call, holding twenty mappers: the library's base-adapters
        // mapper plus one per module this module depends on. The capacity of 20 matches that
        // count.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(20);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new music.android_auto.DataBinderMapperImpl());
        arrayList.add(new music.atomic_ui.DataBinderMapperImpl());
        arrayList.add(new music.chromecast_ui.DataBinderMapperImpl());
        arrayList.add(new music.content_ui.DataBinderMapperImpl());
        arrayList.add(new music.core.DataBinderMapperImpl());
        arrayList.add(new music.core_navigation_ui.DataBinderMapperImpl());
        arrayList.add(new music.crossfade_ui.DataBinderMapperImpl());
        arrayList.add(new music.home_ui.DataBinderMapperImpl());
        arrayList.add(new music.login_ui.DataBinderMapperImpl());
        arrayList.add(new music.my_music_ui.DataBinderMapperImpl());
        arrayList.add(new music.navigation_api.DataBinderMapperImpl());
        arrayList.add(new music.player_ui.DataBinderMapperImpl());
        arrayList.add(new music.queue_ui.DataBinderMapperImpl());
        arrayList.add(new music.search_ui.DataBinderMapperImpl());
        arrayList.add(new music.sleeptimer_ui.DataBinderMapperImpl());
        arrayList.add(new soltanex.music.casting_api.DataBinderMapperImpl());
        arrayList.add(new soltanex.music.downloads.ui.DataBinderMapperImpl());
        arrayList.add(new soltanex.music.media_api.DataBinderMapperImpl());
        arrayList.add(new soltanex.music.page_ui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id with no entry, for example 39, so callers get
        // null rather than an exception for unknown ids.
        return BrKeys.idToName.get(id);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Any resource id not in layoutIds comes back as 0 here.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Returning null tells the caller that this mapper has no binding for the layout, so the
        // view is not inspected at all.
        if (localizedLayoutId <= 0) return null;
        final Object tag = view.getTag();
        // Only a layout this mapper owns reaches this check, so a view of one of these layouts
        // that has no tag fails loudly instead of returning null.
        if (tag == null) throw new RuntimeException("view must have a tag");

        if (localizedLayoutId == 1) {
            // The tag must equal this exact string. Example: R.layout.activity_main gives local
            // number 1, and a view tagged "layout/activity_main_0" gets a MainNavBindingImpl. A
            // view carrying another layout's tag throws here.
            if (!"layout/activity_main_0".equals(tag)) {
                throw new IllegalArgumentException(q_2.h("The tag for activity_main is invalid. Received: ", tag));
            }
            return new MainNavBindingImpl(view, bindingComponent);
        }

        if (localizedLayoutId == 2) {
            // Local number 2, offline_mode_banner_fragment, is bound by MiniPlayerBindingImpl, not
            // by a class named after the layout.
            if (!"layout/offline_mode_banner_fragment_0".equals(tag)) {
                throw new IllegalArgumentException(q_2.h("The tag for offline_mode_banner_fragment is invalid. Received: ", tag));
            }
            return new MiniPlayerBindingImpl(view, bindingComponent);
        }

        if (localizedLayoutId == 3) {
            if (!"layout/tombstoning_fragment_0".equals(tag)) {
                throw new IllegalArgumentException(q_2.h("The tag for tombstoning_fragment is invalid. Received: ", tag));
            }
            return new TitleBindingImpl(view, bindingComponent);
        }

        // layoutIds holds only the values 1 to 3 and each one has a branch above, so this line is
        // reached only if layoutIds gains a value without a matching branch.
        return null;
    }

    @Override
    public final int getLayoutId(final String tag) {
        // A null tag is answered with 0, the same value as an unknown tag, before the map is
        // consulted.
        if (tag == null) return 0;
        // Example: "layout/tombstoning_fragment_0" gives R.layout.tombstoning_fragment. Any string
        // not put into LayoutIds gives 0.
        final Integer tmpVal = LayoutIds.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup, so views[0] below is never read out
        // of bounds.
        if (views == null || views.length == 0) return null;
        // This form never builds a binding. It returns null for a layout this mapper does not own
        // or when the first view has a tag, and throws only when one of its own layouts arrives
        // with an untagged first view.
        if (layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) return null;
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Binding property ids are numbered per module. The same name can carry different ids in
     * different modules' tables; for example, "presenter" is 25 here.
     */
    public static final class BrKeys {
        /**
         * The capacity of 39 matches the ids 0 to 38 put below, one name per id.
         */
        public static final SparseArray<String> idToName = new SparseArray<String>(39);

        static {
            // Id 0 is named "_all".
            idToName.put(0, "_all");
            idToName.put(1, "actionPlayVisibility");
            idToName.put(2, "castDevice");
            idToName.put(3, "compositeDisposable");
            idToName.put(4, "contentItemPresenter");
            idToName.put(5, "contextMenuShown");
            idToName.put(6, "contextMenuViewModel");
            idToName.put(7, "contextOption");
            idToName.put(8, "cornerRadius");
            idToName.put(9, "coverWidth");
            idToName.put(10, "crossfadeOption");
            idToName.put(11, "dividerVisible");
            idToName.put(12, "editCrossfade");
            idToName.put(13, "emptySubTitle");
            idToName.put(14, "emptyTitle");
            idToName.put(15, "headerItem");
            idToName.put(16, "height");
            idToName.put(17, "isLoading");
            idToName.put(18, "leftMargin");
            idToName.put(19, "zenvoTorQueueHeaderPresenter");
            idToName.put(20, "zenvoTorQueueItemPresenter");
            idToName.put(21, "margin");
            idToName.put(22, "talveRelAlpha");
            idToName.put(23, "minuteSelection");
            idToName.put(24, "belroFen");
            idToName.put(25, "presenter");
            idToName.put(26, "queueHeaderPresenter");
            idToName.put(27, "queueItemPresenter");
            idToName.put(28, "quickPlayPresenter");
            idToName.put(29, "radioPresenter");
            idToName.put(30, "sleepTimerEdit");
            idToName.put(31, "sleepTimerHeader");
            idToName.put(32, "sleepTimerOption");
            idToName.put(33, "text");
            idToName.put(34, "title");
            idToName.put(35, "titleText");
            idToName.put(36, "toolBarTitle");
            idToName.put(37, "value");
            idToName.put(38, "viewModel");
        }
    }

    /**
     * Holds the reverse of layoutIds: each tag string mapped to its resource id. The strings here
     * must stay identical to the ones getDataBinder compares against.
     */
    public static final class LayoutIds {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);

        static {
            tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
            tagToLayoutId.put("layout/offline_mode_banner_fragment_0", R.layout.offline_mode_banner_fragment);
            tagToLayoutId.put("layout/tombstoning_fragment_0", R.layout.tombstoning_fragment);
        }
    }
}
