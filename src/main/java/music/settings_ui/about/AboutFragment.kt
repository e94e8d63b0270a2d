/*
 * Shows the About settings screen with Compose instead of data binding. The init block registers
 * only a deep link presenter. onCreateView decodes the analytics breadcrumb passed in the
 * navigation arguments and relabels it as the About view. It then creates the view model once,
 * registers a lifecycle observer for it, and returns a ComposeView that renders AboutScreen.
 */
package music.settings_ui.about

import settings.about.AboutFragmentArgs
import settings.about.AboutScreen
import settings.about.AboutViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.e247.telmore.R
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.analytics.ExternalSource
import app.contentpreview.TransitionListener
import util.decodeNavArgument as decodeArgument

class AboutFragment() : PluginFragment() {

    private val settingsLazy: TransitionListener by inject()

    init {
        val configLazy: DeepLinkProvider by inject()
        PluginHost.PluginHostDispatch.addPlugins(
            this, DeepLinkPresenter(configLazy)
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val args: AboutFragmentArgs by navArgs()
        // Resolves the injected instance; its value is not used further.
        settingsLazy
        // ignoreUnknownKeys lets the encoded breadcrumb carry extra fields, but malformed JSON or
        // missing required fields still throw a SerializationException.
        val json = Json { ignoreUnknownKeys = true }
        // The raw argument is passed through decodeArgument before it is parsed as JSON.
        val breadcrumb = json.decodeFromString<AnalyticsNavigationBreadCrumb>(decodeArgument(args.analyticsBreadCrumb))
        // The view name becomes an empty string when the fragment has no context.
        breadcrumb.updateView(
            ExternalSource.SETTINGS_ABOUT,
            context?.getString(R.string.SettingsAboutTitle) ?: "",
            null,
        )
        // Once the view model exists, a breadcrumb decoded on a later onCreateView is not passed
        // to it.
        if (!::viewModel.isInitialized) {
            viewModel = viewModel<AboutViewModel> { parametersOf(breadcrumb) }.value
        }
        // Runs on each onCreateView, so each view creation adds another lifecycle observer.
        PluginHost.PluginHostDispatch.addPlugin(this, LifecycleObserver(viewModel))
        // requireContext throws IllegalStateException if the fragment is not attached.
        return ComposeView(requireContext()).apply {
            setContent { AboutScreen(viewModel = viewModel) }
        }
    }

    /**
     * Declared after its first use, but as lateinit it is only assigned in onCreateView. Reading
     * it earlier throws.
     */
    lateinit var viewModel: AboutViewModel
}
