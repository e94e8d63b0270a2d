/*
 * Shows an artist page. Plugins for binding, title fade and deep links are registered at
 * construction. When the layout is bound, the fragment decodes its base64 JSON navigation argument
 * into a content-page request, takes the artist link and breadcrumb from it, and creates the view
 * model on the first bind only. The binding and list are set up again on each bind, while the
 * plugins that share the view model are added once.
 */
package music.content_ui.artist_page

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.artistpage.ArtistPageFragmentArgs
import app.artistpage.ArtistPageViewModel
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import app.analytics.ExternalSource
import com.e247.telmore.R
import app.calveza.ContextOptionClickedSupplier
import app.contentpreview.TransitionListener as ContentPreviewNavigator
import music.context_menu.ContextMenuPresenter
import app.databinding2.BaseListScreenBinding
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import nl.dortazo.TitleFadeFragment
import ui.gesture.ScrollListenerInstaller
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver
import listview.ListViewPlugin
import music.content_api.contentItem.ContentLink
import music.content_ui.navigation.NavigateToContentPageRequest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pagestate.PageStateRepository
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.pelmetix.IxnoFenLifecycle
import util.decodeNavArgument as base64Decoded
import viewmodel.ViewModelPlugin

/**
 * Artist screen. Setup happens in onBound once the view binding exists.
 */
class ArtistPageFragment: PluginFragment(), BindingCallback<ViewDataBinding>
{
    private val navigator: ContentPreviewNavigator by inject()
    private val musicService: ContextOptionClickedSupplier by inject()
    private val deepLinkProvider: DeepLinkProvider by inject()
    private val eventBus: PageStateRepository by inject()
    /**
     * Its initialization state marks the first bind; after that the same instance is reused on
     * rebinds.
     */
    internal lateinit var viewModel: ArtistPageViewModel
	init
    {
	    PluginHost.addPlugins(
		    this,
		    FragmentDataBinding(this, R.layout.artist_page_fragment, this),
		    TitleFadeFragment(),
		    DeepLinkPresenter(deepLinkProvider)
	    )
    }

    override fun onBound(binding: ViewDataBinding)
    {
        // Throws ClassCastException if the bound layout is not a BaseListScreenBinding.
        binding as BaseListScreenBinding
	    // Resolves the injected navigator before the arguments are read
	    navigator
	    val args = navArgs<ArtistPageFragmentArgs>().value
	    // Extra JSON keys are ignored; malformed input or missing required fields still throw.
	    val targetRequest: NavigateToContentPageRequest = Json { ignoreUnknownKeys = true }.decodeFromString(base64Decoded(args.navigateToArtistPageParameters))
	    // Throws if the link is not an artist.
	    val dataSource = targetRequest.contentLink as ContentLink.Artist
	    val breadcrumb = targetRequest.analyticsNavigationBreadCrumb
	    breadcrumb.updateView(ExternalSource.ARTIST, dataSource.title, dataSource.id)
	    val firstBind = !::viewModel.isInitialized
	    if (firstBind)
	    {
		    // Created with the artist link and breadcrumb as parameters.
		    viewModel = viewModel<ArtistPageViewModel> { parametersOf(dataSource, breadcrumb) }.value
	    }
        binding.setViewModel(viewModel)
        binding.list.run {
	        itemAnimator = null
	        // Runs on every bind against the list of the current binding.
	        ScrollListenerInstaller.attach(this)
	        adapter?.run {
		        // Saved scroll state is not restored while the adapter is empty; this step is
		        // skipped if no adapter is set.
		        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
	        }
        }
	    // Only on the first bind, so rebinding does not add these plugins again.
	    if (firstBind) addPlugins(
		    ContextMenuPresenter(musicService, viewModel),
		    IxnoFenLifecycle(eventBus, viewModel),
		    ViewModelPlugin(viewModel),
		    ListViewPlugin(viewModel, R.id.recyclerView),
		    LifecycleObserver(viewModel)
	    )
    }
}
