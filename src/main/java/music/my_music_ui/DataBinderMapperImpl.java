/*
 * Resolves the nine my-music layouts to their binding objects. A static SparseIntArray turns an
 * R.layout id into a local code from 1 to 9. getDataBinder switches on that code, requires the
 * root view's tag to equal the expected string exactly, and then builds the paired binding or
 * throws. getLayoutId is the reverse lookup from tag to layout id, and convertBrIdToString names
 * binding variable ids from a table of 30. All tables are filled once at class load and only read
 * afterwards. collectDependencies returns seven further mappers built on every call.
 */
package music.my_music_ui;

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

import app.playlist.ui3.ActionItemBindingImpl;
import app.playlist.ui3.MyMusicAlbumsFragmentBindingImpl;
import app.playlist.ui3.MyMusicArtistsFragmentBindingImpl;
import app.playlist.ui3.MyMusicPlaylistsFragmentBindingImpl;
import app.playlist.ui3.MyMusicTracksFragmentBindingImpl;
import app.playlist.ui3.PlaylistBindingImpl;
import app.playlist.ui3.PlaylistDetailBinding;
import app.playlist.ui3.SettingsProfileBinding;
import app.playlist.ui3.TextItemWithDividerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes run from 1 to 9 and skip 0, because SparseIntArray.get returns 0 for a missing key,
   * which the check in getDataBinder treats as "not handled here".
   */
  private static final int LAYOUT_EDITPLAYLISTFRAGMENT = 1;

  private static final int LAYOUT_MYMUSICALBUMSFRAGMENT = 2;

  private static final int LAYOUT_MYMUSICARTISTSFRAGMENT = 3;

  private static final int LAYOUT_MYMUSICFRAGMENT = 4;

  private static final int LAYOUT_MYMUSICPLAYLISTDETAILFRAGMENT = 5;

  private static final int LAYOUT_MYMUSICPLAYLISTDETAILLASTUPDATEDVIEWHOLDER = 6;

  private static final int LAYOUT_MYMUSICPLAYLISTEMPTYSTATEFRAGMENT = 7;

  private static final int LAYOUT_MYMUSICPLAYLISTSFRAGMENT = 8;

  private static final int LAYOUT_MYMUSICTRACKSFRAGMENT = 9;

  /**
   * Capacity 9 matches the nine layouts put below. Each layout id has exactly one code, and each
   * code has one case in the switch.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_playlist_fragment, LAYOUT_EDITPLAYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_music_albums_fragment, LAYOUT_MYMUSICALBUMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_music_artists_fragment, LAYOUT_MYMUSICARTISTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_music_fragment, LAYOUT_MYMUSICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_music_playlist_detail_fragment, LAYOUT_MYMUSICPLAYLISTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_music_playlist_detail_last_updated_view_holder, LAYOUT_MYMUSICPLAYLISTDETAILLASTUPDATEDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_music_playlist_empty_state_fragment, LAYOUT_MYMUSICPLAYLISTEMPTYSTATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_music_playlists_fragment, LAYOUT_MYMUSICPLAYLISTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_music_tracks_fragment, LAYOUT_MYMUSICTRACKSFRAGMENT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, so the block is skipped and the method returns null instead of
    // throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout. There, a null view throws NullPointerException,
      // and an untagged view throws the RuntimeException below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.my_music_tracks_fragment gives code 9, so the tag must be exactly
      // "layout/my_music_tracks_fragment_0". A different tag, even one for another layout in this
      // table, throws IllegalArgumentException naming the received tag. Every code in the lookup
      // has a case, so the switch never falls through to the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_EDITPLAYLISTFRAGMENT: {
          if ("layout/edit_playlist_fragment_0".equals(tag)) {
            return new PlaylistBindingImpl(view, component);
          }
          // The message is built only on the failing path, after the equals test has already
          // rejected the tag.
          throw new IllegalArgumentException(q_2.h("The tag for edit_playlist_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_MYMUSICALBUMSFRAGMENT: {
          if ("layout/my_music_albums_fragment_0".equals(tag)) {
            return new MyMusicAlbumsFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for my_music_albums_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_MYMUSICARTISTSFRAGMENT: {
          if ("layout/my_music_artists_fragment_0".equals(tag)) {
            return new MyMusicArtistsFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for my_music_artists_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_MYMUSICFRAGMENT: {
          if ("layout/my_music_fragment_0".equals(tag)) {
            return new SettingsProfileBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for my_music_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_MYMUSICPLAYLISTDETAILFRAGMENT: {
          if ("layout/my_music_playlist_detail_fragment_0".equals(tag)) {
            return new PlaylistDetailBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for my_music_playlist_detail_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_MYMUSICPLAYLISTDETAILLASTUPDATEDVIEWHOLDER: {
          if ("layout/my_music_playlist_detail_last_updated_view_holder_0".equals(tag)) {
            return new TextItemWithDividerBinding(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for my_music_playlist_detail_last_updated_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_MYMUSICPLAYLISTEMPTYSTATEFRAGMENT: {
          if ("layout/my_music_playlist_empty_state_fragment_0".equals(tag)) {
            return new ActionItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for my_music_playlist_empty_state_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_MYMUSICPLAYLISTSFRAGMENT: {
          if ("layout/my_music_playlists_fragment_0".equals(tag)) {
            return new MyMusicPlaylistsFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for my_music_playlists_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_MYMUSICTRACKSFRAGMENT: {
          if ("layout/my_music_tracks_fragment_0".equals(tag)) {
            return new MyMusicTracksFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException(q_2.h("The tag for my_music_tracks_fragment is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup. For a known layout, only the first
    // view's tag is checked, and a missing tag throws. Every path then returns null, so no
    // multi-view binding is built here.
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
    // Null and unknown tags both give 0, the same value the SparseIntArray uses for "not found".
    // Example: "layout/my_music_playlist_detail_last_updated_view_holder_0" gives
    // R.layout.my_music_playlist_detail_last_updated_view_holder.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Ids 0 to 29 resolve to names, and any other id gives null from SparseArray.get. Example: 27
    // gives "titleText".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Seven new mapper instances in a new list on each call. The capacity of 7 equals the number
    // added, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new music.atomic_ui.DataBinderMapperImpl());
    result.add(new music.content_ui.DataBinderMapperImpl());
    result.add(new music.core.DataBinderMapperImpl());
    result.add(new music.navigation_api.DataBinderMapperImpl());
    result.add(new soltanex.music.downloads.ui.DataBinderMapperImpl());
    result.add(new soltanex.music.page_ui.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * These ids are local to this table: "height" is 15 here, but 12 in the home module's table
     * and 5 in the crossfade module's. So an id is only meaningful together with the mapper that
     * produced it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Id 0 is "_all" here, as in the other modules' tables.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionPlayVisibility");
      sKeys.put(2, "castDevice");
      sKeys.put(3, "compositeDisposable");
      sKeys.put(4, "contentItemPresenter");
      sKeys.put(5, "contextMenuViewModel");
      sKeys.put(6, "contextOption");
      sKeys.put(7, "cornerRadius");
      sKeys.put(8, "coverWidth");
      sKeys.put(9, "crossfadeOption");
      sKeys.put(10, "dividerVisible");
      sKeys.put(11, "editCrossfade");
      sKeys.put(12, "emptySubTitle");
      sKeys.put(13, "emptyTitle");
      sKeys.put(14, "headerItem");
      sKeys.put(15, "height");
      sKeys.put(16, "isLoading");
      sKeys.put(17, "leftMargin");
      sKeys.put(18, "margin");
      sKeys.put(19, "minuteSelection");
      sKeys.put(20, "belroFen");
      sKeys.put(21, "presenter");
      sKeys.put(22, "quickPlayPresenter");
      sKeys.put(23, "radioPresenter");
      sKeys.put(24, "sleepTimerHeader");
      sKeys.put(25, "text");
      sKeys.put(26, "title");
      sKeys.put(27, "titleText");
      sKeys.put(28, "toolBarTitle");
      sKeys.put(29, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * The keys must match the tag strings compared in getDataBinder exactly. A mismatch makes
     * getLayoutId return 0 for a tag that getDataBinder would accept.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      f2_2.g(R.layout.edit_playlist_fragment, sKeys, "layout/edit_playlist_fragment_0",
          R.layout.my_music_albums_fragment, "layout/my_music_albums_fragment_0",
          R.layout.my_music_artists_fragment, "layout/my_music_artists_fragment_0",
          R.layout.my_music_fragment, "layout/my_music_fragment_0");
      f2_2.g(R.layout.my_music_playlist_detail_fragment, sKeys, "layout/my_music_playlist_detail_fragment_0",
          R.layout.my_music_playlist_detail_last_updated_view_holder,
          "layout/my_music_playlist_detail_last_updated_view_holder_0",
          R.layout.my_music_playlist_empty_state_fragment, "layout/my_music_playlist_empty_state_fragment_0",
          R.layout.my_music_playlists_fragment, "layout/my_music_playlists_fragment_0");
      // The ninth layout is put directly. The initial capacity of 9 matches the number of layouts.
      sKeys.put("layout/my_music_tracks_fragment_0", R.layout.my_music_tracks_fragment);
    }
  }
}
