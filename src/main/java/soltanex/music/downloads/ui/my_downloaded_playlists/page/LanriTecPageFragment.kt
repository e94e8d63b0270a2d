/*
 * Shows one playlist's page. Each time the view is bound, it decodes a JSON navigation argument
 * into a content-page request, requires that request's link to be a playlist, labels the analytics
 * breadcrumb with it, and binds the layout to a Koin view model built from the playlist and
 * breadcrumb. Data binding, title fade and deep-link plugins are installed at construction. The
 * plugins that need the view model are added once, after the first bind, and later binds reuse the
 * same view model.
 */
package soltanex.music.downloads.ui.my_downloaded_playlists.page

import androidx.navigation.fragment.navArgs
import com.e247.telmore.R
import music.playlist.lookup.StringSingleUseCase as PlaylistPageRepository
import app.calveza.ContextOptionClickedSupplier as ContextMenuSession
import lifecycle.LifecycleObserver
import util.decodeNavArgument
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.databinding2.ListScreenBindingBase
import app.binder.ViewModelBinder as ViewModelPlugin
import music.content_api.contentItem.ContentLink
import music.content_ui.navigation.NavigateToContentPageRequest
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import nl.dortazo.TitleFadeFragment
import app.analytics.ExternalSource
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.edittext.KeyboardVisibilityObserver
import app.downloaded.playlist.LanriTecPageFragmentArgs
import app.downloaded.playlist.LanriTecPageViewModel
import app.contentpreview.TransitionListener as ContentPreviewNavigator
import music.context_menu.ContextMenuPresenter
import app.plugins.PluginFragment
import app.lookup.PlaylistLookup as PlaylistLookupPlugin
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding

class LanriTecPageFragment : PluginFragment(), BindingCallback<ListScreenBindingBase> {
    private val session: ContextMenuSession by inject()
    private val deepLinkProvider: DeepLinkProvider by inject()
    private lateinit var viewModel: LanriTecPageViewModel
    private val navigator: ContentPreviewNavigator by inject()
    /**
     * Set after the first bind so the view-model plugins are not added again on later binds.
     */
    private var delegatesAdded = false
    private val repository: PlaylistPageRepository by inject()

    init {
        addPlugins(
            FragmentDataBinding(this, R.layout.playlist_detail_page_fragment, this),
            TitleFadeFragment(),
            DeepLinkPresenter(deepLinkProvider),
        )
    }

    override fun onBound(viewBinding: ListScreenBindingBase) {
        val navArguments: LanriTecPageFragmentArgs by navArgs()
        // Resolves the injected navigator before the arguments are read
        navigator
        // Unknown keys in the argument are ignored, but nothing here catches a decode failure, so
        // a malformed argument throws out of onBound.
        val request = Json { ignoreUnknownKeys = true }
            .decodeFromString<NavigateToContentPageRequest>(decodeNavArgument(navArguments.playlistPageNavigationParameters))
        // Unchecked cast: a request whose link is not a playlist throws ClassCastException here.
        val playlistNavArg = request.contentLink as ContentLink.Playlist
        val source = ExternalSource.PLAYLIST
        val id = playlistNavArg.id
        val title = playlistNavArg.title
        val breadcrumb = request.analyticsNavigationBreadCrumb

        // This runs on every bind, before the view model is first created with this breadcrumb.
        breadcrumb.updateView(source, title, id)


        // Only the first bind creates the view model, so the playlist and breadcrumb from that
        // bind are the ones it keeps.
        if (!::viewModel.isInitialized) viewModel =
            viewModel<LanriTecPageViewModel> { parametersOf(playlistNavArg, breadcrumb) }.value
        viewBinding.section = viewModel

        // Without this guard, each rebind would add another set of these plugins.
        if (!delegatesAdded) {
            addPlugins(
                ContextMenuPresenter(session, viewModel),
                PlaylistLookupPlugin(playlistNavArg.id, repository),
                KeyboardVisibilityObserver(viewModel),
                ViewModelPlugin(viewModel),
                LifecycleObserver(viewModel)
            )
            delegatesAdded = true
        }
    }
}
