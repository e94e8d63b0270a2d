/*
 * Hosts the manage-profiles Compose screen in a fragment whose behaviour is extended by plugins.
 * Construction registers deep-link, keyboard-visibility and back-stack plugins built from injected
 * dependencies. The first onCreateView then resolves the view model, adds a lifecycle plugin bound
 * to it, and returns a ComposeView that renders the screen with that model and the injected text
 * styles.
 */
package music.profiles_ui.manage_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import app.keyboard.KeyboardVisibilityPresenter
import app.keyboard.KeyboardVisibilityStateObserver
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import parameters.defaultParameters
import app.plugins.PluginFragment
import navigation.popcount.PopBackStackFragmentDelegate
import navigation.popcount.PopCountProvider
import profiles.manage.ManageProfilesScreen
import profiles.manage.ManageProfilesViewModel
import startup.HostLifecycleCallbacks
import app.ui.typography.TextStyles

class ManageProfileFragment : PluginFragment() {

    internal lateinit var viewModel: ManageProfilesViewModel

    init {
        val deepLinkProvider: DeepLinkProvider by inject()
        val keyboardVisibilityStateObserver: KeyboardVisibilityStateObserver by inject()
        val popCountProvider: PopCountProvider by inject()
        // The three dependencies are resolved here, as each is passed to its plugin's constructor,
        // so Koin must be able to supply them when the fragment is constructed.
        addPlugins(
            DeepLinkPresenter(deepLinkProvider),
            KeyboardVisibilityPresenter(keyboardVisibilityStateObserver, this),
            PopBackStackFragmentDelegate(popCountProvider),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onCreateView can run again for the same fragment when its view is recreated; this guard
        // keeps one view model and one HostLifecycleCallbacks plugin across those calls.
        if (!::viewModel.isInitialized) {
            val model = viewModel<ManageProfilesViewModel>(parameters = { defaultParameters() }).value
            viewModel = model
            addPlugin(HostLifecycleCallbacks(model))
        }

        return ComposeView(requireContext()).apply {
            setContent {
                ManageProfilesScreen(
                    viewModel,
                    get<TextStyles>(),
                )
            }
        }
    }

}
