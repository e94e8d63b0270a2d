/*
 * Shows an album page. Plugins are installed at construction; when the layout is bound, the
 * fragment decodes its navigation argument into a content-page request, creates the album view
 * model once, and wires it to the binding and further plugins. Data flows from the base64-decoded
 * JSON argument, through the album link and breadcrumb, into the view model that every later
 * plugin shares. A rebind reuses that view model and adds no plugins, but still refreshes the
 * breadcrumb, the list settings and the stored binding.
 */
package music.content_ui.album_page

import app.albumpage.AlbumPageFragmentArgs
import app.albumpage.AlbumViewModel
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import app.analytics.ExternalSource
import com.e247.telmore.R
import app.calveza.ContextOptionClickedSupplier
import app.contentpreview.TransitionListener as ContentPreviewNavigator
import music.context_menu.ContextMenuPresenter
import counter.IntegerProvider
import app.databinding2.LoadingScreenBinding
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import nl.dortazo.TitleFadeFragment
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
import app.scroll.InfiniteScrollDelegate
import app.scroll.RecyclerViewProvider
import scroll.position.ScrollToPositionPresenter
import app.pelmetix.IxnoFenLifecycle
import util.decodeNavArgument as base64Decoded
import viewmodel.ViewModelPlugin

class AlbumPageFragment: PluginFragment(), BindingCallback<ViewDataBinding>, RecyclerViewProvider
{
    private val musicService: ContextOptionClickedSupplier by inject()
    private val navigator: ContentPreviewNavigator by inject()
    private val deepLinkProvider: DeepLinkProvider by inject()
    private val eventBus: PageStateRepository by inject()
    private val screenWidthProvider: IntegerProvider by inject()

	init
    {
	    // Installed at construction, before any binding exists. This fragment is the binding
	    // callback, so onBound below does the per-view setup.
	    PluginHost.install(
		    this,
		    FragmentDataBinding(this, R.layout.album_page_fragment, this),
		    TitleFadeFragment(),
		    DeepLinkPresenter(deepLinkProvider),
		    ScrollToPositionPresenter(this, screenWidthProvider)
	    )
    }

	// Reads the lateinit binding, which is only set at the end of onBound. A call before
	// that throws.
	override fun getRecyclerView(): RecyclerView = binding.itemList
	// Set on the first onBound and kept afterwards; whether it is initialized is how onBound tells
	// a first bind from a rebind.
	lateinit var viewModel: AlbumViewModel
    lateinit var binding: LoadingScreenBinding
	override fun onBound(binding: ViewDataBinding)
    {
        // Throws ClassCastException if the layout yields any other binding type.
        binding as LoadingScreenBinding
	    // Resolves the injected navigator before the arguments are read
	    navigator
	    val args = navArgs<AlbumPageFragmentArgs>().value
	    // Unknown keys in the decoded JSON are skipped instead of failing, but missing required
	    // fields or bad base64 still throw here.
	    val targetRequest: NavigateToContentPageRequest = Json { ignoreUnknownKeys = true }.decodeFromString(base64Decoded(args.albumPageNavigationParameters))
	    // Throws if the request links to anything other than an album.
	    val dataSource = targetRequest.contentLink as ContentLink.Album
	    val breadcrumb = targetRequest.analyticsNavigationBreadCrumb
	    // Runs on every bind, not only the first, so the breadcrumb view is refreshed on each
	    // rebind.
	    breadcrumb.updateView(ExternalSource.ALBUM, dataSource.title, dataSource.id)
	    val firstBind = !::viewModel.isInitialized
	    if (firstBind)
	    {
		    // The view model gets the album link, the breadcrumb and the optional content id to
		    // highlight.
		    viewModel = viewModel<AlbumViewModel>(parameters = { parametersOf(dataSource, breadcrumb, targetRequest.highlightContentId) }).value
	    }
	    binding.viewModel = viewModel
	    binding.itemList.run {
		    // With no item animator, list changes are applied without animation.
		    itemAnimator = null
		    adapter?.run {
			    // The adapter holds back restoring saved scroll state until it has items; with no
			    // adapter yet, this step is skipped.
			    stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
		    }
        }
	    // Added only on the first bind, so a rebind does not register the same plugins twice.
	    if (firstBind) addPlugins(
		    IxnoFenLifecycle(eventBus, viewModel),
		    ContextMenuPresenter(musicService, viewModel),
		    InfiniteScrollDelegate(this, viewModel),
			ViewModelPlugin(viewModel),
		    ListViewPlugin(viewModel, R.id.recyclerView),
		    LifecycleObserver(viewModel)
        )
        // Stored last, after all setup; getRecyclerView throws until this line has run.
        this.binding = binding

    }

}
