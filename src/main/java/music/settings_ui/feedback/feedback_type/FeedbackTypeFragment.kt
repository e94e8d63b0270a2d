/*
 * Builds the settings feedback-type screen as a Compose view. A navigation argument holding an
 * encoded analytics breadcrumb is decoded, given the settings feedback source and the localized
 * title, and passed as a Koin parameter to FeedbackViewModel. The view model is registered with
 * PluginHost as a lifecycle plugin and handed to FeedbackScreen together with the injected
 * TextStyles. A DeepLinkPresenter plugin is attached when the fragment is constructed, before any
 * view exists.
 */
package music.settings_ui.feedback.feedback_type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.e247.telmore.R
import app.contentpreview.TransitionListener as PreviewTransitionListener
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import feedback.type.FeedbackScreen
import feedback.type.FeedbackTypeFragmentArgs
import feedback.type.FeedbackViewModel
import feedback.type.JsonConfigurator
import kotlinx.serialization.decodeFromString
import lifecycle.LifecycleObserver as ViewModelLifecyclePlugin
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.analytics.ExternalSource
import app.ui.typography.TextStyles
import j9.MiscUtils

class FeedbackTypeFragment : PluginFragment() {

    private val transitionListener: PreviewTransitionListener by inject()

    init {
        // Calling value resolves the provider right away, so Koin must be able to supply
        // DeepLinkProvider when the fragment is instantiated.
        val deepLinkProvider: Lazy<DeepLinkProvider> = KoinJavaComponent.inject(DeepLinkProvider::class.java)
        PluginHost.addPlugins(this, DeepLinkPresenter(deepLinkProvider.value))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Resolves the injected listener before the screen is built
        transitionListener

        val args by navArgs<FeedbackTypeFragmentArgs>()

        val json = MiscUtils.buildJson(jsonConfigurator = JsonConfigurator)
        val breadCrumb = json.decodeFromString<AnalyticsNavigationBreadCrumb>(
            MiscUtils.decodeUrlBase64(args.analyticsBreadCrumb)
        )

        // If the fragment has no context, the title falls back to an empty string.
        val title = context?.getString(R.string.SettingsFeedbackTitle) ?: ""

        breadCrumb.updateView(ExternalSource.SETTINGS_FEEDBACK, title, null)

        // Koin's viewModel delegate is lazy, and the breadcrumb parameter is used only when the
        // view model is first created in this fragment's store. An existing instance keeps the
        // breadcrumb it was created with.
        val viewModel: FeedbackViewModel by viewModel { parametersOf(breadCrumb) }

        // Reading viewModel here creates or fetches it. This registration runs on every
        // onCreateView, including when the view is recreated.
        PluginHost.addPlugin(this, ViewModelLifecyclePlugin(viewModel))

        return ComposeView(requireContext()).apply {
            setContent {
                FeedbackScreen(
                    viewModel = viewModel,
                    textStyles = get<TextStyles>()
                )
            }
        }
    }
}
