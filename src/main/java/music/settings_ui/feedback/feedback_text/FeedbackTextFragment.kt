/*
 * Builds a Compose feedback text screen inside a fragment that hosts plugins. Construction
 * registers back-stack, keyboard-visibility and deep-link plugins. onCreateView then decodes the
 * navigation argument into FeedbackTextParameters and creates the view model once from its
 * feedback type and breadcrumb. It also records the settings-feedback view on that breadcrumb,
 * adds a lifecycle plugin for the view model and returns a ComposeView that shows
 * FeedbackTextScreen.
 */
package music.settings_ui.feedback.feedback_text

import app.analytics.ExternalSource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import app.keyboard.KeyboardVisibilityPresenter
import app.keyboard.KeyboardVisibilityStateObserver
import app.plugins.PluginFragment
import com.e247.telmore.R
import app.config.AppConfigSource
import app.contentpreview.TransitionListener as FeedbackService
import feedback.text.FeedbackTextFragmentArgs
import feedback.text.FeedbackTextScreen
import feedback.text.FeedbackTextViewModel
import feedback.text.JsonConfig
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver
import navigation.popcount.PopBackStackFragmentDelegate
import navigation.popcount.PopCountProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import j9.MiscUtils

class FeedbackTextFragment: PluginFragment()  {

    lateinit var viewModel: FeedbackTextViewModel

    private val feedbackService: FeedbackService by inject()

    private val analyticsTracker: AppConfigSource by inject()

    /**
     * Plugins are added in the initializer, so they are present before any lifecycle callback
     * runs. The by inject() delegates are local, so each one is resolved only when its value is
     * read as an argument to addPlugins.
     */
    init {
        val popCountProvider: PopCountProvider by inject()
        val keyboardVisibilityStateObserver: KeyboardVisibilityStateObserver by inject()
        val deepLinkProvider: DeepLinkProvider by KoinJavaComponent.inject<DeepLinkProvider>(DeepLinkProvider::class.java)
        this.addPlugins(
            PopBackStackFragmentDelegate(popCountProvider),
            KeyboardVisibilityPresenter(keyboardVisibilityStateObserver, this),
            DeepLinkPresenter(deepLinkProvider)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args: FeedbackTextFragmentArgs by navArgs()
        // Resolves the injected service before the view is built.
        feedbackService
        // The navigation argument carries the parameters as Base64-encoded JSON.
        val parameters: FeedbackTextParameters = Json(builderAction = JsonConfig).decodeFromString<FeedbackTextParameters>(
            MiscUtils.decodeUrlBase64(args.feedBackTextParameters)
        )
        // The guard keeps a view model that already exists when the view is rebuilt, so a later
        // onCreateView does not replace it with one built from newly decoded parameters.
        if (!::viewModel.isInitialized) {
            viewModel = viewModel<FeedbackTextViewModel> { parametersOf(parameters.feedbackType, parameters.analyticsNavigationBreadCrumb) }.value
        }
        // The title falls back to an empty value when no context is attached to the fragment.
        parameters.analyticsNavigationBreadCrumb.updateView(
            ExternalSource.SETTINGS_FEEDBACK,
            context?.getString(R.string.SettingsFeedbackTitle) ?: "",
            null
        )
        // Registers the view model with the fragment through a LifecycleObserver plugin.
        this.addPlugin(LifecycleObserver(viewModel))
        return ComposeView(requireContext()).apply {
            setContent {
                FeedbackTextScreen(
                    viewModel=viewModel,
                    config=analyticsTracker,
                )
            }
        }
    }
}
