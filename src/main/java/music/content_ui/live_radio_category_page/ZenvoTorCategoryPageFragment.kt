/*
 * Shows the paged list for one category whose link arrives as a JSON navigation argument. It also
 * exposes the list's recycler view so a scroll-to-position plugin can use it. Fixed plugins are
 * added at construction. onBound decodes the request, updates the breadcrumb, and creates the view
 * model on the first bind. It then adds the view-model plugins once, guarded by a flag. The
 * binding is stored last, so getRecyclerView works only after onBound has finished.
 */
package music.content_ui.live_radio_category_page

import app.analytics.ExternalSource
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import util.decodeNavArgument as decodeArgument
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import app.calveza.ContextOptionClickedSupplier
import music.context_menu.ContextMenuPresenter
import counter.IntegerProvider
import app.databinding2.TitledListBinding
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver as ViewModelLifecycleBinder
import app.scroll.InfiniteScrollDelegate
import app.scroll.RecyclerViewProvider
import app.bribelix.ZenvoTorCategoryPageFragmentArgs as ZenvoTorCategoryPageArgs
import app.bribelix.ZenvoTorCategoryViewModel
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_ui.navigation.NavigateToContentPageRequest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as lazyViewModel
import org.koin.core.parameter.parametersOf
import app.plugins.PluginFragment
import scroll.position.ScrollToPositionPresenter
import app.contentpreview.TransitionListener as SharedViewModel
import ky.ViewModelStatePlugin as PageStatePresenter
import nl.dortazo.TitleFadeFragment

class ZenvoTorCategoryPageFragment : PluginFragment(),
  BindingCallback<ViewDataBinding>, RecyclerViewProvider {

  /**
   * Accessing this before the first onBound completes throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: TitledListBinding
  private lateinit var viewModel: ZenvoTorCategoryViewModel

  private val integerProvider: IntegerProvider by inject()
  private val contentSource: ContextOptionClickedSupplier by inject()
  private val sharedViewModel: SharedViewModel by inject()
  private val deepLinkProvider: DeepLinkProvider by inject()
  /**
   * Set after the view-model plugins are added, so rebinding never adds them twice.
   */
  private var initialized = false

  init {
    addPlugins(
      FragmentDataBinding(this, R.layout.live_radio_category_page_fragment, this),
      TitleFadeFragment(),
      DeepLinkPresenter(deepLinkProvider),
      ScrollToPositionPresenter(this as RecyclerViewProvider, integerProvider)
    )
  }

  override fun getRecyclerView(): RecyclerView = binding.recyclerView

  override fun onBound(dataBinding: ViewDataBinding) {
    val viewBinding = dataBinding as TitledListBinding

    val args: ZenvoTorCategoryPageArgs by navArgs()
    // Resolves the injected shared view model before the arguments are read.
    sharedViewModel
    val parameters = args.navigateToZenvoTorCategoryPageParameters
    val request: NavigateToContentPageRequest =
      Json { ignoreUnknownKeys = true }.decodeFromString(decodeArgument(parameters))
    val extraDetails: ContentLink = request.contentLink
    val breadCrumb: AnalyticsNavigationBreadCrumb = request.analyticsNavigationBreadCrumb

    // The request must carry a ZenvoTorCategory link, or this cast throws.
    val item: ContentLink.ZenvoTorCategory =
      extraDetails as ContentLink.ZenvoTorCategory

    // Runs on every bind and before view model creation, so the first view model receives the
    // already-updated breadcrumb.
    breadCrumb.updateView(
      ExternalSource.LIVE_RADIO_CATEGORY,
      item.title,
      item.id
    )

    if (!::viewModel.isInitialized) {
      // The highlight id is read only when the view model is first created, so it has no effect on
      // later binds.
      val highlightContentId = request.highlightContentId

      viewModel = lazyViewModel<ZenvoTorCategoryViewModel> {
        parametersOf(item, breadCrumb, highlightContentId)
      }.value
    }

    viewBinding.viewModel = viewModel

    // The view model is always initialized at this point, so only the flag decides whether the
    // plugins are added.
    if (::viewModel.isInitialized && !initialized) {
      addPlugins(
        InfiniteScrollDelegate(this, viewModel),
        PageStatePresenter(viewModel),
        ViewModelLifecycleBinder(viewModel),
        ContextMenuPresenter(contentSource, viewModel)
      )
      initialized = true
    }

    binding = viewBinding
  }
}
