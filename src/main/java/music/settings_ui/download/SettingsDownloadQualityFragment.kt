/*
 * Shows the download quality screen in Compose, following the same steps as the download settings
 * fragment but with its own view model and analytics source. Construction registers a deep-link
 * presenter plugin. In onCreateView the breadcrumb argument is decoded by
 * MiscUtils.decodeUrlBase64, parsed as JSON, tagged with the download-quality source and title,
 * and passed to a Koin view model. That view model gets a lifecycle observer before the screen is
 * composed.
 */
package music.settings_ui.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.e247.telmore.R
import app.contentpreview.TransitionListener
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import settings.downloadquality.DownloadQualityScreen
import settings.downloadquality.DownloadQualityViewModel
import settings.downloadquality.SettingsDownloadFragmentArgs
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver
import j9.MiscUtils
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.analytics.ExternalSource

class SettingsDownloadQualityFragment : PluginFragment() {
    private val lazyDownload by inject<TransitionListener>()
    lateinit var viewModel: DownloadQualityViewModel

    /**
     * Runs once per fragment instance, so the presenter is not added again when the view is
     * recreated.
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
        lazyDownload

        // Unknown keys in the breadcrumb JSON are skipped; invalid JSON still throws during view
        // creation.
        val json = Json { ignoreUnknownKeys = true }
        val breadcrumbs = json.decodeFromString<AnalyticsNavigationBreadCrumb>(
            MiscUtils.decodeUrlBase64(args.analyticsBreadCrumb)
        )
        // Reuses the download settings title string; empty when no context is attached.
        val title = context?.getString(R.string.SettingsDownloadTitle) ?: ""
        breadcrumbs.updateView(ExternalSource.SETTINGS_DOWNLOAD_QUALITY, title, null)

        // Only the first onCreateView builds the view model, so the breadcrumbs from that call
        // stay bound to it for the fragment's lifetime.
        if (!::viewModel.isInitialized) {
            val createdViewModel: DownloadQualityViewModel by koinViewModel { parametersOf(breadcrumbs) }
            viewModel = createdViewModel
        }

        // Added on every onCreateView, once viewModel is known to be set.
        PluginHost.addViewPlugin(this, LifecycleObserver(viewModel))

        return ComposeView(requireContext()).apply {
            setContent {
                DownloadQualityScreen(viewModel, null, j0.k_2(currentComposer), 0, 2)
            }
        }
    }
}
