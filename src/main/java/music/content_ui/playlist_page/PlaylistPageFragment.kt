/*
 * Shows a playlist page from a navigation argument. Construction installs three plugins; each bind
 * decodes the argument into a NavigateToContentPageRequest, records the playlist title and id on
 * its analytics breadcrumb, and passes a Koin view model to the binding. The view model is made at
 * the first bind and reused. Plugins that need it are installed once, guarded by a flag.
 */
package music.content_ui.playlist_page

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ExternalSource
import app.binder.ViewModelBinder
import app.contentpreview.TransitionListener
import music.context_menu.ContextMenuPresenter
import app.calveza.ContextOptionClickedSupplier
import app.databinding2.ListScreenBindingBase
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import nl.dortazo.TitleFadeFragment
import app.lookup.PlaylistLookup
import app.playlist.page.PlaylistPageFragmentArgs
import app.playlist.page.PlaylistPageViewModel
import playlistdetail.PlaylistPageDelegate
import app.plugins.PluginFragment
import app.plugins.PluginHost
import ui.contentlist.ContentListPlugin as ListRecyclerBinder
import app.scroll.InfiniteScrollDelegate
import app.scroll.RecyclerViewProvider
import app.ui.binding3.BindingCallback
import music.playlist.lookup.StringSingleUseCase
import util.decodeNavArgument as decodeArgument
import lifecycle.LifecycleObserver
import com.e247.telmore.R
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import music.content_api.contentItem.ContentLink
import music.content_ui.navigation.NavigateToContentPageRequest
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf

class PlaylistPageFragment :
    PluginFragment(),
    BindingCallback<ListScreenBindingBase>,
    RecyclerViewProvider {

    private val playerLazy = lazy { get<ContextOptionClickedSupplier>() }

    private val serviceLazy = lazy { get<TransitionListener>() }

    private val loaderLazy = lazy { get<StringSingleUseCase>() }

    private lateinit var binding : ListScreenBindingBase

    /**
     * Set only after the second plugin set is installed, so rebinding the view never adds those
     * plugins twice.
     */
    private var initialized = false

    private var viewModel : PlaylistPageViewModel? = null

    init {

        // The install call below reads this at once, so the provider is resolved while the
        // fragment is constructed.
        val lazyDeeplinkProvider = lazy { get<DeepLinkProvider>() }

        PluginHost.install(
            this,

            PlaylistPageDelegate(this),

            TitleFadeFragment(),

            DeepLinkPresenter(lazyDeeplinkProvider.value),
        )
    }

    override fun onBound(binding : ListScreenBindingBase) {

        // the service is resolved before the request is read

        serviceLazy.value

        // lookup

        val args = navArgs<PlaylistPageFragmentArgs>().value

        // Unknown keys are ignored, so extra fields in the request JSON do not fail decoding; any
        // other decoding error propagates out of onBound.
        val request = Json { ignoreUnknownKeys = true }
            .decodeFromString<NavigateToContentPageRequest>(decodeArgument(args.navigateToPlaylistPageParameter))
        // A link that is not a Playlist throws a ClassCastException here.
        val lookup = request.contentLink as ContentLink.Playlist

        // update page name and id

        request.analyticsNavigationBreadCrumb.updateView(
            ExternalSource.PLAYLIST,
            lookup.title,
            lookup.id
        )

        // create view-model if needed

        if (viewModel == null) {

            // The lookup and breadcrumb from the first bind become the view model's parameters;
            // later binds keep that instance.
            viewModel = koinViewModel<PlaylistPageViewModel> {
                parametersOf(lookup, request.analyticsNavigationBreadCrumb)
            }.value
        }

        // bind screen data

        binding.setSection(viewModel)

        // plugins are added once

        if (!initialized) {
            // The view model was assigned just above, so this block runs at the first bind.
            viewModel?.let {
                PluginHost.install(
                    this,

                    ContextMenuPresenter(playerLazy.value, it),

                    InfiniteScrollDelegate(this, it),

                    ViewModelBinder(it),

                    PlaylistLookup(lookup.id, loaderLazy.value),

                    ListRecyclerBinder(
                        it,
                        R.id.recyclerView
                    ),

                    LifecycleObserver(it)
                )
                initialized = true
            }
        }

        // Stored last, so calling getRecyclerView before the first onBound completes throws
        // UninitializedPropertyAccessException.
        this.binding = binding
    }

    override fun getRecyclerView(): RecyclerView
        = binding.recyclerView
}
