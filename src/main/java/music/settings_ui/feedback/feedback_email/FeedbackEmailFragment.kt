/*
 * Shows the Compose feedback email screen for a feedback type and prefilled text passed as
 * fragment arguments. Construction registers back-stack pop handling and keyboard visibility
 * plugins with PluginHost, using Koin-injected delegates. On view creation each argument is
 * URL-safe Base64 decoded and then parsed as a JSON string. The type string is mapped to a
 * FeedbackType constant, and both values parameterise a FeedbackViewModel. That ViewModel is
 * created once per fragment instance and kept in viewModel for FeedbackScreen.
 */
package music.settings_ui.feedback.feedback_email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import feedback.FeedbackScreen
import feedback.FeedbackViewModel
import j9.MiscUtils
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import music.feedback_api.domain.FeedbackType
import app.config.AppConfigSource
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import app.contentpreview.TransitionListener as UserSessionProvider
import app.plugins.PluginFragment
import app.plugins.PluginHost
import navigation.popcount.PopCountProvider
import navigation.popcount.PopBackStackFragmentDelegate
import app.keyboard.KeyboardVisibilityStateObserver
import app.keyboard.KeyboardVisibilityPresenter
import app.ui.typography.TextStyles

class FeedbackEmailFragment: PluginFragment() {

    init {
        // These local delegates are resolved when the plugins below are built from them.
        val popDelegate: PopCountProvider by inject()
        val keyboardState: KeyboardVisibilityStateObserver by inject()
        val analyticsTracker: AppConfigSource by inject()
        PluginHost.addPlugins(
            this,
            PopBackStackFragmentDelegate(popDelegate),
            KeyboardVisibilityPresenter(keyboardState, this)
        )
    }
    /**
     * Assigned in onCreateView; reading it before the first view is created throws.
     */
    lateinit var viewModel: FeedbackViewModel

    private val userSession: UserSessionProvider by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing bundle or key makes the cast to a non-null String throw, so both arguments are
        // required.
        val feedbackType = this@FeedbackEmailFragment.arguments?.get("feedbackType") as String
        val feedbackBody = this@FeedbackEmailFragment.arguments?.get("feedbackText") as String

        // Resolves the injected provider before each argument is decoded.
        userSession
        val decodedBody = Json { ignoreUnknownKeys = true }
            .decodeFromString<String>(MiscUtils.decodeUrlBase64(feedbackBody))
        userSession
        // valueOf throws IllegalArgumentException unless the decoded text exactly matches a
        // FeedbackType constant name.
        val feedbackTypeEnum =
            FeedbackType.valueOf(
                Json { ignoreUnknownKeys = true }
                    .decodeFromString<String>(MiscUtils.decodeUrlBase64(feedbackType))
            )

        // The guard keeps the first ViewModel across repeated view creation, so arguments decoded
        // later do not reach it.
        if (!this::viewModel.isInitialized) {
            val feedbackViewModel: FeedbackViewModel by koinViewModel {
                parametersOf(feedbackTypeEnum, decodedBody)
            }
            viewModel = feedbackViewModel
        }
        return ComposeView(requireContext()).apply {
            setContent {
                FeedbackScreen(
                    viewModel,
                    get<TextStyles>(),
                )
            }
        }
    }
}
