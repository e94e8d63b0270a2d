/*
 * Shows the profile-editing screen as a Compose view inside a plugin-enabled fragment. At
 * construction it registers back-stack, keyboard-visibility and deep-link plugins. On view
 * creation it decodes the navigation argument into a request and builds the view model from it
 * once, so later view recreations reuse the same view model.
 */
package music.profiles_ui.edit_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import app.contentpreview.TransitionListener
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import app.profile.edit.EditProfileFragmentArgs
import app.profile.edit.EditProfileScreen
import app.profile.edit.EditProfileViewModel
import app.keyboard.KeyboardVisibilityPresenter
import app.keyboard.KeyboardVisibilityStateObserver
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import music.profiles_ui.edit_profile.model.NavigateToEditProfileRequest
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import app.plugins.PluginFragment
import app.plugins.PluginHost
import navigation.popcount.PopBackStackFragmentDelegate
import navigation.popcount.PopCountProvider
import util.decodeNavArgument as decodeUrlBase64

class EditProfileFragment : PluginFragment() {

    /**
     * Set only in onCreateView when not yet initialized, so a recreated view keeps the first
     * instance and its first request.
     */
    lateinit var viewModel: EditProfileViewModel

    private val userSession: TransitionListener by inject()

    /**
     * Runs at construction, so the plugins are attached before any lifecycle callback; each Koin
     * inject delegate resolves lazily.
     */
    init {
        val popCountProvider: PopCountProvider by inject()
        val keyboardVisibilityStateObserver: KeyboardVisibilityStateObserver by inject()
        val deepLinkProvider: DeepLinkProvider by inject()
        PluginHost.addPlugins(
            this,
            PopBackStackFragmentDelegate(popCountProvider),
            KeyboardVisibilityPresenter(keyboardVisibilityStateObserver, this),
            DeepLinkPresenter(deepLinkProvider)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args by navArgs<EditProfileFragmentArgs>()
        // Resolves the injected instance before the arguments are read
        userSession
        // The argument string is decoded first, then parsed as JSON; extra keys are ignored, but
        // malformed JSON or missing fields throw.
        val navigateToEditProfileRequest = Json { ignoreUnknownKeys = true }.decodeFromString<NavigateToEditProfileRequest>(
            decodeUrlBase64(args.navigateToEditProfileRequest)
        )
        if (!::viewModel.isInitialized) {
            // parametersOf hands the decoded request to the view model definition; value forces
            // the lazy delegate at once.
            viewModel = koinViewModel<EditProfileViewModel> {
                parametersOf(navigateToEditProfileRequest)
            }.value
        }
        return ComposeView(requireContext()).apply {
            setContent {
                // The second argument is resolved from Koin by the parameter type.
                EditProfileScreen(viewModel = viewModel, get())
            }
        }
    }
}
