/*
 * Shows the download settings screen in Compose, driven by a Koin view model built from analytics
 * breadcrumbs passed in the navigation arguments. A deep-link presenter plugin is registered when
 * the fragment is constructed. In onCreateView the breadcrumb argument is decoded by
 * MiscUtils.decodeUrlBase64, parsed as JSON and tagged with the download-settings source and the
 * localized title, then used to create the view model. A lifecycle observer for that view model is
 * registered before the Compose content renders.
 */
package music.settings_ui.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.e247.telmore.R
import app.contentpreview.TransitionListener
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import settings.downloadquality.DownloadSettingsScreen
import settings.downloadquality.DownloadSettingsViewModel
import settings.downloadquality.SettingsDownloadFragmentArgs
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver
import j9.MiscUtils
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.analytics.ExternalSource

class SettingsDownloadFragment : PluginFragment() {
    private val lazyDownloadManager by inject<TransitionListener>()
    lateinit var viewModel: DownloadSettingsViewModel

    /**
     * Registering in init adds the presenter once per fragment instance, before any view exists.
     */
    init {
        val deeplinkProvider by inject<DeepLinkProvider>()
        PluginHost.addPlugin(this, DeepLinkPresenter(deeplinkProvider))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args: SettingsDownloadFragmentArgs by navArgs()
        // The injected listener is resolved here; its value is not used further.
        lazyDownloadManager
        // ignoreUnknownKeys lets the breadcrumb JSON carry fields the model does not declare;
        // malformed JSON still throws here and aborts view creation.
        val json = Json { ignoreUnknownKeys = true }
        val breadcrumbs = json.decodeFromString<AnalyticsNavigationBreadCrumb>(
            MiscUtils.decodeUrlBase64(args.analyticsBreadCrumb)
        )
        // Falls back to an empty title when the fragment has no context.
        val title = context?.getString(R.string.SettingsDownloadTitle) ?: ""
        breadcrumbs.updateView(ExternalSource.SETTINGS_DOWNLOAD, title, null)
        // The view model is created only on the first onCreateView; later view recreations on the
        // same fragment reuse it with the breadcrumbs parsed that first time.
        if (!::viewModel.isInitialized) {
            val createdViewModel: DownloadSettingsViewModel by koinViewModel { parametersOf(breadcrumbs) }
            viewModel = createdViewModel
        }
        // Runs on every view creation, after viewModel is sure to be initialized.
        PluginHost.addViewPlugin(this, LifecycleObserver(viewModel))
        return ComposeView(requireContext()).apply {
            setContent {
                DownloadSettingsScreen(
                    viewModel = viewModel,
                    text = get()
                )
            }
        }
    }
}
