/*
 * Shows a recommendation page. Each time the layout is bound, it decodes the JSON navigation
 * request from the nav args, casts its content link to a recommendation link, records an analytics
 * view in the request's breadcrumb, and puts a RecommendationViewModel into the layout. The init
 * block registers the data binding, title fade and deep-link plugins when the fragment is built,
 * and FragmentDataBinding gets this fragment as its BindingCallback. The plugins that need the
 * view model are added only on the first bind. getRecyclerView reads the binding field, so it
 * works only after onBound has assigned it.
 */
package music.content_ui.daldeNex

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import app.calveza.ContextOptionClickedSupplier
import app.contentpreview.TransitionListener
import music.context_menu.ContextMenuPresenter
import app.databinding2.TalleTiaLayout
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import nl.dortazo.TitleFadeFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver
import ui.contentlist.ContentListPlugin as LoadMoreListener
import music.content_api.contentItem.ContentLink.Recommendation as RecommendationLink
import music.content_ui.navigation.NavigateToContentPageRequest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.plugins.PluginFragment
import recommendation.ui.RecommendationViewModel
import app.scroll.InfiniteScrollDelegate
import app.scroll.RecyclerViewProvider
import app.analytics.ExternalSource
import util.decodeNavArgument as decodeNavigationArgument

class DaldeNexFragment :
    PluginFragment(),
    BindingCallback<TalleTiaLayout>,
    RecyclerViewProvider {

    private val contentRepository by inject<ContextOptionClickedSupplier>()
    private val settings by inject<TransitionListener>()

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    private lateinit var binding: TalleTiaLayout
    private lateinit var viewModel: RecommendationViewModel

    override fun onBound(binding: TalleTiaLayout) {
        val args: DaldeNexFragmentArgs by navArgs()
        // Resolves the injected instance before the arguments are read.
        val transitionListener = settings
        // Unknown keys in the request JSON are skipped, so extra fields do not make decoding
        // throw.
        val json = Json { ignoreUnknownKeys = true }
        val request = json.decodeFromString<NavigateToContentPageRequest>(decodeNavigationArgument(args.request))
        // The cast throws ClassCastException if the request carries any other kind of content
        // link.
        val recommendation = request.contentLink as RecommendationLink
        // Maps by enum ordinal, so reordering the content type constants changes the result. For
        // example, ordinal 1 gives ALBUM_RECOMMENDATION and ordinal 3 gives
        // PLAYLIST_RECOMMENDATION, while ordinal 2 and any other value fall back to
        // TRACK_RECOMMENDATION.
        val externalSource = when (recommendation.contentType.ordinal) {
            0 -> ExternalSource.TRACK_RECOMMENDATION
            1 -> ExternalSource.ALBUM_RECOMMENDATION
            3 -> ExternalSource.PLAYLIST_RECOMMENDATION
            else -> ExternalSource.TRACK_RECOMMENDATION
        }
        request.analyticsNavigationBreadCrumb.updateView(externalSource, recommendation.title, recommendation.id)

        // The view model outlives a rebinding of the view, so a later onBound reuses it and skips
        // addPlugins, which would otherwise register a second copy of each plugin.
        val firstBind = !::viewModel.isInitialized
        if (firstBind) {
            // Koin receives the recommendation link and breadcrumb only when the view model is
            // first created; later binds keep those first values.
            viewModel = viewModel<RecommendationViewModel> { parametersOf(recommendation, request.analyticsNavigationBreadCrumb) }.value
        }

        if (firstBind) addPlugins(
            ContextMenuPresenter(contentRepository, viewModel),
            InfiniteScrollDelegate(this, viewModel),
            LoadMoreListener(viewModel, R.id.recyclerView),
            LifecycleObserver(viewModel),
        )
        binding.viewModel = viewModel
        // Assigned last, so getRecyclerView returns the recycler view of the newest binding.
        this.binding = binding
    }

    init {
        addPlugins(
            FragmentDataBinding(
                this,
                R.layout.recommendation_page_fragment,
                this
            ),
            TitleFadeFragment(),
            DeepLinkPresenter(inject<DeepLinkProvider>().value),
        )
    }
}
