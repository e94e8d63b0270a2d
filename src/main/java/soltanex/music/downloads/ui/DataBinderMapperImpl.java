/*
 * Picks the binding class for an inflated view from its layout id and the tag that data binding
 * set on the view's root. Five downloads layouts are recognised, each only when the tag equals its
 * layout/..._0 name. On the first four, a mismatched tag falls through to the later checks and
 * ends in null. The downloads fragment layout differs: a wrong tag there throws.
 */
package soltanex.music.downloads.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ListScreenBindingImpl;
import databinding.SearchScreenBindingImpl;
import databinding.ShowAllDownloadedAlbumsBindingImpl;
import databinding.ToolbarSearchBindingImpl;
import downloadsbinding.ZalriTraQueueFragmentBindingImpl;

/**
 * The data-binding mapper of this module, which the mappers of the modules that depend on it list: the
 * downloads page's and the download queue page's layouts; any other layout gives null, as in the adapters library's mapper.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read once and passed to the constant's equals, so a view without a tag fails
        // each check instead of throwing.
        Object tag = view.getTag();
        if (layoutId == com.e247.telmore.R.layout.my_music_downloads_queue_fragment
                && "layout/my_music_downloads_queue_fragment_0".equals(tag)) {
            return new ZalriTraQueueFragmentBindingImpl(view, component);
        }
        if (layoutId == com.e247.telmore.R.layout.show_all_downloaded_albums_page_fragment
                && "layout/show_all_downloaded_albums_page_fragment_0".equals(tag)) {
            return new ShowAllDownloadedAlbumsBindingImpl(view, component);
        }
        if (layoutId == com.e247.telmore.R.layout.my_music_downloads_my_playlists_fragment
                && "layout/my_music_downloads_my_playlists_fragment_0".equals(tag)) {
            return new SearchScreenBindingImpl(view, component);
        }
        if (layoutId == com.e247.telmore.R.layout.my_music_downloads_my_tracks_fragment
                && "layout/my_music_downloads_my_tracks_fragment_0".equals(tag)) {
            return new ToolbarSearchBindingImpl(view, component);
        }
        // Any layout id not matched so far gets null.
        if (layoutId != com.e247.telmore.R.layout.my_music_downloads_fragment) {
            return null;
        }
        if ("layout/my_music_downloads_fragment_0".equals(tag)) {
            return new ListScreenBindingImpl(view, component);
        }
        // This is reached only for the downloads fragment layout with a tag other than
        // layout/my_music_downloads_fragment_0, a null tag included.
        throw new IllegalArgumentException("The tag for my_music_downloads_fragment is invalid. Received: " + tag);
    }
}
