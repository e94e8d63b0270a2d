/*
 * Builds the add-profile screen as a Compose view inside a plugin fragment, registering
 * back-stack, keyboard-visibility and deep-link plugins in init. On the first onCreateView it
 * obtains a Koin view model seeded with an EntryPoint decoded from the navigation arguments. It
 * then hosts AddProfileScreen with that model and text styles resolved from Koin. The view model
 * field is assigned once and reused whenever the view is recreated.
 */
package music.profiles_ui.add_profile

import music.profiles_ui.add_profile2.AddProfileScreen
import music.profiles_ui.add_profile2.CreateProfileFragmentArgs
import music.profiles_ui.add_profile2.CreateProfileViewModel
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
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.plugins.PluginFragment
import navigation.popcount.PopBackStackFragmentDelegate
import navigation.popcount.PopCountProvider
import app.events.EntryPoint
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import music.profiles_ui.add_profile2.ProfileJsonConfig
import util.decodeNavArgument as decodeUrlBase64

class CreateProfileFragment : PluginFragment() {

    /**
     * Assigned only inside onCreateView, so reading it before the first view creation throws.
     */
    lateinit var viewModel: CreateProfileViewModel

    private val popCountProvider: PopCountProvider by inject()
    private val keyboardStateObserver: KeyboardVisibilityStateObserver by inject()
    private val deepLinkProvider: DeepLinkProvider by inject()

    init {
        addPlugins(
            PopBackStackFragmentDelegate(popCountProvider),
            KeyboardVisibilityPresenter(keyboardStateObserver, this),
            DeepLinkPresenter(deepLinkProvider),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This guard means argument decoding and the view-model lookup run only on the first view
        // creation, and later recreations reuse the stored model.
        if (!this::viewModel.isInitialized) {
            // The viewModel delegate is lazy, so reading it on the assignment below is what makes
            // the parameters lambda run.
            val model: CreateProfileViewModel by viewModel {
                // The view model receives the entry point decoded from the navigation arguments
                // (URL-safe Base64 of JSON, as ProfileDeepLinkHandlerImpl writes it).
                val args: CreateProfileFragmentArgs by navArgs()
                // The argument string is Base64-decoded first and then parsed as JSON with the
                // ProfileJsonConfig settings, and a failure in either step throws out of
                // onCreateView.
                parametersOf(Json(builderAction = ProfileJsonConfig).decodeFromString<EntryPoint>(decodeUrlBase64(args.EntryPoint)))
            }
            viewModel = model
        }
        // A new ComposeView is built on every call, and the inflater, container and
        // savedInstanceState are not used.
        val screenTitleContainer = ComposeView(requireContext())
        screenTitleContainer.setContent {
            AddProfileScreen(
                viewModel = viewModel,
                textStyles = get()
            )
        }
        return screenTitleContainer
    }
}
