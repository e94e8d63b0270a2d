/*
 * Shows a single downloaded album. When the data-binding plugin reports a bound layout, onBound
 * decodes an album navigation request from the fragment arguments, records the album in the
 * analytics breadcrumb and binds a view model built from that album. The view model and the
 * context-menu, recycler and lifecycle presenters are created on the first bind only. Later binds
 * reuse them, so the plugin list does not grow.
 */
package soltanex.music.downloads.ui.my_downloaded_albums.page

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import album.page.DownloadedAlbumPageFragmentArgs
import album.page.DownloadedAlbumViewModel
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import app.calveza.ContextOptionClickedSupplier
import app.contentpreview.TransitionListener as NavigationHelper
import music.context_menu.ContextMenuPresenter
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import util.decodeNavArgument as decodeUrlBase64
import nl.dortazo.TitleFadeFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver
import music.content_api.contentItem.ContentLink
import music.content_ui.navigation.NavigateToContentPageRequest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.databinding2.LoadingScreenBinding
import app.plugins.PluginFragment
import recycler.RecyclerViewPresenter
import app.analytics.ExternalSource

internal class DownloadedAlbumPageFragment : PluginFragment(), BindingCallback<ViewDataBinding> {
    private lateinit var viewModel: DownloadedAlbumViewModel
    /**
     * Guards the one-time addPlugins call in onBound, so a repeated onBound call does not register
     * the presenters a second time.
     */
    private var listenersRegistered = false

    private val albumRepository: ContextOptionClickedSupplier by inject()
    private val navigationHelper: NavigationHelper by inject()

    init {
        addPlugins(
            FragmentDataBinding(this, R.layout.album_page_fragment, this),
            TitleFadeFragment(),
            DeepLinkPresenter(inject<DeepLinkProvider>().value)
        )
    }

    override fun onBound(binding: ViewDataBinding) {
        binding as LoadingScreenBinding

        val params: DownloadedAlbumPageFragmentArgs by navArgs()
        // Resolves the injected helper; its value is not used here
        navigationHelper
        // The argument goes through decodeUrlBase64 and the result is parsed as JSON.
        // ignoreUnknownKeys skips fields the request class lacks instead of throwing.
        val request = Json { ignoreUnknownKeys = true }
            .decodeFromString<NavigateToContentPageRequest>(decodeUrlBase64(params.albumPageNavigationParameters))
        // This cast throws ClassCastException for any other ContentLink kind, so this page must be
        // opened with an album link.
        val album = request.contentLink as ContentLink.Album
        val analytics = request.analyticsNavigationBreadCrumb
        // This runs on every bind, before the view model exists, so the breadcrumb passed to it
        // already names this album.
        analytics.updateView(ExternalSource.ALBUM, album.title, album.id)

        if (!::viewModel.isInitialized) {
            // The Koin viewModel delegate takes the album and breadcrumb as parameters. Storing it
            // in the lateinit field keeps the first instance for later binds.
            val albumViewModel: DownloadedAlbumViewModel by viewModel { parametersOf(album, analytics) }
            viewModel = albumViewModel
        }

        binding.viewModel = viewModel

        if (!listenersRegistered) {
            addPlugins(
                ContextMenuPresenter(albumRepository, viewModel),
                RecyclerViewPresenter(viewModel, R.id.recyclerView),
                LifecycleObserver(viewModel)
            )
            listenersRegistered = true
        }
    }
}
