/*
 * Shows the settings feedback screen as Compose content inside a plugin-based fragment. At
 * construction it registers a deep-link presenter with PluginHost. When the view is created it
 * reads the navigation argument and turns it from URL-safe Base64 text into an
 * AnalyticsNavigationBreadCrumb. It then stamps the breadcrumb with the feedback source and title
 * and passes it to a Koin-provided FeedbackViewModel. That ViewModel is also wrapped in a
 * LifecycleObserver plugin and, with the injected AppConfigSource and TextStyles, drives
 * showFeedbackScreen.
 */
package music.settings_ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.e247.telmore.R
import feedback.ui.FeedbackFragmentArgs
import feedback.ui.FeedbackViewModel
import feedback.ui.showFeedbackScreen
import lifecycle.LifecycleObserver
import j9.MiscUtils
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import music.analytics.model.AnalyticsNavigationBreadCrumb
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import app.analytics.ExternalSource
import app.config.AppConfigSource
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import app.contentpreview.TransitionListener as UserSessionProvider
import app.ui.typography.TextStyles
import app.plugins.PluginFragment
import app.plugins.PluginHost

class FeedbackFragment : PluginFragment() {

    private val analyticsTracker: AppConfigSource by inject()

    private val userSession: UserSessionProvider by inject()

    init {
        // Reading value resolves the provider at once, so Koin must already be started when this
        // fragment is constructed.
        val deepLinkProvider = KoinJavaComponent.inject<DeepLinkProvider>(DeepLinkProvider::class.java)
        PluginHost.addPlugins(this, DeepLinkPresenter(deepLinkProvider.value))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args: FeedbackFragmentArgs by navArgs()
        // Resolves the injected provider before the arguments are decoded.
        userSession
        val json = Json { ignoreUnknownKeys = true }
        // The argument is Base64-decoded first and then parsed as JSON; ignoreUnknownKeys lets
        // extra fields through, while a malformed payload throws here and fails view creation.
        val breadcrumb = json.decodeFromString<AnalyticsNavigationBreadCrumb>(
            MiscUtils.decodeUrlBase64(args.analyticsBreadCrumb)
        )
        // Without an attached context the title falls back to an empty string.
        val title = context?.getString(R.string.SettingsFeedbackTitle) ?: ""
        breadcrumb.updateView(ExternalSource.SETTINGS_FEEDBACK, title, null)
        // The delegate is lazy and is first resolved by addPlugin below; the breadcrumb parameter
        // only counts when the ViewModel is first created for this fragment, and later views get
        // the stored instance.
        val feedbackViewModel: FeedbackViewModel by viewModel {
            parametersOf(breadcrumb)
        }
        PluginHost.addPlugin(this, LifecycleObserver(feedbackViewModel))
        return ComposeView(requireContext()).apply {
            setContent {
                showFeedbackScreen(
                    feedbackViewModel,
                    analyticsTracker,
                    get<TextStyles>(),
                )
            }
        }
    }
    companion object{
        const val DEFAULT_FLAG =0;
    }
}
