/*
 * Hosts a content-list page whose JSON navigation argument names the content to show and the
 * analytics breadcrumb to report. Data-binding and deep-link plugins are added at construction.
 * The binding plugin calls back into onBound with the inflated binding. onBound decodes the
 * request, creates the retained view model on the first bind only, wires it into the binding, and
 * then hands it to the plugins that depend on it.
 */
package music.content_ui.layout_page

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import util.decodeNavArgument as decodeArgument
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import app.calveza.ContextOptionClickedSupplier
import app.contentitem.click.ContentClickHandler as ContentItemClickPresenter
import music.context_menu.ContextMenuPresenter
import app.databinding2.ListPageBinding
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import app.source.Injector
import ui.edittext.KeyboardVisibilityObserver
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.layout.page.LayoutPageFragmentArgs
import app.layout.page.LayoutPageRetainedWrapper
import lifecycle.LifecycleObserver as ViewModelLifecycleBinder
import ui.contentlist.ContentListPlugin as LifecycleObserverPresenter
import ui.gesture.ScrollListenerInstaller
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_ui.navigation.NavigateToContentPageRequest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as lazyViewModel
import org.koin.core.parameter.parametersOf
import pagestate.PageStateRepository
import app.plugins.PluginFragment
import app.contentpreview.TransitionListener as SharedViewModel
import ui.scroll.ScrollPlugin as PageStatePresenter
import app.pelmetix.IxnoFenLifecycle
import app.contentitem.usecase.ObserveContentItemClickUseCase as Tracker

class LayoutPageFragment : PluginFragment(), BindingCallback<ViewDataBinding> {

  /**
   * Left uninitialized until the first onBound, because onBound uses its initialization state to
   * tell a first bind from a rebind.
   */
  lateinit var viewModel: LayoutPageRetainedWrapper

  private val sharedViewModel: SharedViewModel by inject()
  private val contentSource: ContextOptionClickedSupplier by inject()
  private val deepLinkProvider: DeepLinkProvider by inject()
  private val navigator: PageStateRepository by inject()
  /**
   * Resolved through Injector rather than Koin, unlike the other injected fields.
   */
  private val tracker: Tracker by Injector.inject(Tracker::class.java)

  init {
    // FragmentDataBinding inflates the given layout and reports the binding through this
    // fragment's onBound.
    addPlugins(
      FragmentDataBinding(this, R.layout.layout_page_fragment, this),
      DeepLinkPresenter(deepLinkProvider)
    )
  }

  override fun onBound(dataBinding: ViewDataBinding) {
    val binding = dataBinding as ListPageBinding

    // Falls back to an empty event name when the fragment has no context.
    val eventName = context?.getString(R.string.analytics_LayoutPage) ?: ""

    val args: LayoutPageFragmentArgs by navArgs()
    // Resolves the injected shared view model before the arguments are read.
    sharedViewModel
    val parameter = args.layoutPageParameter
    val request: NavigateToContentPageRequest =
      Json { ignoreUnknownKeys = true }.decodeFromString(decodeArgument(parameter))
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb =
      request.analyticsNavigationBreadCrumb
    val contentLink = request.contentLink
    val id = contentLink.id

    // Only the first bind's event name, id and breadcrumb reach the view model, in the order of its definition
    // (app/di/module/ModuleHolder).
    val firstBind = !::viewModel.isInitialized
    if (firstBind) {
      // Reading value resolves the lazy delegate immediately, so the view model exists before it
      // is bound below.
      viewModel = lazyViewModel<LayoutPageRetainedWrapper> {
        parametersOf(eventName, id, analyticsNavigationBreadCrumb)
      }.value
    }

    binding.executePendingBindings()

    // Runs on every bind, because a rebind can bring a new recycler view.
    ScrollListenerInstaller.attach(binding.recyclerView)
    binding.setViewModel(viewModel)

    // The title comes from the request's content link, not from the view model.
    binding.setTitle(contentLink.title)

    // These plugins take the view model, so they are added only after it exists, and only once.
    if (firstBind) addPlugins(
      IxnoFenLifecycle(navigator, viewModel),
      ContentItemClickPresenter(tracker, viewModel),
      ContextMenuPresenter(contentSource, viewModel),
      PageStatePresenter(viewModel),
      KeyboardVisibilityObserver(viewModel),
      LifecycleObserverPresenter(viewModel, R.id.pageItemList),
      ViewModelLifecycleBinder(viewModel)
    )
  }
}
