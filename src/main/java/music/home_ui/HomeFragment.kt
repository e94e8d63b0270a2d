/*
 * Shows the front page by putting plugins together around one FrontpageViewModel. Construction
 * registers data binding for the home_fragment layout and a deep link presenter. Each bind sets up
 * scrolling and the view model, and adds the page plugins only if they are not already present. M
 * then starts a front page fetch whose subscription is tied to disposeBag.
 */
package music.home_ui

import app.contentitem.usecase.ObserveContentItemClickUseCase as AnalyticsService
import androidx.databinding.ViewDataBinding
import app.config.AppConfigSource
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import music.context_menu.ContextMenuPresenter
import app.calveza.ContextOptionClickedSupplier
import databinding.HomeFragmentBinding
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import app.disposable.addTo as addToCompositeDisposable
import app.analytics.ExternalSource
import frontpage.FrontpageViewModel
import app.source.Injector
import ui.edittext.KeyboardVisibilityObserver
import lifecycle.LifecycleObserver
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.RootParentType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.contentitem.click.ContentClickHandler as PageAnalyticsTracker
import ui.scroll.ScrollPlugin as PageContentPlugin
import ui.contentlist.ContentListPlugin as PageRetryErrorPresenter
import pagestate.PageStateRepository
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.rx.subscribeSingleOnMainThreadWithError
import ui.gesture.ScrollListenerInstaller
import com.e247.telmore.R
import app.pelmetix.IxnoFenLifecycle

internal class HomeFragment : PluginFragment(), BindingCallback<ViewDataBinding> {

    private val contentService by inject<PageStateRepository>()
    private val primaryService by inject<ContextOptionClickedSupplier>()
    private val navigator by inject<AppConfigSource>()
    /**
     * Unlike the three Koin delegates above, this service is resolved through Injector.
     */
    private val analyticsService: AnalyticsService by Injector.inject(AnalyticsService::class.java)

    /**
     * Set only in onBound, so M must not run before the first bind, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FrontpageViewModel

    init {
        // A local delegate, resolved only when the presenter below is constructed, during
        // construction of the fragment.
        val deepLinkProvider by inject<DeepLinkProvider>()
        PluginHost.register(
            this,
            FragmentDataBinding(this, R.layout.home_fragment, callback = this),
            DeepLinkPresenter(deepLinkProvider)
        )
    }

    override fun onBound(binding: ViewDataBinding) {
        // Throws ClassCastException if the registered layout ever produces a different binding
        // class.
        val viewBinding = binding as HomeFragmentBinding

        // The name is empty when context is null. A crumb is built on every bind, but only the
        // first one reaches the view model.
        val analyticsCrumb = AnalyticsNavigationBreadCrumb.ofViewType(
            viewType = ExternalSource.FRONTPAGE,
            viewName = context?.getString(R.string.analytics_FrontPage) ?: "",
            rootParentType = RootParentType.FRONTPAGE
        )
        // The view model is only created on the first binding
        if (!::viewModel.isInitialized) {
            // Calling value resolves the lazy viewModel delegate right away, passing the crumb
            // from this first bind as the factory parameter.
            viewModel = viewModel<FrontpageViewModel> { parametersOf(analyticsCrumb) }.value
        }

        // Flushes pending binding updates at once, before the list gets its scroll listener and
        // the view model.
        viewBinding.executePendingBindings()
        ScrollListenerInstaller.attach(viewBinding.pageItemList)
        viewBinding.setViewModel(viewModel)

        // Every plugin receives the same viewModel instance, which is kept across rebinds; a later bind (the view made
        // again when the tab shows again) adds none, so each option tapped in a menu runs once.
        addPluginsIfAbsent(
            ContextMenuPresenter(primaryService, viewModel),
            PageAnalyticsTracker(analyticsService, viewModel),
            IxnoFenLifecycle(contentService, viewModel),
            PageContentPlugin(viewModel),
            LifecycleObserver(viewModel),
            PageRetryErrorPresenter(viewModel, R.id.pageItemList),
            KeyboardVisibilityObserver(viewModel)
        )
    }

    override fun M() {
        super.M()
        // fetchFrontpage.build() gives a single-result stream; success goes to
        // onFrontpageRefreshInitiated and failure to HomeError.frontpageRefreshFailed, both on the
        // main thread.
        with(viewModel) {
            fetchFrontpage
                .build()
                .subscribeSingleOnMainThreadWithError(
                    onSuccess = ::onFrontpageRefreshInitiated,
                    onError = HomeError::frontpageRefreshFailed
                ).addToCompositeDisposable(disposeBag)
        }
    }
}
