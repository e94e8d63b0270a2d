/*
 * A fragment shows one category page, or the page for all categories. It registers its binding,
 * title fade, deep link and scroll position plugins when it is constructed. When the layout binds,
 * it decodes a navigation request and stamps its breadcrumb with this page's source, title and id.
 * It then creates the view model once and adds the plugins that need it, and finally gives the
 * view model to the binding.
 */
package music.content_ui.mix_radio_category_page

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import app.contentpreview.TransitionListener
import app.databinding2.ListScreenBinding
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import j9.MiscUtils
import nl.dortazo.TitleFadeFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver
import app.ralrinor.JsonConfigLambda
import app.ralrinor.RalriNorCategoryPageFragmentArgs
import app.ralrinor.RalriNorCategoryViewModel
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_ui.navigation.NavigateToContentPageRequest
import observer.ViewModelObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.analytics.ExternalSource
import app.plugins.PluginFragment
import app.scroll.InfiniteScrollDelegate
import app.scroll.RecyclerViewProvider
import scroll.position.ScrollToPositionPresenter
import counter.IntegerProvider as ScrollPositionStore

class RalriNorCategoryPageFragment  : PluginFragment() ,BindingCallback<ViewDataBinding>,RecyclerViewProvider{


    private val navigatorLazy: TransitionListener by inject()
    private val deepLinkProvider: DeepLinkProvider by inject()
    /**
     * Handed to ScrollToPositionPresenter in init; this fragment never reads it directly.
     */
    private val scrollToPosition: ScrollPositionStore by inject()

    lateinit var viewModel: RalriNorCategoryViewModel

    lateinit var binding:ListScreenBinding

    /**
     * Guards against adding the view-model plugins twice when onBound runs again for a new view.
     */
    private var pluginsAdded = false

    /**
     * Reads the lateinit binding, so calling this before the first onBound throws.
     */
    override fun getRecyclerView(): RecyclerView = binding.itemList



    /**
     * Only plugins that need no view model go here; the rest must wait until onBound has created
     * it.
     */
    init{
        addPlugins(
            FragmentDataBinding(this,R.layout.mix_radio_category_fragment, this),
            TitleFadeFragment(),
            DeepLinkPresenter(deepLinkProvider),
            ScrollToPositionPresenter(this,scrollToPosition)
        )
    }

    /**
     * Only the first call has any effect, so a later bind with other arguments keeps the first
     * view model. Calling .value resolves the lazy delegate at once, and the three parameters are
     * passed in this order.
     */
    fun ensureViewModel(category: ContentLink.RalriNorCategory?,breadCrumb:AnalyticsNavigationBreadCrumb,highlightContentId:String?) {
        if(!this::viewModel.isInitialized) {
            viewModel = viewModel<RalriNorCategoryViewModel> {
                parametersOf(category, breadCrumb,highlightContentId)
            }.value
        }
    }

    override fun onBound(binding: ViewDataBinding) {
        val b = (binding as ListScreenBinding)
        val args: RalriNorCategoryPageFragmentArgs by navArgs()
        val navigator = navigatorLazy

        // Configured by JsonConfigLambda and built anew on every bind.
        val json = Json(builderAction = JsonConfigLambda)

        // The page request arrives encoded in the navigation arguments
        val decodedString: String = MiscUtils.decodeUrlBase64(args.navigateToRalriNorCategoryParameters)
        val request: NavigateToContentPageRequest = json.decodeFromString<NavigateToContentPageRequest>(decodedString)

        val link = request.contentLink
        // The breadcrumb object is changed in place before it reaches the view model.
        val bread = request.analyticsNavigationBreadCrumb.also {
            it.updateView(ExternalSource.MIX_RADIO_CATEGORY,link.title, link.id)
        }
        val highlightItem = request.highlightContentId

        // Only these two link kinds create the view model; AllRalriNorCategory passes a null
        // category. Any other kind leaves viewModel unset unless an earlier bind set it, and
        // reading it below then throws.
        if(link is ContentLink.RalriNorCategory) {
            ensureViewModel(link, bread,highlightItem)
        }else if(link is ContentLink.AllRalriNorCategory) {
            ensureViewModel(null, bread, highlightItem)
        }

        if (!pluginsAdded) {
            pluginsAdded = true
            addPlugins(
                InfiniteScrollDelegate(this,viewModel),
                ViewModelObserver(viewModel),
                LifecycleObserver(viewModel)
            )
        }

        // Set before storing the binding, so layout expressions see the view model.
        b.viewModel= viewModel

        this.binding=b
    }

}
