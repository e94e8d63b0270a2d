/*
 * Shows a recommendation category page, such as history, recommendations or mixes. On each bind it
 * decodes the JSON navigation request from the nav args, maps the category type to an analytics
 * source, and records a view with the parent link's title and id in the breadcrumb. The
 * RecommendationCategoryViewModel is created once with the link, category type and breadcrumb,
 * then put into the layout. Plugins for data binding, title fade and deep links are added when the
 * fragment is built. The scrolling and lifecycle plugins are added once, after the view model
 * exists, and the isBound flag prevents adding them again.
 */
package music.content_ui.recommendation_category_page

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import app.contentpreview.TransitionListener
import databinding.ContentPropertiesTransformer
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import nl.dortazo.TitleFadeFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver
import music.content_ui.recommendation_category_page.model.NavigateToRecommendationCategoryRequest
import music.content_ui.recommendation_category_page.model.RecommendationCategoryType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.plugins.PluginFragment
import daldenex.RecommendationCategoryPageFragmentArgs
import daldenex.RecommendationCategoryViewModel
import app.scroll.InfiniteScrollDelegate
import app.scroll.RecyclerViewProvider
import scrolloffset.ScrollOffsetPresenter
import app.analytics.ExternalSource
import util.decodeNavArgument as decodeNavigationArgument

class RecommendationCategoryPageFragment :
    PluginFragment(),
    BindingCallback<ContentPropertiesTransformer>,
    RecyclerViewProvider {

    private val settings by inject<TransitionListener>()
    private lateinit var viewModel: RecommendationCategoryViewModel
    /**
     * Becomes true when the view-model plugins are added and never resets, so rebinding the view
     * does not register them twice.
     */
    private var isBound = false
    private lateinit var binding: ContentPropertiesTransformer

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun onBound(binding: ContentPropertiesTransformer) {
        val args: RecommendationCategoryPageFragmentArgs by navArgs()
        // Resolves the injected instance before the arguments are read.
        val transitionListener = settings
        // Unknown keys in the request JSON are skipped instead of making decoding throw.
        val json = Json { ignoreUnknownKeys = true }
        val request = json.decodeFromString<NavigateToRecommendationCategoryRequest>(decodeNavigationArgument(args.navigateToRecommendationCategoryParameters))
        val link = request.parentLink
        val categoryType = request.recommendationCategoryType
        // The when has no else branch, so adding a RecommendationCategoryType constant fails to
        // compile until it is mapped here. For example, YOUR_MIXES gives
        // ExternalSource.YOUR_MIXES.
        val externalSource = when (categoryType) {
            RecommendationCategoryType.HISTORY -> ExternalSource.HISTORY
            RecommendationCategoryType.RECOMMENDATIONS -> ExternalSource.RECOMMENDATIONS
            RecommendationCategoryType.YOUR_MIXES -> ExternalSource.YOUR_MIXES
        }
        val breadCrumb = request.analyticsNavigationBreadCrumb
        // Runs on every bind, including rebinds, so each new view records another analytics view.
        breadCrumb.updateView(externalSource, link.title, link.id)

        if (!::viewModel.isInitialized) {
            // The link, category type and breadcrumb go to Koin only on first creation; later
            // requests with other values do not change the existing view model.
            viewModel = viewModel<RecommendationCategoryViewModel> {
                parametersOf(link, categoryType, breadCrumb)
            }.value
        }

        // The view model was assigned just above, so whether this runs depends only on isBound.
        if (::viewModel.isInitialized && !isBound) {
            addPlugins(
                InfiniteScrollDelegate(this, viewModel),
                ScrollOffsetPresenter(viewModel),
                LifecycleObserver(viewModel),
            )
            isBound = true
        }
        binding.viewModel = viewModel
        // Stored last, so getRecyclerView returns the recycler view of the newest binding.
        this.binding = binding
    }

    /**
     * Runs at construction, before any view or arguments exist, so only plugins that do not need
     * the view model are added here.
     */
    init {
        addPlugins(
            FragmentDataBinding(
                this,
                R.layout.recommendation_category_page_fragment,
                this
            ),
            TitleFadeFragment(),
            DeepLinkPresenter(inject<DeepLinkProvider>().value),
        )
    }
}
