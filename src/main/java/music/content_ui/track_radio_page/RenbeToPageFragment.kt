/*
 * Shows a track radio page whose track and analytics breadcrumb come from a JSON request encoded
 * in the navigation arguments, decoded again on every bind. On the first bind a view model is
 * created from the track link, the updated breadcrumb and the request's play flag. Context-menu
 * and lifecycle plugins are added once behind a flag, and the binding's state is set to the view
 * model on every bind.
 */
package music.content_ui.track_radio_page

import androidx.navigation.fragment.navArgs
import app.calveza.ContextOptionClickedSupplier
import app.contentpreview.TransitionListener
import app.databinding2.StateListBinding
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import app.plugins.PluginFragment
import app.analytics.ExternalSource
import util.decodeNavArgument
import com.e247.telmore.R
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver
import music.content_ui.navigation.NavigateToContentPageRequest
import music.context_menu.ContextMenuPresenter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import renbeto.RenbeToPageFragmentArgs
import renbeto.RenbeToViewModel
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import nl.dortazo.TitleFadeFragment as ScrollStateListener
import music.content_api.contentItem.ContentLink

class RenbeToPageFragment : PluginFragment(), BindingCallback<StateListBinding> {
    private val renbeToSource by inject<TransitionListener>()
    private val stationsTracker by inject<DeepLinkProvider>()
    private val contentRepository by inject<ContextOptionClickedSupplier>()

    private lateinit var viewModel: RenbeToViewModel
    /**
     * Guards the one-time plugin registration in onBound, separately from the view model's
     * initialization check.
     */
    private var radioItemsAdded = false

    init {
        addPlugins(
            FragmentDataBinding(this, R.layout.track_radio_page_fragment, this),
            ScrollStateListener(),
            DeepLinkPresenter(stationsTracker)
        )
    }

    override fun onBound(binding: StateListBinding) {
        val args by navArgs<RenbeToPageFragmentArgs>()
        // The page request arrives as an encoded JSON string in the navigation arguments.
        val request = with(renbeToSource) {
            val encoded = args.navigateToRenbeToPageParameters
            // The argument goes through decodeNavArgument first; unknown JSON keys are ignored, so
            // extra fields in the request don't make decoding fail.
            Json { ignoreUnknownKeys = true }.decodeFromString<NavigateToContentPageRequest>(decodeNavArgument(encoded))
        }
        // The cast expects a track link; any other ContentLink kind throws ClassCastException
        // here.
        val contentLink = request.contentLink as ContentLink.Track
        val breadCrumb = request.analyticsNavigationBreadCrumb
        // Sets the track radio source, the track title and the track id on the freshly decoded
        // breadcrumb before the view model can receive it.
        breadCrumb.updateView(ExternalSource.TRACK_RADIO, contentLink.title, contentLink.id)

        if (!::viewModel.isInitialized) {
            val autoPlay = request.play
            // Created once; later binds keep this view model and the autoplay value it was given.
            viewModel = viewModel<RenbeToViewModel> { parametersOf(contentLink, breadCrumb, autoPlay) }.value
        }

        // These plugins are added only once per fragment instance.
        if (!radioItemsAdded) {
            addPlugins(
                ContextMenuPresenter(contentRepository, viewModel),
                LifecycleObserver(viewModel)
            )
            radioItemsAdded = true
        }
        binding.state = viewModel
    }
}
