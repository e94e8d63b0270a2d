/*
 * Builds the search results screen on the plugin host. The init block registers data binding for
 * the search_fragment layout and a deep link presenter before any view exists. When
 * FragmentDataBinding hands over the inflated binding through onBound, the fragment creates its
 * view model with a search breadcrumb, attaches the context menu, focus, click and lifecycle
 * plugins, and gives the view model to the binding. The results list and search input are exposed
 * to plugins through the provider properties, which only work once binding is set.
 */
package music.search_ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import clicks.ObserveClickUseCase
import com.e247.telmore.R
import app.calveza.ContextOptionClickedSupplier
import music.context_menu.ContextMenuPresenter
import app.databinding.AbstractSearchBinding
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import ui.edittext.ContentClickObserver
import ui.edittext.EditTextFocusController
import ui.edittext.EditTextProvider
import ui.edittext.RecyclerViewProvider
import lifecycle.LifecycleObserver
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.atomic_ui.EditTextClearButton
import music.content_api.contentItem.RootParentType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.search.results.SearchResultsViewModel
import app.analytics.ExternalSource
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding

class SearchFragment : PluginFragment(), BindingCallback<ViewDataBinding>, RecyclerViewProvider,
    EditTextProvider {
    private val analyticsLazy: ObserveClickUseCase by inject()

    private val repositoryLazy: ContextOptionClickedSupplier by inject()

    lateinit var binding: AbstractSearchBinding
    /**
     * Both provider getters read the lateinit binding, so calling them before the first onBound
     * throws UninitializedPropertyAccessException.
     */
    override val recyclerView: RecyclerView
        get() = binding.resultsList
    override val clearButton: EditTextClearButton
        get() = binding.searchInput
    lateinit var viewModel: SearchResultsViewModel

    init {
        val configLazy: DeepLinkProvider by inject()
        PluginHost.PluginHostDispatch.addPlugins(
            this,
            FragmentDataBinding(this, R.layout.search_fragment, this),
            DeepLinkPresenter(configLazy)
        )
    }

    override fun onBound(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as AbstractSearchBinding
        // Falls back to an empty view name when the fragment has no context.
        val origin = context?.getString(R.string.analytics_Search) ?: ""
        val crumb = AnalyticsNavigationBreadCrumb(
            viewName = origin,
            viewType = ExternalSource.SEARCH,
            null,
            null,
            null,
            rootParentName = RootParentType.SEARCH,
        )

        // If onBound runs again, for example for a new binding, this flag keeps the view model
        // from being recreated and the four plugins from being added a second time.
        val firstBind = !::viewModel.isInitialized
        if (firstBind) {
            viewModel = viewModel<SearchResultsViewModel> { parametersOf(crumb) }.value
        }
        if (firstBind) addPlugins(
            ContextMenuPresenter(repositoryLazy, viewModel),
            EditTextFocusController(this),
            ContentClickObserver(this, analyticsLazy),
            LifecycleObserver(viewModel)
        )
        // Set on every call so each new binding receives the same view model.
        binding.viewModel = viewModel
    }
}
