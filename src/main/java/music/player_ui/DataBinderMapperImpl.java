/*
 * Resolves data-binding objects for the seventeen layouts of the player module and lists the other
 * module mappers the framework should also consult. getDataBinder maps a layout resource id to a
 * local number from 1 to 17 through INTERNAL_L, requires the root view's tag to equal the single
 * tag string for that layout, and then constructs the matching binding class. getLayoutId answers
 * the reverse question, tag to resource id, from InnerLayoutIdLookup, and convertBrIdToString
 * names a binding property id from BrKeys. The three tables are static and filled in static
 * initializers. The tag strings in InnerLayoutIdLookup and in the switch must stay identical for
 * the two directions to agree.
 */
package music.player_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.q_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.e247.telmore.R;
import com.google.android.gms.internal.measurement.f2_2;

import app.talverel.binding.ActionTextBinding;
import app.talverel.binding.CarouselBinding;
import app.talverel.binding.CoverArtBinding;
import app.talverel.binding.IconBindingImpl;
import app.talverel.binding.LyricsTopBarBinding;
import app.talverel.binding.MainLayoutBinding;
import app.talverel.binding.MaxiPanelBinding;
import app.talverel.binding.TalveRelControlsBinding;
import app.talverel.binding.TalveRelLyricsBinding;
import app.talverel.binding.MiniPlayerBindingImpl;
import app.talverel.binding.PlayerCastSleepBinding;
import app.talverel.binding.PlayerControlsBinding2;
import app.talverel.binding.SeekBarBinding;
import app.talverel.binding.SingleTextBindingImpl;
import app.talverel.binding.TextOnlyBindingImpl;
import app.talverel.binding.TrackInfoBinding;
import app.talverel.binding.TwoTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local numbers run densely from 1 to 17, one per layout. They start at 1 because
     * SparseIntArray.get returns 0 for an unknown resource id, so 0 has to keep meaning "not a
     * layout of this module".
     */
    private static final int LAYOUT_LYRICENTRY = 1;

    private static final int LAYOUT_LYRICSTATICENTRY = 2;

    private static final int LAYOUT_LYRICWRITERPROVIDER = 3;

    private static final int LAYOUT_MAXIPLAYERACTIVITY = 4;

    private static final int LAYOUT_MAXIPLAYERCONTROLSFRAGMENT = 5;

    private static final int LAYOUT_MAXIPLAYERCOVERITEM = 6;

    private static final int LAYOUT_MAXIPLAYERCOVERPAGERFRAGMENT = 7;

    private static final int LAYOUT_MAXIPLAYERDETAILOPTIONSFRAGMENT = 8;

    private static final int LAYOUT_MAXIPLAYERLYRICSFRAGMENT = 9;

    private static final int LAYOUT_MAXIPLAYERLYRICSTOPBARFRAGMENT = 10;

    private static final int LAYOUT_MAXIPLAYERPLAYMODEFRAGMENT = 11;

    private static final int LAYOUT_MAXIPLAYERPLAYBACKCONTROLSFRAGMENT = 12;

    private static final int LAYOUT_MAXIPLAYERSEEKBARFRAGMENT = 13;

    private static final int LAYOUT_MAXIPLAYERTOPBARFRAGMENT = 14;

    private static final int LAYOUT_MINIPLAYERFRAGMENT = 15;

    private static final int LAYOUT_MINIPLAYERITEM = 16;

    private static final int LAYOUT_VOLUMECONTROLDIALOGFRAGMENT = 17;

    /**
     * Maps each of the seventeen layout resource ids to its local number. getDataBinder reads it
     * in both its single-view and its array form.
     */
    public static final SparseIntArray INTERNAL_L;

    static {
        // The capacity of 17 equals the number of entries put below, one per LAYOUT_ constant.
        INTERNAL_L = new SparseIntArray(17);
        INTERNAL_L.put(R.layout.lyric_entry, LAYOUT_LYRICENTRY);
        INTERNAL_L.put(R.layout.lyric_static_entry, LAYOUT_LYRICSTATICENTRY);
        INTERNAL_L.put(R.layout.lyric_writer_provider, LAYOUT_LYRICWRITERPROVIDER);
        INTERNAL_L.put(R.layout.talverel_activity, LAYOUT_MAXIPLAYERACTIVITY);
        INTERNAL_L.put(R.layout.talverel_controls_fragment, LAYOUT_MAXIPLAYERCONTROLSFRAGMENT);
        INTERNAL_L.put(R.layout.talverel_cover_item, LAYOUT_MAXIPLAYERCOVERITEM);
        INTERNAL_L.put(R.layout.talverel_coverpager_fragment, LAYOUT_MAXIPLAYERCOVERPAGERFRAGMENT);
        INTERNAL_L.put(R.layout.talverel_detail_options_fragment, LAYOUT_MAXIPLAYERDETAILOPTIONSFRAGMENT);
        INTERNAL_L.put(R.layout.talverel_lyrics_fragment, LAYOUT_MAXIPLAYERLYRICSFRAGMENT);
        INTERNAL_L.put(R.layout.talverel_lyrics_top_bar_fragment, LAYOUT_MAXIPLAYERLYRICSTOPBARFRAGMENT);
        INTERNAL_L.put(R.layout.talverel_play_mode_fragment, LAYOUT_MAXIPLAYERPLAYMODEFRAGMENT);
        INTERNAL_L.put(R.layout.talverel_playback_controls_fragment, LAYOUT_MAXIPLAYERPLAYBACKCONTROLSFRAGMENT);
        INTERNAL_L.put(R.layout.talverel_seekbar_fragment, LAYOUT_MAXIPLAYERSEEKBARFRAGMENT);
        INTERNAL_L.put(R.layout.talverel_topbar_fragment, LAYOUT_MAXIPLAYERTOPBARFRAGMENT);
        INTERNAL_L.put(R.layout.miniplayer_fragment, LAYOUT_MINIPLAYERFRAGMENT);
        INTERNAL_L.put(R.layout.miniplayer_item, LAYOUT_MINIPLAYERITEM);
        INTERNAL_L.put(R.layout.volume_control_dialog_fragment, LAYOUT_VOLUMECONTROLDIALOGFRAGMENT);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds a new list on each call, holding twelve mappers, a subset of the modules the
        // navigation mapper lists; the capacity of 12 matches that count.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new music.android_auto.DataBinderMapperImpl());
        result.add(new music.atomic_ui.DataBinderMapperImpl());
        result.add(new music.chromecast_ui.DataBinderMapperImpl());
        result.add(new music.content_ui.DataBinderMapperImpl());
        result.add(new music.core.DataBinderMapperImpl());
        result.add(new music.login_ui.DataBinderMapperImpl());
        result.add(new music.navigation_api.DataBinderMapperImpl());
        result.add(new music.queue_ui.DataBinderMapperImpl());
        result.add(new music.sleeptimer_ui.DataBinderMapperImpl());
        result.add(new soltanex.music.casting_api.DataBinderMapperImpl());
        result.add(new soltanex.music.media_api.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 to 35, because SparseArray.get yields null for a
        // missing key.
        String tmpVal = BrKeys.KEYS.get(localId);
        return tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Resource ids of other modules' layouts come back as 0 here.
        int localizedLayoutId = INTERNAL_L.get(layoutId);
        // Only layouts owned by this mapper are inspected; any other id skips straight to the
        // final return of null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // An owned layout without a tag is an error rather than a null result, so the caller
            // does not go on to ask other mappers.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every value from 1 to 17 has a case, and each case accepts exactly one tag string. A
            // matching tag constructs a binding; any other tag throws IllegalArgumentException.
            switch(localizedLayoutId) {
                case  LAYOUT_LYRICENTRY: {
                    // Example: R.layout.lyric_entry gives local number 1, and a view tagged
                    // "layout/lyric_entry_0" gets an ActionTextBinding.
                    if ("layout/lyric_entry_0".equals(tag)) {
                        return new ActionTextBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.h("The tag for lyric_entry is invalid. Received: ", tag));
                }
                case  LAYOUT_LYRICSTATICENTRY: {
                    if ("layout/lyric_static_entry_0".equals(tag)) {
                        return new SingleTextBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.h("The tag for lyric_static_entry is invalid. Received: ", tag));
                }
                case  LAYOUT_LYRICWRITERPROVIDER: {
                    // lyric_writer_provider is bound by TextOnlyBindingImpl; the binding class
                    // names here do not follow the layout names, so the switch is the only record
                    // of which class serves which layout.
                    if ("layout/lyric_writer_provider_0".equals(tag)) {
                        return new TextOnlyBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.h("The tag for lyric_writer_provider is invalid. Received: ", tag));
                }
                case  LAYOUT_MAXIPLAYERACTIVITY: {
                    // talverel_activity is served by MainLayoutBinding, although its constant is
                    // named LAYOUT_MAXIPLAYERACTIVITY; the constants and the layout names differ
                    // throughout this switch.
                    if ("layout/talverel_activity_0".equals(tag)) {
                        return new MainLayoutBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.h("The tag for talverel_activity is invalid. Received: ", tag));
                }
                case  LAYOUT_MAXIPLAYERCONTROLSFRAGMENT: {
                    if ("layout/talverel_controls_fragment_0".equals(tag)) {
                        return new MaxiPanelBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.h("The tag for talverel_controls_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_MAXIPLAYERCOVERITEM: {
                    if ("layout/talverel_cover_item_0".equals(tag)) {
                        return new CoverArtBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.h("The tag for talverel_cover_item is invalid. Received: ", tag));
                }
                case  LAYOUT_MAXIPLAYERCOVERPAGERFRAGMENT: {
                    if ("layout/talverel_coverpager_fragment_0".equals(tag)) {
                        return new CarouselBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.h("The tag for talverel_coverpager_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_MAXIPLAYERDETAILOPTIONSFRAGMENT: {
                    // talverel_detail_options_fragment is bound by TrackInfoBinding.
                    if ("layout/talverel_detail_options_fragment_0".equals(tag)) {
                        return new TrackInfoBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.h("The tag for talverel_detail_options_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_MAXIPLAYERLYRICSFRAGMENT: {
                    if ("layout/talverel_lyrics_fragment_0".equals(tag)) {
                        return new TalveRelLyricsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.h("The tag for talverel_lyrics_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_MAXIPLAYERLYRICSTOPBARFRAGMENT: {
                    if ("layout/talverel_lyrics_top_bar_fragment_0".equals(tag)) {
                        return new LyricsTopBarBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.h("The tag for talverel_lyrics_top_bar_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_MAXIPLAYERPLAYMODEFRAGMENT: {
                    // talverel_play_mode_fragment maps to TalveRelControlsBinding, not to the
                    // layout that contains "controls" in its name.
                    if ("layout/talverel_play_mode_fragment_0".equals(tag)) {
                        return new TalveRelControlsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.h("The tag for talverel_play_mode_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_MAXIPLAYERPLAYBACKCONTROLSFRAGMENT: {
                    // talverel_playback_controls_fragment is the one bound by
                    // PlayerControlsBinding2.
                    if ("layout/talverel_playback_controls_fragment_0".equals(tag)) {
                        return new PlayerControlsBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.h("The tag for talverel_playback_controls_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_MAXIPLAYERSEEKBARFRAGMENT: {
                    if ("layout/talverel_seekbar_fragment_0".equals(tag)) {
                        return new SeekBarBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.h("The tag for talverel_seekbar_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_MAXIPLAYERTOPBARFRAGMENT: {
                    // talverel_topbar_fragment is bound by PlayerCastSleepBinding.
                    if ("layout/talverel_topbar_fragment_0".equals(tag)) {
                        return new PlayerCastSleepBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.h("The tag for talverel_topbar_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_MINIPLAYERFRAGMENT: {
                    // miniplayer_fragment and miniplayer_item share a prefix but have separate
                    // tags and classes. A view tagged "layout/miniplayer_item_0" sent with
                    // R.layout.miniplayer_fragment throws here instead of being bound.
                    if ("layout/miniplayer_fragment_0".equals(tag)) {
                        return new MiniPlayerBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.h("The tag for miniplayer_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_MINIPLAYERITEM: {
                    if ("layout/miniplayer_item_0".equals(tag)) {
                        return new TwoTextBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.h("The tag for miniplayer_item is invalid. Received: ", tag));
                }
                case  LAYOUT_VOLUMECONTROLDIALOGFRAGMENT: {
                    // Local number 17, the last value INTERNAL_L holds, is bound by
                    // IconBindingImpl.
                    if ("layout/volume_control_dialog_fragment_0".equals(tag)) {
                        return new IconBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(q_2.h("The tag for volume_control_dialog_fragment is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for resource ids missing from INTERNAL_L, because every local number it
        // holds returns or throws inside the switch.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag yields 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/miniplayer_item_0" gives R.layout.miniplayer_item; a tag from another
        // module's layout gives null from the map and so 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_L.get(layoutId);
        // Only an owned layout has its first view checked, and only a missing tag on that view
        // throws.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // This form returns null in every case that does not throw, even when the layout is owned
        // and tagged.
        return null;
    }

    /**
     * Holds the reverse of INTERNAL_L: each tag string mapped to its layout resource id. It is
     * read only by getLayoutId.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * The capacity of 17 matches the seventeen layouts in INTERNAL_L.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            f2_2.g(R.layout.lyric_entry, sKeys, "layout/lyric_entry_0", R.layout.lyric_static_entry,
                    "layout/lyric_static_entry_0", R.layout.lyric_writer_provider, "layout/lyric_writer_provider_0",
                    R.layout.talverel_activity, "layout/talverel_activity_0");
            f2_2.g(R.layout.talverel_controls_fragment, sKeys, "layout/talverel_controls_fragment_0",
                    R.layout.talverel_cover_item, "layout/talverel_cover_item_0",
                    R.layout.talverel_coverpager_fragment, "layout/talverel_coverpager_fragment_0",
                    R.layout.talverel_detail_options_fragment, "layout/talverel_detail_options_fragment_0");
            f2_2.g(R.layout.talverel_lyrics_fragment, sKeys, "layout/talverel_lyrics_fragment_0",
                    R.layout.talverel_lyrics_top_bar_fragment, "layout/talverel_lyrics_top_bar_fragment_0",
                    R.layout.talverel_play_mode_fragment, "layout/talverel_play_mode_fragment_0",
                    R.layout.talverel_playback_controls_fragment, "layout/talverel_playback_controls_fragment_0");
            f2_2.g(R.layout.talverel_seekbar_fragment, sKeys, "layout/talverel_seekbar_fragment_0",
                    R.layout.talverel_topbar_fragment, "layout/talverel_topbar_fragment_0",
                    R.layout.miniplayer_fragment, "layout/miniplayer_fragment_0", R.layout.miniplayer_item,
                    "layout/miniplayer_item_0");
            // The volume control dialog's tag is put directly. It must match the string checked in
            // the LAYOUT_VOLUMECONTROLDIALOGFRAGMENT case.
            sKeys.put("layout/volume_control_dialog_fragment_0", R.layout.volume_control_dialog_fragment);
        }
    }

    /**
     * Binding property names for this module, numbered independently of other modules. For
     * example, "presenter" is 23 here but 25 in the navigation module's table.
     */
    public static final class BrKeys {
        /**
         * The capacity of 36 matches the ids 0 to 35, one name each.
         */
        public static final SparseArray<String> KEYS = new SparseArray<String>(36);

        static {
            // Id 0 is named "_all".
            KEYS.put(0, "_all");
            KEYS.put(1, "actionPlayVisibility");
            KEYS.put(2, "castDevice");
            KEYS.put(3, "contentItemPresenter");
            KEYS.put(4, "contextMenuShown");
            KEYS.put(5, "contextMenuViewModel");
            KEYS.put(6, "contextOption");
            KEYS.put(7, "cornerRadius");
            KEYS.put(8, "coverWidth");
            KEYS.put(9, "crossfadeOption");
            KEYS.put(10, "dividerVisible");
            KEYS.put(11, "editCrossfade");
            KEYS.put(12, "emptySubTitle");
            KEYS.put(13, "emptyTitle");
            KEYS.put(14, "headerItem");
            KEYS.put(15, "height");
            KEYS.put(16, "isLoading");
            KEYS.put(17, "leftMargin");
            KEYS.put(18, "zenvoTorQueueHeaderPresenter");
            KEYS.put(19, "zenvoTorQueueItemPresenter");
            KEYS.put(20, "margin");
            KEYS.put(21, "minuteSelection");
            // Ids from 21 on are one lower than in the navigation module's table, because that
            // table has an extra "talveRelAlpha" at 22.
            KEYS.put(22, "belroFen");
            KEYS.put(23, "presenter");
            KEYS.put(24, "queueHeaderPresenter");
            KEYS.put(25, "queueItemPresenter");
            KEYS.put(26, "quickPlayPresenter");
            KEYS.put(27, "radioPresenter");
            KEYS.put(28, "sleepTimerEdit");
            KEYS.put(29, "sleepTimerHeader");
            KEYS.put(30, "sleepTimerOption");
            KEYS.put(31, "text");
            KEYS.put(32, "title");
            // "titleText", present in the navigation module's table, has no id here, so
            // "toolBarTitle" takes 33.
            KEYS.put(33, "toolBarTitle");
            KEYS.put(34, "value");
            KEYS.put(35, "viewModel");
        }
    }
}
