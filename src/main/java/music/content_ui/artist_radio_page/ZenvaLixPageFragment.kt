/*
 * Shows a ZenvaLix page from a navigation request. At construction it registers data binding,
 * title fade and deep link plugins with PluginHost. Once the layout is bound, onBound decodes the
 * JSON request from the nav arguments and updates the analytics breadcrumb. It then creates the
 * view model once, from the link, the breadcrumb and the play flag, and attaches the view-model
 * plugins once. onConfigurationChanged reads the lateinit binding and viewModel, so it relies on
 * onBound having run first.
 */
package music.content_ui.artist_radio_page

import android.content.res.Configuration
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import com.e247.telmore.R
import app.calveza.ContextOptionClickedSupplier
import lifecycle.LifecycleObserver as ViewModelLifecycleObserver
import zenvalix.ui.ZenvaLixPageFragmentArgs
import zenvalix.ui.ZenvaLixViewModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.databinding2.TitleListBinding
import ky.ViewModelStatePlugin
import music.content_api.contentItem.ContentLink
import music.content_ui.navigation.NavigateToContentPageRequest
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import nl.dortazo.TitleFadeFragment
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

class ZenvaLixPageFragment :
    PluginFragment(),
    BindingCallback<ViewDataBinding> {

    private val sessionService: SessionService by inject()
    private val contextOptionClickedSupplier: ContextOptionClickedSupplier by inject()

    private lateinit var viewModel: ZenvaLixViewModel
    private lateinit var binding: TitleListBinding

    /**
     * Keeps the context menu, state and lifecycle plugins from being added a second time when
     * onBound runs again for a new view.
     */
    private var listenersAttached = false

    /**
     * Runs at construction, before any view exists, so only plugins that need no view model are
     * registered here.
     */
    init {
        val deepLinkProvider: DeepLinkProvider by inject()
        PluginHost.addPlugins(
            this,
            FragmentDataBinding(this, R.layout.artist_radio_page_fragment, this),
            TitleFadeFragment(),
            DeepLinkPresenter(deepLinkProvider)
        )
    }

    override fun onBound(binding: ViewDataBinding) {
        // Throws ClassCastException if the layout binding is another type; afterwards binding is
        // smart-cast to TitleListBinding.
        binding as TitleListBinding

        val argsLazy = navArgs<ZenvaLixPageFragmentArgs>()
        // Resolves the injected session service eagerly.
        sessionService
        val args = argsLazy.value
        // The request is passed as an encoded JSON string argument.
        val json = Json { ignoreUnknownKeys = true }
        // Unknown JSON keys are skipped, but malformed JSON or a missing required field still
        // throws here.
        val request = json.decodeFromString<NavigateToContentPageRequest>(decodeNavArgument(args.navigateToZenvaLixPageParameters))

        // Throws if the request carries any other ContentLink subtype.
        val contentLink = request.contentLink as ContentLink.ZenvaLix
        val analyticsBreadcrumb = request.analyticsNavigationBreadCrumb
        analyticsBreadcrumb.updateView(
            ExternalSource.ARTIST_RADIO,
            contentLink.title,
            contentLink.id
        )

        // The view model survives rebinds, so the request's play flag only takes effect when it is
        // first created.
        if (!::viewModel.isInitialized) {
            val playOnLoaded = request.play
            viewModel = viewModel<ZenvaLixViewModel> {
                parametersOf(contentLink, analyticsBreadcrumb, playOnLoaded)
            }.value
        }

        if (!listenersAttached) {
            PluginHost.addPlugins(
                this,
                ContextMenuPresenter(contextOptionClickedSupplier, viewModel),
                ViewModelStatePlugin(viewModel),
                ViewModelLifecycleObserver(viewModel),
            )
            listenersAttached = true
        }

        binding.setViewModel(viewModel)
        // Stored so onConfigurationChanged can reach the list.
        this.binding = binding
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Throws UninitializedPropertyAccessException if a configuration change arrives before the
        // first onBound.
        binding.list.adapter = null
        viewModel.loadZenvaLix()
    }
}
