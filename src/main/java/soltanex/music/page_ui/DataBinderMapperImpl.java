/*
 * Turns a layout resource id and an inflated root view into the data binding object for that
 * layout, and also answers the reverse lookups a data binding mapper must support. In
 * getDataBinder, layoutIds turns the layout id into a small index, and the root view's tag string
 * then picks which binding class to construct. getLayoutId goes the other way, from a tag string
 * to a layout resource id, through InnerLayoutIdLookup. convertBrIdToString turns a binding
 * variable id into its name through InnerBrLookup. The three tables are filled once in static
 * initializers and only read afterwards, and collectDependencies supplies five other mappers for
 * layouts not listed here.
 */
package soltanex.music.page_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.e247.telmore.R;

import app.ui.binding2.AlbumItemBindingImpl;
import app.ui.binding2.ArtistCardBindingImpl;
import app.ui.binding2.CardItemBinding2;
import app.ui.binding2.CardItemBindingImpl;
import app.ui.binding2.CardProgressBindingImpl;
import app.ui.binding2.ContentItemBinding2;
import app.ui.binding2.ContentListBindingImpl;
import app.ui.binding2.ContentPreviewBinding;
import app.ui.binding2.ContentPreviewItemBinding;
import app.ui.binding2.ContentPreviewItemBinding2;
import app.ui.binding2.CoverCardBinding;
import app.ui.binding2.CoverCardBinding2;
import app.ui.binding2.CoverCardItemBinding;
import app.ui.binding2.DestinationPageListBinding;
import app.ui.binding2.ImageBindingImpl;
import app.ui.binding2.ImageItemBindingImpl;
import app.ui.binding2.InnerCardBinding;
import app.ui.binding2.ItemTitleBinding;
import app.ui.binding2.LargeCardBinding;
import app.ui.binding2.LinearItemBinding;
import app.ui.binding2.ListenerBindingImpl;
import app.ui.binding2.LottieCoverBindingImpl;
import app.ui.binding2.LottieItemBindingImpl;
import app.ui.binding2.MetaItemBindingImpl;
import app.ui.binding2.NavigateItemBinding;
import app.ui.binding2.PagerTabsBinding;
import app.ui.binding2.PlayCardBindingImpl;
import app.ui.binding2.PlayIconBinding;
import app.ui.binding2.PlayItemBindingImpl;
import app.ui.binding2.PlayerCardBinding;
import app.ui.binding2.PlayerControlsBinding;
import app.ui.binding2.PlaylistActionsBindingImpl;
import app.ui.binding2.PlaylistItemBindingImpl;
import app.ui.binding2.PreviewItemBinding;
import app.ui.binding2.ProgressBinding;
import app.ui.binding2.RadioHeaderBindingImpl;
import app.ui.binding2.RecyclerSectionBindingImpl;
import app.ui.binding2.TextActionBindingImpl;
import app.ui.binding2.TextBinding;
import app.ui.binding2.TitleClickableBinding;
import app.ui.binding2.ToggleBindingImpl;
import app.ui.binding2.TrackInfoBindingImpl;
import app.ui.binding2.TrackTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override answers only from the static tables below and the arguments it is given. The
 * class holds no instance fields, so separate instances behave the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps each layout resource to the internal index used by getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(41);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a key that is absent, so 0
        // is left free to mean a layout this mapper does not handle. Each index stored here must
        // match a case label in getDataBinder, or that layout silently returns null.
        layoutIds.put(R.layout.add_song_to_playlist_item, 1);
        layoutIds.put(R.layout.album_page_list_item, 2);
        layoutIds.put(R.layout.artist_page_list_item, 3);
        layoutIds.put(R.layout.centered_radio_play_button, 4);
        layoutIds.put(R.layout.centered_text_info_page_list_item, 5);
        layoutIds.put(R.layout.content_grid_item, 6);
        layoutIds.put(R.layout.content_list, 7);
        layoutIds.put(R.layout.content_list_item, 8);
        layoutIds.put(R.layout.content_search_navigation_list_item, 9);
        layoutIds.put(R.layout.content_statistics_item, 10);
        layoutIds.put(R.layout.content_ixnofen_list_item, 11);
        layoutIds.put(R.layout.create_playlist_list_item, 12);
        layoutIds.put(R.layout.destination_page_list, 13);
        layoutIds.put(R.layout.footer, 14);
        layoutIds.put(R.layout.header_with_centered_title_and_subtitle, 15);
        layoutIds.put(R.layout.header_with_subtitle_and_description_list_item, 16);
        layoutIds.put(R.layout.horizontal_scroller_page_list_item, 17);
        layoutIds.put(R.layout.indexed_album_page_list_item, 18);
        layoutIds.put(R.layout.indexed_content_list_item, 19);
        layoutIds.put(R.layout.indexed_no_cover_track_list_item, 20);
        layoutIds.put(R.layout.indexed_track_page_list_item, 21);
        layoutIds.put(R.layout.large_single, 22);
        layoutIds.put(R.layout.large_title_page_list_item, 23);
        layoutIds.put(R.layout.loading_page_list_item, 24);
        layoutIds.put(R.layout.medium_title_page_item, 25);
        layoutIds.put(R.layout.my_playlist_list_item, 26);
        layoutIds.put(R.layout.my_playlists_filter_owner, 27);
        layoutIds.put(R.layout.name_value_statistics_item, 28);
        layoutIds.put(R.layout.navigate_to_radio_button, 29);
        layoutIds.put(R.layout.play_collection_buttons_page_list_item, 30);
        layoutIds.put(R.layout.playlist_page_list_item, 31);
        layoutIds.put(R.layout.promo_single, 32);
        layoutIds.put(R.layout.queue_status_page_list_item, 33);
        layoutIds.put(R.layout.radio_start_button, 34);
        layoutIds.put(R.layout.search_history_title, 35);
        layoutIds.put(R.layout.single, 36);
        layoutIds.put(R.layout.statistics_pager, 37);
        layoutIds.put(R.layout.text_field, 38);
        layoutIds.put(R.layout.text_statistics, 39);
        layoutIds.put(R.layout.title_with_show_all, 40);
        // The highest index, 41, equals the capacity given to the array above, so all entries fit
        // without the array growing.
        layoutIds.put(R.layout.track_page_list_item, 41);
    }

    /**
     * Builds the binding for a single root view. For example, R.layout.footer maps to index 14,
     * and with the tag "layout/footer_0" this returns a ListenerBindingImpl. Any layout id missing
     * from layoutIds falls through to null, which tells the caller that this mapper has no binding
     * for it.
     */
    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // An unknown layoutId yields 0 here rather than an exception, and the test on the next
        // line relies on that.
        final int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only once the layout is known to belong to this mapper, so views
            // from other modules are never required to carry a tag.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is reported with a RuntimeException before
            // any case runs, separately from the case where a tag is present but wrong.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with String.equals against a literal. A tag that is not a
            // String, or that names a different layout file, therefore fails the check and reaches
            // that case's IllegalArgumentException, which includes the received tag in its
            // message.
            switch (localizedLayoutId) {
                case 1 : {
                    // The expected tag is "layout/", then the layout name, then "_0". The folder
                    // prefix decides which resource variant the view came from.
                    if ("layout/add_song_to_playlist_item_0".equals(tag)) {
                        return new CoverCardBinding(view, bindingComponent);
                    }
                    // Inside a case the tag is already known to be non-null, so a mismatch here
                    // means the view was inflated from some other layout than the one the caller
                    // named.
                    throw new IllegalArgumentException("The tag for add_song_to_playlist_item is invalid. Received: " + tag);
                }
                case 2 : {
                    if ("layout/album_page_list_item_0".equals(tag)) {
                        return new ImageBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for album_page_list_item is invalid. Received: " + tag);
                }
                case 3 : {
                    if ("layout/artist_page_list_item_0".equals(tag)) {
                        return new ArtistCardBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for artist_page_list_item is invalid. Received: " + tag);
                }
                case 4 : {
                    if ("layout/centered_radio_play_button_0".equals(tag)) {
                        return new RadioHeaderBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for centered_radio_play_button is invalid. Received: " + tag);
                }
                case 5 : {
                    if ("layout/centered_text_info_page_list_item_0".equals(tag)) {
                        return new TrackInfoBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for centered_text_info_page_list_item is invalid. Received: " + tag);
                }
                case 6 : {
                    if ("layout/content_grid_item_0".equals(tag)) {
                        return new ContentPreviewItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for content_grid_item is invalid. Received: " + tag);
                }
                case 7 : {
                    if ("layout/content_list_0".equals(tag)) {
                        return new RecyclerSectionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for content_list is invalid. Received: " + tag);
                }
                case 8 : {
                    if ("layout/content_list_item_0".equals(tag)) {
                        return new ContentPreviewItemBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for content_list_item is invalid. Received: " + tag);
                }
                case 9 : {
                    if ("layout/content_search_navigation_list_item_0".equals(tag)) {
                        return new PreviewItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for content_search_navigation_list_item is invalid. Received: " + tag);
                }
                case 10 : {
                    if ("layout/content_statistics_item_0".equals(tag)) {
                        return new InnerCardBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for content_statistics_item is invalid. Received: " + tag);
                }
                case 11 : {
                    if ("layout/content_ixnofen_list_item_0".equals(tag)) {
                        return new ContentItemBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for content_ixnofen_list_item is invalid. Received: " + tag);
                }
                case 12 : {
                    if ("layout/create_playlist_list_item_0".equals(tag)) {
                        return new CoverCardBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for create_playlist_list_item is invalid. Received: " + tag);
                }
                case 13 : {
                    if ("layout/destination_page_list_0".equals(tag)) {
                        return new DestinationPageListBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for destination_page_list is invalid. Received: " + tag);
                }
                case 14 : {
                    if ("layout/footer_0".equals(tag)) {
                        return new ListenerBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for footer is invalid. Received: " + tag);
                }
                case 15 : {
                    // This layout has two variants that share one resource id. The tag's folder
                    // prefix tells them apart, and the sw600dp one, used on screens whose smallest
                    // width is at least 600dp, is checked first and gets PlayCardBindingImpl.
                    if ("layout-sw600dp/header_with_centered_title_and_subtitle_0".equals(tag)) {
                        return new PlayCardBindingImpl(view, bindingComponent);
                    }
                    // The default-folder variant of the same layout id gets a different class,
                    // PlayItemBindingImpl. Both binding classes must therefore fit whichever view
                    // tree is actually inflated.
                    if ("layout/header_with_centered_title_and_subtitle_0".equals(tag)) {
                        return new PlayItemBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for header_with_centered_title_and_subtitle is invalid. Received: " + tag);
                }
                case 16 : {
                    // This is the same two-variant pattern as index 15: a tag with the sw600dp
                    // prefix yields PlayerCardBinding, and the plain layout tag below yields
                    // PlayerControlsBinding.
                    if ("layout-sw600dp/header_with_subtitle_and_description_list_item_0".equals(tag)) {
                        return new PlayerCardBinding(view, bindingComponent);
                    }
                    if ("layout/header_with_subtitle_and_description_list_item_0".equals(tag)) {
                        return new PlayerControlsBinding(view, bindingComponent);
                    }
                    // Both variants are tried before this throw, so it is reached only when the
                    // tag matches neither folder.
                    throw new IllegalArgumentException("The tag for header_with_subtitle_and_description_list_item is invalid. Received: " + tag);
                }
                case 17 : {
                    if ("layout/horizontal_scroller_page_list_item_0".equals(tag)) {
                        return new ContentListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for horizontal_scroller_page_list_item is invalid. Received: " + tag);
                }
                case 18 : {
                    if ("layout/indexed_album_page_list_item_0".equals(tag)) {
                        return new AlbumItemBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for indexed_album_page_list_item is invalid. Received: " + tag);
                }
                case 19 : {
                    if ("layout/indexed_content_list_item_0".equals(tag)) {
                        return new LottieItemBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for indexed_content_list_item is invalid. Received: " + tag);
                }
                case 20 : {
                    if ("layout/indexed_no_cover_track_list_item_0".equals(tag)) {
                        return new CoverCardItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for indexed_no_cover_track_list_item is invalid. Received: " + tag);
                }
                case 21 : {
                    if ("layout/indexed_track_page_list_item_0".equals(tag)) {
                        return new CardItemBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for indexed_track_page_list_item is invalid. Received: " + tag);
                }
                case 22 : {
                    if ("layout/large_single_0".equals(tag)) {
                        return new LargeCardBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for large_single is invalid. Received: " + tag);
                }
                case 23 : {
                    if ("layout/large_title_page_list_item_0".equals(tag)) {
                        return new LinearItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for large_title_page_list_item is invalid. Received: " + tag);
                }
                case 24 : {
                    if ("layout/loading_page_list_item_0".equals(tag)) {
                        return new ProgressBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for loading_page_list_item is invalid. Received: " + tag);
                }
                case 25 : {
                    if ("layout/medium_title_page_item_0".equals(tag)) {
                        return new ItemTitleBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for medium_title_page_item is invalid. Received: " + tag);
                }
                case 26 : {
                    if ("layout/my_playlist_list_item_0".equals(tag)) {
                        return new ImageItemBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for my_playlist_list_item is invalid. Received: " + tag);
                }
                case 27 : {
                    if ("layout/my_playlists_filter_owner_0".equals(tag)) {
                        return new ToggleBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for my_playlists_filter_owner is invalid. Received: " + tag);
                }
                case 28 : {
                    if ("layout/name_value_statistics_item_0".equals(tag)) {
                        return new MetaItemBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for name_value_statistics_item is invalid. Received: " + tag);
                }
                case 29 : {
                    if ("layout/navigate_to_radio_button_0".equals(tag)) {
                        return new TrackTitleBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for navigate_to_radio_button is invalid. Received: " + tag);
                }
                case 30 : {
                    if ("layout/play_collection_buttons_page_list_item_0".equals(tag)) {
                        return new PlaylistActionsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for play_collection_buttons_page_list_item is invalid. Received: " + tag);
                }
                case 31 : {
                    if ("layout/playlist_page_list_item_0".equals(tag)) {
                        return new PlaylistItemBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for playlist_page_list_item is invalid. Received: " + tag);
                }
                case 32 : {
                    if ("layout/promo_single_0".equals(tag)) {
                        return new CardProgressBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for promo_single is invalid. Received: " + tag);
                }
                case 33 : {
                    if ("layout/queue_status_page_list_item_0".equals(tag)) {
                        return new NavigateItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for queue_status_page_list_item is invalid. Received: " + tag);
                }
                case 34 : {
                    if ("layout/radio_start_button_0".equals(tag)) {
                        return new PlayIconBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for radio_start_button is invalid. Received: " + tag);
                }
                case 35 : {
                    if ("layout/search_history_title_0".equals(tag)) {
                        return new TitleClickableBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for search_history_title is invalid. Received: " + tag);
                }
                case 36 : {
                    if ("layout/single_0".equals(tag)) {
                        return new ContentPreviewBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for single is invalid. Received: " + tag);
                }
                case 37 : {
                    if ("layout/statistics_pager_0".equals(tag)) {
                        return new PagerTabsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for statistics_pager is invalid. Received: " + tag);
                }
                case 38 : {
                    if ("layout/text_field_0".equals(tag)) {
                        return new TextBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for text_field is invalid. Received: " + tag);
                }
                case 39 : {
                    if ("layout/text_statistics_0".equals(tag)) {
                        return new CardItemBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for text_statistics is invalid. Received: " + tag);
                }
                case 40 : {
                    if ("layout/title_with_show_all_0".equals(tag)) {
                        return new TextActionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for title_with_show_all is invalid. Received: " + tag);
                }
                // Index 41 is the last case. A value that is positive but has no case label would
                // leave the switch and return null, so layoutIds and these labels have to stay in
                // step.
                case 41 : {
                    if ("layout/track_page_list_item_0".equals(tag)) {
                        return new LottieCoverBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for track_page_list_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are not in layoutIds, because every case in the switch
        // either returns a binding or throws.
        return null;
    }

    /**
     * The multi-root-view form of the lookup. It rejects a null or empty array, and for a known
     * layout it requires the first view to have a tag. Apart from those checks it always returns
     * null, so none of this mapper's layouts is ever bound from several root views here.
     */
    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // An empty array has no first view to inspect, so it is answered with null before views[0]
        // is read.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only layouts that this mapper owns are subject to the tag requirement, which mirrors the
        // single-view method.
        if (layoutIds.get(layoutId) > 0) {
            // Only the first root view's tag is examined. Tags on the remaining views are not
            // read.
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Null is returned both for known layouts with a tag and for unknown layouts, so the
        // caller gets no binding from this mapper in either case.
        return null;
    }

    /**
     * Maps a root view's tag back to its layout resource id. For example, both
     * "layout-sw600dp/header_with_centered_title_and_subtitle_0" and
     * "layout/header_with_centered_title_and_subtitle_0" give
     * R.layout.header_with_centered_title_and_subtitle.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag is answered with 0 directly rather than being looked up, so callers get the
        // same "not found" value as for an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The lookup uses the full tag string, including the folder prefix and the "_0" suffix. A
        // tag like "footer" without them does not match any key.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The boxed Integer is checked for null before unboxing, because unboxing a missing entry
        // would throw a NullPointerException. Any tag not in the table becomes 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Converts a binding variable id back to its name. For example, 16 gives "viewModel" and 0
     * gives "_all".
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, so 17 or -1 yields null. Callers
        // must be prepared for that null result.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the other mappers that the data binding library also consults. Each call builds a new
     * list holding new mapper instances, so no state is shared between calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // The library's own base adapters mapper comes first, followed by four mappers from other
        // packages of the program. The list is built in exactly this order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new music.atomic_ui.DataBinderMapperImpl());
        result.add(new music.chromecast_ui.DataBinderMapperImpl());
        result.add(new music.core.DataBinderMapperImpl());
        result.add(new music.navigation_api.DataBinderMapperImpl());
        return result;
    }

    // Names of the binding variables, indexed by BR id.
    public static final class InnerBrLookup {
        /**
         * Ids run from 0 to 16 with no gaps, which makes 17 entries, matching the capacity given
         * here. convertBrIdToString reads nothing else.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(17);

        static {
            // Id 0, "_all", is kept apart from the named variables listed after it, which start at
            // 1.
            sKeys.put(0, "_all");
            sKeys.put(1, "actionPlayVisibility");
            sKeys.put(2, "castDevice");
            sKeys.put(3, "contentItemPresenter");
            sKeys.put(4, "cornerRadius");
            sKeys.put(5, "coverWidth");
            sKeys.put(6, "dividerVisible");
            sKeys.put(7, "emptySubTitle");
            sKeys.put(8, "emptyTitle");
            sKeys.put(9, "height");
            sKeys.put(10, "isLoading");
            sKeys.put(11, "presenter");
            sKeys.put(12, "quickPlayPresenter");
            sKeys.put(13, "radioPresenter");
            sKeys.put(14, "text");
            sKeys.put(15, "toolBarTitle");
            // This is the last entry. A binding variable added without an entry here has no name
            // returned for its id.
            sKeys.put(16, "viewModel");
        }
    }

    // Layout resource ids, keyed by view tag.
    public static final class InnerLayoutIdLookup {
        /**
         * Holds 43 keys for 41 distinct layouts, because two layouts each have both a default tag
         * and an sw600dp tag. Its capacity is given as 43.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

        static {
            // Each key must be exactly the same string that getDataBinder compares against for
            // that layout, or getLayoutId and getDataBinder will disagree about which views belong
            // to which layout.
            sKeys.put("layout/add_song_to_playlist_item_0", com.e247.telmore.R.layout.add_song_to_playlist_item);
            sKeys.put("layout/album_page_list_item_0", com.e247.telmore.R.layout.album_page_list_item);
            sKeys.put("layout/artist_page_list_item_0", com.e247.telmore.R.layout.artist_page_list_item);
            sKeys.put("layout/centered_radio_play_button_0", com.e247.telmore.R.layout.centered_radio_play_button);
            sKeys.put("layout/centered_text_info_page_list_item_0", com.e247.telmore.R.layout.centered_text_info_page_list_item);
            sKeys.put("layout/content_grid_item_0", com.e247.telmore.R.layout.content_grid_item);
            sKeys.put("layout/content_list_0", com.e247.telmore.R.layout.content_list);
            sKeys.put("layout/content_list_item_0", com.e247.telmore.R.layout.content_list_item);
            sKeys.put("layout/content_search_navigation_list_item_0", com.e247.telmore.R.layout.content_search_navigation_list_item);
            sKeys.put("layout/content_statistics_item_0", com.e247.telmore.R.layout.content_statistics_item);
            sKeys.put("layout/content_ixnofen_list_item_0", com.e247.telmore.R.layout.content_ixnofen_list_item);
            sKeys.put("layout/create_playlist_list_item_0", com.e247.telmore.R.layout.create_playlist_list_item);
            sKeys.put("layout/destination_page_list_0", com.e247.telmore.R.layout.destination_page_list);
            sKeys.put("layout/footer_0", com.e247.telmore.R.layout.footer);
            // The sw600dp tag and the default tag on the next line map to the same resource id.
            // Because of this, getLayoutId cannot tell the two variants apart; only getDataBinder
            // distinguishes them.
            sKeys.put("layout-sw600dp/header_with_centered_title_and_subtitle_0", com.e247.telmore.R.layout.header_with_centered_title_and_subtitle);
            sKeys.put("layout/header_with_centered_title_and_subtitle_0", com.e247.telmore.R.layout.header_with_centered_title_and_subtitle);
            sKeys.put("layout-sw600dp/header_with_subtitle_and_description_list_item_0", com.e247.telmore.R.layout.header_with_subtitle_and_description_list_item);
            sKeys.put("layout/header_with_subtitle_and_description_list_item_0", com.e247.telmore.R.layout.header_with_subtitle_and_description_list_item);
            sKeys.put("layout/horizontal_scroller_page_list_item_0", com.e247.telmore.R.layout.horizontal_scroller_page_list_item);
            sKeys.put("layout/indexed_album_page_list_item_0", com.e247.telmore.R.layout.indexed_album_page_list_item);
            sKeys.put("layout/indexed_content_list_item_0", com.e247.telmore.R.layout.indexed_content_list_item);
            sKeys.put("layout/indexed_no_cover_track_list_item_0", com.e247.telmore.R.layout.indexed_no_cover_track_list_item);
            sKeys.put("layout/indexed_track_page_list_item_0", com.e247.telmore.R.layout.indexed_track_page_list_item);
            sKeys.put("layout/large_single_0", com.e247.telmore.R.layout.large_single);
            sKeys.put("layout/large_title_page_list_item_0", com.e247.telmore.R.layout.large_title_page_list_item);
            sKeys.put("layout/loading_page_list_item_0", com.e247.telmore.R.layout.loading_page_list_item);
            sKeys.put("layout/medium_title_page_item_0", com.e247.telmore.R.layout.medium_title_page_item);
            sKeys.put("layout/my_playlist_list_item_0", com.e247.telmore.R.layout.my_playlist_list_item);
            sKeys.put("layout/my_playlists_filter_owner_0", com.e247.telmore.R.layout.my_playlists_filter_owner);
            sKeys.put("layout/name_value_statistics_item_0", com.e247.telmore.R.layout.name_value_statistics_item);
            sKeys.put("layout/navigate_to_radio_button_0", com.e247.telmore.R.layout.navigate_to_radio_button);
            sKeys.put("layout/play_collection_buttons_page_list_item_0", com.e247.telmore.R.layout.play_collection_buttons_page_list_item);
            sKeys.put("layout/playlist_page_list_item_0", com.e247.telmore.R.layout.playlist_page_list_item);
            sKeys.put("layout/promo_single_0", com.e247.telmore.R.layout.promo_single);
            sKeys.put("layout/queue_status_page_list_item_0", com.e247.telmore.R.layout.queue_status_page_list_item);
            sKeys.put("layout/radio_start_button_0", com.e247.telmore.R.layout.radio_start_button);
            sKeys.put("layout/search_history_title_0", com.e247.telmore.R.layout.search_history_title);
            sKeys.put("layout/single_0", com.e247.telmore.R.layout.single);
            sKeys.put("layout/statistics_pager_0", com.e247.telmore.R.layout.statistics_pager);
            sKeys.put("layout/text_field_0", com.e247.telmore.R.layout.text_field);
            sKeys.put("layout/text_statistics_0", com.e247.telmore.R.layout.text_statistics);
            sKeys.put("layout/title_with_show_all_0", com.e247.telmore.R.layout.title_with_show_all);
            // The final key pairs with index 41 in layoutIds, which completes the set of layouts
            // that this mapper resolves.
            sKeys.put("layout/track_page_list_item_0", com.e247.telmore.R.layout.track_page_list_item);
        }
    }
}
