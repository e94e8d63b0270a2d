/*
 * Bottom sheet for editing one playlist, built from plugins that are registered in the
 * constructor, before any lifecycle callback runs. The data-binding plugin inflates the layout and
 * calls onBound with the binding. The sheet then gives that binding a view model created for the
 * given playlist.
 */
package app.playlist.ui

import androidx.databinding.ViewDataBinding
import app.calveza.PlaybackEventSupplier
import app.playlist.ui2.CreatePlaylistEditorPresenter
import app.playlist.ui2.CreatePlaylistSheetPresenter
import app.sheet.ContextMenuPresenter
import app.plugins.PluginBottomSheet
import app.plugins.PluginHost
import app.ui.binding3.FragmentDataBinding
import app.ui.binding3.BindingCallback
import app.playlist.ui3.PlaylistBindingBase
import com.e247.telmore.R
import music.content_api.contentItem.ContentPreview.Playlist
import music.content_ui.edit_playlist.EditPlaylistViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EditPlaylistBottomSheet( val playlist: Playlist ) : PluginBottomSheet(), BindingCallback<ViewDataBinding>
{
    override fun getTheme() = R.style.BottomSheetDialogTheme

    /**
     * Koin creates this lazily on first access and passes the playlist as its parameter.
     */
    private val viewModel: EditPlaylistViewModel by viewModel { parametersOf( playlist ) }

    init
    {
        // Local delegate that Koin resolves when it is first read, which happens when it is passed
        // to ContextMenuPresenter.
        val playbackEventSupplier: PlaybackEventSupplier by inject()

        PluginHost.addPlugins(
            this,
            FragmentDataBinding( this, R.layout.edit_playlist_fragment, this, true ),
            CreatePlaylistSheetPresenter(),
            ContextMenuPresenter( this, playbackEventSupplier ),
            CreatePlaylistEditorPresenter()
        )
    }

    /**
     * The cast requires the layout's binding to extend PlaylistBindingBase, or it throws
     * ClassCastException.
     */
    override fun onBound( binding: ViewDataBinding )
    {
        (binding as PlaylistBindingBase).setViewModel( viewModel )
    }

    companion object
}
