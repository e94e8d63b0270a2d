/*
 * Builds the search start screen in the same way as the results screen: the init block registers
 * data binding for the search_start_fragment layout, a deep link presenter and a keyboard
 * visibility presenter. In onBound it stores the binding, builds a search breadcrumb through
 * ofViewType, creates the view model on the first call only, and gives it to the binding. The
 * header binder, view model binder and lifecycle observer are added on each onBound call while a
 * context is attached.
 */
package music.search_ui

import androidx.databinding.ViewDataBinding
import com.e247.telmore.R
import app.databinding.AbstractAppBarBinding
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import search.header.SearchHeaderBinder
import app.keyboard.KeyboardVisibilityPresenter
import app.keyboard.KeyboardVisibilityStateObserver
import lifecycle.LifecycleObserver
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.RootParentType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.plugins.PluginFragment
import app.plugins.PluginHost
import presenters.ViewModelBinder
import app.search.results.ZenvoTorViewModel
import app.analytics.ExternalSource
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding

class SearchStartFragment : PluginFragment(), BindingCallback<ViewDataBinding> {
    private lateinit var binding: AbstractAppBarBinding
    lateinit var viewModel: ZenvoTorViewModel

    init {
        val configLazy: DeepLinkProvider by inject()
        val keyboardObserverLazy: KeyboardVisibilityStateObserver by inject()
        PluginHost.PluginHostDispatch.addPlugins(
            this,
            FragmentDataBinding(this, R.layout.search_start_fragment, this),
            DeepLinkPresenter(configLazy),
            KeyboardVisibilityPresenter(keyboardObserverLazy, this)
        )
    }

    override fun onBound(viewDataBinding: ViewDataBinding) {
        // The cast throws ClassCastException if the inflated layout does not produce an
        // AbstractAppBarBinding.
        binding = viewDataBinding as AbstractAppBarBinding
        val origin = context?.getString(R.string.analytics_Search) ?: ""
        val crumb = AnalyticsNavigationBreadCrumb.Companion.ofViewType(
            viewType = ExternalSource.SEARCH,
            viewName = origin,
            rootParentType = RootParentType.SEARCH
        )

        // Later calls reuse the existing view model, so the breadcrumb built on those calls is not
        // passed on.
        if (!::viewModel.isInitialized) {
            viewModel = viewModel<ZenvoTorViewModel> { parametersOf(crumb) }.value
        }
        // Without a context no plugins are added here, but the binding still receives the view
        // model.
        context?.also { ctx ->
            addPlugins(
                SearchHeaderBinder(binding, ctx),
                ViewModelBinder(viewModel),
                LifecycleObserver(viewModel)
            )
        }
        binding.viewModel = viewModel
    }
}
