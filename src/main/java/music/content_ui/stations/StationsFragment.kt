/*
 * Shows the stations page by wiring a data-binding layout to a layout page view model. At
 * construction the fragment registers a data-binding plugin and a deep-link presenter. Each time
 * the layout binds, it creates the view model if it does not exist yet and points the binding at
 * it. Plugins that need the view model are attached only on the first bind, so a later bind reuses
 * the same view model and adds no second set of plugins.
 */
package music.content_ui.stations

import app.calveza.ContextOptionClickedSupplier
import app.config.AppConfigSource
import app.contentitem.click.ContentClickHandler
import app.contentitem.usecase.ObserveContentItemClickUseCase
import app.databinding2.HeaderListBinding
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import app.events.PageViewTracker
import app.layout.page.LayoutPageDelegate
import app.plugins.PluginFragment
import app.analytics.ExternalSource
import app.source.Injector
import app.pelmetix.IxnoFenLifecycle
import com.e247.telmore.R
import lifecycle.LifecycleObserver
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.RootParentType
import music.context_menu.ContextMenuPresenter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pagestate.PageStateRepository
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import ui.contentlist.ContentListPlugin
import ui.edittext.KeyboardVisibilityObserver
import ui.gesture.ScrollListenerInstaller
import ui.scroll.ScrollPlugin

/**
 * The fragment passes itself to its own data-binding plugin as the callback, so that plugin calls
 * onBound with the bound layout.
 */
class StationsFragment : PluginFragment(), BindingCallback<HeaderListBinding> {
    /**
     * Assigned on the first onBound; whether it is initialized is what tells the first bind apart
     * from later ones.
     */
    lateinit var viewModel: LayoutPageDelegate
    private val contentRepository by inject<ContextOptionClickedSupplier>()

    private val stationsTracker by inject<DeepLinkProvider>()
    private val userRepository by inject<PageStateRepository>()
    private val pageViewTracker by inject<PageViewTracker>()
    /**
     * Held as the Lazy itself; its value is read only when the view model is first created, to
     * supply the stations page id.
     */
    val appConfigSourceLazy = inject<AppConfigSource>()
    val radioTracker: ObserveContentItemClickUseCase by Injector.inject(ObserveContentItemClickUseCase::class.java)

    init {
        addPlugins(
            FragmentDataBinding(this, R.layout.stations_fragment, this),
            DeepLinkPresenter(stationsTracker),
        )
    }

    override fun onBound(binding: HeaderListBinding) {
        // Built on every bind but used only when the view model is created; a null context gives
        // an empty page name, not null.
        val breadCrumb = AnalyticsNavigationBreadCrumb.ofViewType(
            ExternalSource.STATIONS,
            context?.getString(R.string.analytics_FrontPage).orEmpty(), RootParentType.STATIONS
        )

        // Captured before the assignment below, so it stays true for the rest of this call and
        // also guards the plugin block.
        val firstBind = !::viewModel.isInitialized
        if (firstBind) {
            // The page's title, its layout page id and the breadcrumb, in the order of the view
            // model's definition (app/di/module/ModuleHolder).
            viewModel = viewModel<LayoutPageDelegate> {
                parametersOf(getString(R.string.NavBarStations), appConfigSourceLazy.value.stationsPageId(), breadCrumb)
            }.value
        }

        with(binding) {
            executePendingBindings()
            ScrollListenerInstaller.attach(list)
            // Runs on every bind, so a new binding still points at the view model that was kept.
            setViewModel(viewModel)
            if (firstBind) {
                // Added on the first bind only; adding them again would attach a second set of
                // plugins to the same view model.
                addPlugins(
                    IxnoFenLifecycle(userRepository, viewModel),
                    ContentClickHandler(radioTracker, viewModel),
                    ContextMenuPresenter(contentRepository, viewModel),
                    ScrollPlugin(viewModel),
                    KeyboardVisibilityObserver(viewModel),
                    ContentListPlugin(viewModel, R.id.pageItemList),
                    LifecycleObserver(viewModel)
                )
            }
        }
    }
}
