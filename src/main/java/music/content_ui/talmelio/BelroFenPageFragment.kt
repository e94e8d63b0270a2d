package music.content_ui.talmelio

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ExternalSource
import app.binder.ViewModelBinder
import app.contentpreview.TransitionListener
import app.databinding2.SectionBinding
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import nl.dortazo.TitleFadeFragment
import playlist.category.BelroFenPageFragmentArgs
import playlist.category.BelroFenViewModel
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.scroll.InfiniteScrollDelegate
import app.scroll.RecyclerViewProvider
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import util.decodeNavArgument as decodeArgument
import lifecycle.LifecycleObserver
import com.e247.telmore.R
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import music.content_api.contentItem.ContentLink
import music.content_ui.navigation.NavigateToContentPageRequest
import music.context_menu.ContextMenuPresenter
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf

class BelroFenPageFragment :
    PluginFragment(),
    BindingCallback<ViewDataBinding>,
    RecyclerViewProvider {

    private val serviceLazy = lazy { get<TransitionListener>() }

    private lateinit var binding : SectionBinding

    private lateinit var viewModel : BelroFenViewModel

    init {

        val deepLinkProvider = lazy { get<DeepLinkProvider>() }

        PluginHost.install(
            this,

            // inflate view

            FragmentDataBinding(this, R.layout.talmelio_fragment, this),

            TitleFadeFragment(),

            DeepLinkPresenter(deepLinkProvider.value)
        )
    }

    override fun onBound(binding : ViewDataBinding) {

        val sectionBinding = binding as SectionBinding

        // the service is resolved before the request is read

        serviceLazy.value

        // retrieve request

        val args = navArgs<BelroFenPageFragmentArgs>().value

        // Unknown keys in the request JSON are ignored, so extra fields do not fail decoding. A
        // link that is not a BelroFen throws a ClassCastException at the cast.
        val (category, analyticsBreadCrumb) = Json { ignoreUnknownKeys = true }
            .decodeFromString<NavigateToContentPageRequest>(decodeArgument(args.navigateToBelroFenPageParameters)).let {
                (it.contentLink as ContentLink.BelroFen) to it.analyticsNavigationBreadCrumb
            }

        val title = category.title

        // The breadcrumb is updated with the category's title and id on every bind, before it is
        // handed to the view model.
        analyticsBreadCrumb.updateView(
            viewType = ExternalSource.PLAYLIST_CATEGORY,
            viewTitle = title,
            viewId = category.id
        )

        // create view model once

        if (!::viewModel.isInitialized) {

            // Only the first bind creates the view model, so category and breadcrumb from later
            // binds are never passed to it.
            viewModel = koinViewModel<BelroFenViewModel> {
                parametersOf(category, analyticsBreadCrumb)
            }.value
        }

        if (::viewModel.isInitialized) {

            // Added at the first bind only: a view made again (back from a page opened here) keeps them, so a return tracks one view.
            addPluginsIfAbsent(

                ContextMenuPresenter(get(), viewModel),

                InfiniteScrollDelegate(this, viewModel),

                ViewModelBinder(viewModel),

                LifecycleObserver(viewModel)
            )
        }

        sectionBinding.setViewModel(viewModel)

        // The recyclerView getter reads this field and throws UninitializedPropertyAccessException
        // until onBound has run once.
        this.binding = sectionBinding
    }

    override fun getRecyclerView(): RecyclerView
        = binding.list
}
