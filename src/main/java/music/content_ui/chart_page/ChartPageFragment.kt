/*
 * Shows a chart page from a navigation request and supplies its list to infinite scrolling. At
 * construction it registers data binding, title fade and deep link plugins with PluginHost. When
 * the layout is bound, onBound decodes the JSON request and maps the chart type to an analytics
 * source for the breadcrumb. On the first bind only, it creates the view model and adds the
 * context menu, infinite scroll, state, recycler binder and lifecycle plugins. Later binds only
 * hand the existing view model to the new binding.
 */
package music.content_ui.chart_page

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.e247.telmore.R
import app.calveza.ContextOptionClickedSupplier
import lifecycle.LifecycleObserver as ViewModelLifecycleObserver
import app.scroll.InfiniteScrollDelegate
import app.scroll.RecyclerViewProvider
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.databinding2.StateListItemBinding
import ky.ViewModelStatePlugin
import ly.RecyclerViewBinder
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.chart.domain.model.ChartType
import music.content_ui.navigation.NavigateToContentPageRequest
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import nl.dortazo.TitleFadeFragment
import app.chartpage.ui.ChartPageFragmentArgs
import app.chartpage.ui.ChartPageViewModel
import app.analytics.ExternalSource
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.decodeNavArgument
import app.contentpreview.TransitionListener as SessionService
import music.context_menu.ContextMenuPresenter
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding

class ChartPageFragment :
    PluginFragment(),
    BindingCallback<ViewDataBinding>,
    RecyclerViewProvider {

    private val sessionService: SessionService by inject()
    private val contextOptionClickedSupplier: ContextOptionClickedSupplier by inject()

    private lateinit var viewModel: ChartPageViewModel
    private lateinit var binding: StateListItemBinding

    init {
        val deepLinkProvider: DeepLinkProvider by inject()
        PluginHost.addPlugins(
            this,
            FragmentDataBinding(this, R.layout.chart_page_fragment, this),
            TitleFadeFragment(),
            DeepLinkPresenter(deepLinkProvider)
        )
    }

    /**
     * Through this, the InfiniteScrollDelegate given this fragment reads the list. binding is
     * lateinit, so calling it before onBound throws.
     */
    override fun getRecyclerView(): RecyclerView {
        return binding.list
    }

    override fun onBound(binding: ViewDataBinding) {
        // Throws ClassCastException if the layout binding is not a StateListItemBinding.
        binding as StateListItemBinding

        val argsLazy = navArgs<ChartPageFragmentArgs>()
        // Resolves the injected session service eagerly.
        sessionService
        val args = argsLazy.value
        // The request is passed as an encoded JSON string argument.
        val json = Json { ignoreUnknownKeys = true }
        // Extra JSON keys are ignored, but malformed input or missing required fields make
        // decoding throw.
        val request = json.decodeFromString<NavigateToContentPageRequest>(decodeNavArgument(args.navigateToChartPageParameters))

        // Fails if the request's link is not a chart.
        val chart = request.contentLink as ContentLink.Chart
        // Without an else branch this when must cover every ChartType, so a new type breaks
        // compilation until it is mapped. For example, an InOurOpinion chart is reported as
        // TRACK_CHART.
        val source = when (chart.chartType) {
            ChartType.TRACK, ChartType.InOurOpinion -> ExternalSource.TRACK_CHART
            ChartType.ALBUM -> ExternalSource.ALBUM_CHART
        }
        val analyticsBreadcrumb = request.analyticsNavigationBreadCrumb
        analyticsBreadcrumb.updateView(
            source,
            chart.title,
            chart.id,
        )

        // Read once before the view model is assigned, so both blocks below agree on whether this
        // is the first bind.
        val firstBind = !::viewModel.isInitialized
        if (firstBind) {
            viewModel = viewModel<ChartPageViewModel> {
                parametersOf(chart, analyticsBreadcrumb)
            }.value
        }

        // Tied to view model creation, so a later bind for a new view adds no duplicate plugins.
        if (firstBind) addPlugins(
            ContextMenuPresenter(contextOptionClickedSupplier, viewModel),
            InfiniteScrollDelegate(this, viewModel),
            ViewModelStatePlugin(viewModel),
            RecyclerViewBinder(viewModel, R.id.recyclerView),
            ViewModelLifecycleObserver(viewModel)
        )
        // Set on every bind so a recreated view is attached to the existing view model.
        binding.item = viewModel
        this.binding = binding
    }
}
