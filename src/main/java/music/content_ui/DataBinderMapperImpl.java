/*
 * Resolves data-binding objects for the 32 layouts registered here and maps binding variable ids
 * to their names. getDataBinder turns a layout resource id into a local index from 1 to 32 through
 * INTERNAL_LAYOUT_IDS, requires the root view's tag to be that layout's "layout/<name>_0" string,
 * and then builds one binding class per layout. getLayoutId runs the reverse lookup, from tag to
 * layout id, through the map filled in InnerLayoutIdLookup's static block. The tables are written
 * once at class load and only read afterwards, so a new layout needs an index, a tag entry and a
 * switch case added together.
 */
package music.content_ui;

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

import app.databinding2.ConstraintListBindingImpl;
import app.databinding2.CardItemBinding;
import app.databinding2.LoadingScreenBindingImpl;
import app.databinding2.ListScreenBinding2;
import app.databinding2.AltListScreenBinding;
import app.databinding2.ListScreenBinding4;
import app.databinding2.TitleBinding2;
import app.databinding2.RecyclerPageBinding;
import app.databinding2.CardItemBinding3;
import app.databinding2.ContextOptionBinding;
import app.databinding2.CreatePlaylistFragmentBinding;
import app.databinding2.TextInputBindingImpl;
import app.databinding2.CoverCardBindingImpl;
import app.databinding2.ListPageBindingImpl;
import app.databinding2.TitledListBindingImpl;
import app.databinding2.ListScreenBindingImpl;
import app.databinding2.TitleOnlyBinding;
import app.databinding2.ListScreenBinding3;
import app.databinding2.ThumbnailCardBinding;
import app.databinding2.CoverCardBinding;
import app.databinding2.ErrorStatePageBinding;
import app.databinding2.RadioPlayLayoutBinding;
import app.databinding2.PlayIconBinding;
import app.databinding2.RecommendationCategoryPageFragmentBinding;
import app.databinding2.TalleTiaBindingImpl;
import app.databinding2.TalleTiaBinding2;
import app.databinding2.DualListBindingImpl;
import app.databinding2.CounterTextBinding;
import app.databinding2.ImageTextRowBinding;
import app.databinding2.DetailScreenBinding;
import app.databinding2.ProfileSettingsBinding;
import app.databinding2.SearchResultsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local binder index used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(32);

  static {
    // Indexes run without gaps from 1 to 32. Index 0 stays unused because SparseIntArray.get
    // returns 0 for an id never put, and getDataBinder reads 0 as a layout this mapper does not
    // handle.
    INTERNAL_LAYOUT_IDS.put(R.layout.add_to_playlist_fragment, 1);
    INTERNAL_LAYOUT_IDS.put(R.layout.add_to_playlist_list_item, 2);
    INTERNAL_LAYOUT_IDS.put(R.layout.album_page_fragment, 3);
    INTERNAL_LAYOUT_IDS.put(R.layout.artist_page_fragment, 4);
    INTERNAL_LAYOUT_IDS.put(R.layout.artist_radio_page_fragment, 5);
    INTERNAL_LAYOUT_IDS.put(R.layout.chart_page_fragment, 6);
    INTERNAL_LAYOUT_IDS.put(R.layout.content_collection_detail_header, 7);
    INTERNAL_LAYOUT_IDS.put(R.layout.context_menu_fragment, 8);
    INTERNAL_LAYOUT_IDS.put(R.layout.context_menu_header, 9);
    INTERNAL_LAYOUT_IDS.put(R.layout.context_option, 10);
    INTERNAL_LAYOUT_IDS.put(R.layout.create_playlist_fragment, 11);
    INTERNAL_LAYOUT_IDS.put(R.layout.edit_playlist_name_list_item, 12);
    INTERNAL_LAYOUT_IDS.put(R.layout.edit_playlist_track_list_item, 13);
    INTERNAL_LAYOUT_IDS.put(R.layout.layout_page_fragment, 14);
    INTERNAL_LAYOUT_IDS.put(R.layout.live_radio_category_page_fragment, 15);
    INTERNAL_LAYOUT_IDS.put(R.layout.mix_radio_category_fragment, 16);
    INTERNAL_LAYOUT_IDS.put(R.layout.page_title, 17);
    INTERNAL_LAYOUT_IDS.put(R.layout.talmelio_fragment, 18);
    INTERNAL_LAYOUT_IDS.put(R.layout.playlist_category_scroller_item, 19);
    INTERNAL_LAYOUT_IDS.put(R.layout.playlist_create_list_item, 20);
    INTERNAL_LAYOUT_IDS.put(R.layout.playlist_detail_page_fragment, 21);
    INTERNAL_LAYOUT_IDS.put(R.layout.radio_page_play_button, 22);
    INTERNAL_LAYOUT_IDS.put(R.layout.radio_play_button, 23);
    INTERNAL_LAYOUT_IDS.put(R.layout.recommendation_category_page_fragment, 24);
    INTERNAL_LAYOUT_IDS.put(R.layout.recommendation_page_fragment, 25);
    INTERNAL_LAYOUT_IDS.put(R.layout.show_all_page_fragment, 26);
    INTERNAL_LAYOUT_IDS.put(R.layout.sort_bottom_sheet_fragment, 27);
    INTERNAL_LAYOUT_IDS.put(R.layout.sort_bottom_sheet_header_title_fragment, 28);
    INTERNAL_LAYOUT_IDS.put(R.layout.sort_bottom_sheet_sort_fragment, 29);
    INTERNAL_LAYOUT_IDS.put(R.layout.static_lyrics_fragment, 30);
    INTERNAL_LAYOUT_IDS.put(R.layout.stations_fragment, 31);
    // With this entry the table holds exactly 32 ids, matching the capacity given to
    // SparseIntArray.
    INTERNAL_LAYOUT_IDS.put(R.layout.track_radio_page_fragment, 32);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding six new mapper instances in a fixed order. The list
    // includes the chromecast_ui mapper, which itself lists the base adapters, atomic_ui and core
    // mappers again.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new music.atomic_ui.DataBinderMapperImpl());
    result.add(new music.chromecast_ui.DataBinderMapperImpl());
    result.add(new music.core.DataBinderMapperImpl());
    result.add(new music.navigation_api.DataBinderMapperImpl());
    result.add(new soltanex.music.page_ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns the stored name, or null for any id outside 0 to 23, because SparseArray.get returns
    // null for absent keys.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // These ids are local to this table. For example, "castDevice" is 2 here but 1 in the
      // chromecast_ui mapper, so the same name can carry different ids in different mappers.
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
      sKeys.put(15, "margin");
      sKeys.put(16, "belroFen");
      sKeys.put(17, "presenter");
      sKeys.put(18, "quickPlayPresenter");
      sKeys.put(19, "radioPresenter");
      sKeys.put(20, "text");
      sKeys.put(21, "title");
      sKeys.put(22, "toolBarTitle");
      sKeys.put(23, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Eight calls each pass f2_2.g the map plus four layout-id and tag pairs, in the same order
      // as INTERNAL_LAYOUT_IDS, covering all 32 layouts. Each tag must equal the string
      // getDataBinder compares for that layout, or the two lookups will disagree about it.
      f2_2.g(R.layout.add_to_playlist_fragment, sKeys, "layout/add_to_playlist_fragment_0",
          R.layout.add_to_playlist_list_item, "layout/add_to_playlist_list_item_0",
          R.layout.album_page_fragment, "layout/album_page_fragment_0", R.layout.artist_page_fragment,
          "layout/artist_page_fragment_0");
      f2_2.g(R.layout.artist_radio_page_fragment, sKeys, "layout/artist_radio_page_fragment_0",
          R.layout.chart_page_fragment, "layout/chart_page_fragment_0",
          R.layout.content_collection_detail_header, "layout/content_collection_detail_header_0",
          R.layout.context_menu_fragment, "layout/context_menu_fragment_0");
      f2_2.g(R.layout.context_menu_header, sKeys, "layout/context_menu_header_0", R.layout.context_option,
          "layout/context_option_0", R.layout.create_playlist_fragment, "layout/create_playlist_fragment_0",
          R.layout.edit_playlist_name_list_item, "layout/edit_playlist_name_list_item_0");
      f2_2.g(R.layout.edit_playlist_track_list_item, sKeys, "layout/edit_playlist_track_list_item_0",
          R.layout.layout_page_fragment, "layout/layout_page_fragment_0",
          R.layout.live_radio_category_page_fragment, "layout/live_radio_category_page_fragment_0",
          R.layout.mix_radio_category_fragment, "layout/mix_radio_category_fragment_0");
      f2_2.g(R.layout.page_title, sKeys, "layout/page_title_0", R.layout.talmelio_fragment,
          "layout/talmelio_fragment_0", R.layout.playlist_category_scroller_item,
          "layout/playlist_category_scroller_item_0", R.layout.playlist_create_list_item,
          "layout/playlist_create_list_item_0");
      f2_2.g(R.layout.playlist_detail_page_fragment, sKeys, "layout/playlist_detail_page_fragment_0",
          R.layout.radio_page_play_button, "layout/radio_page_play_button_0", R.layout.radio_play_button,
          "layout/radio_play_button_0", R.layout.recommendation_category_page_fragment,
          "layout/recommendation_category_page_fragment_0");
      f2_2.g(R.layout.recommendation_page_fragment, sKeys, "layout/recommendation_page_fragment_0",
          R.layout.show_all_page_fragment, "layout/show_all_page_fragment_0",
          R.layout.sort_bottom_sheet_fragment, "layout/sort_bottom_sheet_fragment_0",
          R.layout.sort_bottom_sheet_header_title_fragment,
          "layout/sort_bottom_sheet_header_title_fragment_0");
      f2_2.g(R.layout.sort_bottom_sheet_sort_fragment, sKeys, "layout/sort_bottom_sheet_sort_fragment_0",
          R.layout.static_lyrics_fragment, "layout/static_lyrics_fragment_0", R.layout.stations_fragment,
          "layout/stations_fragment_0", R.layout.track_radio_page_fragment,
          "layout/track_radio_page_fragment_0");
    }
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.context_option maps to 10 and selects case 10 below. A layout id this
    // mapper never registered maps to 0, skips the whole block, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the view passed in is read. It is compared with String.equals, so it must
      // be exactly the expected "layout/<name>_0" string.
      final Object tag = view.getTag();
      // A null tag is rejected here with a RuntimeException, apart from the
      // IllegalArgumentException that each case throws for a tag that is present but different.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string and then either builds that layout's binding from
      // the view and component or throws. No case falls through to the next.
      switch(localizedLayoutId) {
        case 1: {
          if("layout/add_to_playlist_fragment_0".equals(tag)) {
            return new ConstraintListBindingImpl(view, component);
          }
          // The message prefix names the layout that was expected, and the received tag is passed
          // with it to q_2.h.
          throw new IllegalArgumentException(q_2.h("The tag for add_to_playlist_fragment is invalid. Received: ", tag));
        }
        case 2: {
          if("layout/add_to_playlist_list_item_0".equals(tag)) {
            return new CardItemBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for add_to_playlist_list_item is invalid. Received: ", tag));
        }
        case 3: {
          if("layout/album_page_fragment_0".equals(tag)) {
            // Binding class names here do not follow layout names; for example,
            // album_page_fragment gets LoadingScreenBindingImpl. The pairing written in each case
            // is therefore the only record of which class serves which layout.
            return new LoadingScreenBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for album_page_fragment is invalid. Received: ", tag));
        }
        case 4: {
          if("layout/artist_page_fragment_0".equals(tag)) {
            return new ListScreenBinding2(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for artist_page_fragment is invalid. Received: ", tag));
        }
        case 5: {
          if("layout/artist_radio_page_fragment_0".equals(tag)) {
            // Example: a view from artist_radio_page_fragment tagged
            // "layout/artist_radio_page_fragment_0" gets an AltListScreenBinding. If the same view
            // carries "layout/artist_page_fragment_0", this case still throws, because the tag is
            // checked only against this case's string.
            return new AltListScreenBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for artist_radio_page_fragment is invalid. Received: ", tag));
        }
        case 6: {
          if("layout/chart_page_fragment_0".equals(tag)) {
            return new ListScreenBinding4(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for chart_page_fragment is invalid. Received: ", tag));
        }
        case 7: {
          if("layout/content_collection_detail_header_0".equals(tag)) {
            return new TitleBinding2(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for content_collection_detail_header is invalid. Received: ", tag));
        }
        case 8: {
          if("layout/context_menu_fragment_0".equals(tag)) {
            return new RecyclerPageBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for context_menu_fragment is invalid. Received: ", tag));
        }
        case 9: {
          if("layout/context_menu_header_0".equals(tag)) {
            return new CardItemBinding3(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for context_menu_header is invalid. Received: ", tag));
        }
        case 10: {
          if("layout/context_option_0".equals(tag)) {
            return new ContextOptionBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for context_option is invalid. Received: ", tag));
        }
        case 11: {
          if("layout/create_playlist_fragment_0".equals(tag)) {
            return new CreatePlaylistFragmentBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for create_playlist_fragment is invalid. Received: ", tag));
        }
        case 12: {
          if("layout/edit_playlist_name_list_item_0".equals(tag)) {
            return new TextInputBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for edit_playlist_name_list_item is invalid. Received: ", tag));
        }
        case 13: {
          if("layout/edit_playlist_track_list_item_0".equals(tag)) {
            return new CoverCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for edit_playlist_track_list_item is invalid. Received: ", tag));
        }
        case 14: {
          if("layout/layout_page_fragment_0".equals(tag)) {
            return new ListPageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for layout_page_fragment is invalid. Received: ", tag));
        }
        case 15: {
          if("layout/live_radio_category_page_fragment_0".equals(tag)) {
            return new TitledListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for live_radio_category_page_fragment is invalid. Received: ", tag));
        }
        case 16: {
          if("layout/mix_radio_category_fragment_0".equals(tag)) {
            return new ListScreenBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for mix_radio_category_fragment is invalid. Received: ", tag));
        }
        case 17: {
          if("layout/page_title_0".equals(tag)) {
            return new TitleOnlyBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for page_title is invalid. Received: ", tag));
        }
        case 18: {
          if("layout/talmelio_fragment_0".equals(tag)) {
            // talmelio_fragment holds index 18, between page_title and
            // playlist_category_scroller_item. Its case number must match the index registered for
            // it in INTERNAL_LAYOUT_IDS.
            return new ListScreenBinding3(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for talmelio_fragment is invalid. Received: ", tag));
        }
        case 19: {
          if("layout/playlist_category_scroller_item_0".equals(tag)) {
            return new ThumbnailCardBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for playlist_category_scroller_item is invalid. Received: ", tag));
        }
        case 20: {
          if("layout/playlist_create_list_item_0".equals(tag)) {
            // Case 20 builds CoverCardBinding, while case 13 builds CoverCardBindingImpl. These
            // are two separate imported classes, so swapping the names would attach a different
            // class to each layout.
            return new CoverCardBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for playlist_create_list_item is invalid. Received: ", tag));
        }
        case 21: {
          if("layout/playlist_detail_page_fragment_0".equals(tag)) {
            return new ErrorStatePageBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for playlist_detail_page_fragment is invalid. Received: ", tag));
        }
        case 22: {
          if("layout/radio_page_play_button_0".equals(tag)) {
            return new RadioPlayLayoutBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for radio_page_play_button is invalid. Received: ", tag));
        }
        case 23: {
          if("layout/radio_play_button_0".equals(tag)) {
            // Cases 22 and 23 differ only by radio_page_play_button versus radio_play_button.
            // Because equals compares whole strings, neither case accepts the other layout's tag.
            return new PlayIconBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for radio_play_button is invalid. Received: ", tag));
        }
        case 24: {
          if("layout/recommendation_category_page_fragment_0".equals(tag)) {
            return new RecommendationCategoryPageFragmentBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for recommendation_category_page_fragment is invalid. Received: ", tag));
        }
        case 25: {
          if("layout/recommendation_page_fragment_0".equals(tag)) {
            // recommendation_page_fragment uses TalleTiaBindingImpl, while
            // show_all_page_fragment (case 26) uses TalleTiaBinding2. Keep the two pairs
            // distinct when editing.
            return new TalleTiaBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for recommendation_page_fragment is invalid. Received: ", tag));
        }
        case 26: {
          if("layout/show_all_page_fragment_0".equals(tag)) {
            return new TalleTiaBinding2(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for show_all_page_fragment is invalid. Received: ", tag));
        }
        case 27: {
          if("layout/sort_bottom_sheet_fragment_0".equals(tag)) {
            return new DualListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for sort_bottom_sheet_fragment is invalid. Received: ", tag));
        }
        case 28: {
          if("layout/sort_bottom_sheet_header_title_fragment_0".equals(tag)) {
            return new CounterTextBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for sort_bottom_sheet_header_title_fragment is invalid. Received: ", tag));
        }
        case 29: {
          if("layout/sort_bottom_sheet_sort_fragment_0".equals(tag)) {
            return new ImageTextRowBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for sort_bottom_sheet_sort_fragment is invalid. Received: ", tag));
        }
        case 30: {
          if("layout/static_lyrics_fragment_0".equals(tag)) {
            return new DetailScreenBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for static_lyrics_fragment is invalid. Received: ", tag));
        }
        case 31: {
          if("layout/stations_fragment_0".equals(tag)) {
            // stations_fragment is paired with ProfileSettingsBinding only through this case, so
            // renaming either side means editing this line.
            return new ProfileSettingsBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for stations_fragment is invalid. Received: ", tag));
        }
        case 32: {
          if("layout/track_radio_page_fragment_0".equals(tag)) {
            // Index 32 is the highest value that INTERNAL_LAYOUT_IDS holds, so this is the last
            // case that can match.
            return new SearchResultsBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for track_radio_page_fragment is invalid. Received: ", tag));
        }
        // Every index put in INTERNAL_LAYOUT_IDS has a case above. This branch is reached only if
        // an index is registered without a matching case, and then the method returns null.
        default:
          break;
      }
    }
    // Reached for any layout id not registered in this mapper, because its local index is 0.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Both a null tag and a tag absent from the map give 0, the value callers receive when nothing
    // matches.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/stations_fragment_0" returns R.layout.stations_fragment, while
    // "layout/stations_fragment_1" is not in the map and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts registered here. After that
      // check, every path through this overload returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
