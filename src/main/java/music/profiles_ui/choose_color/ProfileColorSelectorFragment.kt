/*
 * Hosts the profile avatar page in a Compose view inside a plugin fragment that registers
 * back-stack and keyboard-visibility plugins when it is constructed. On the first onCreateView it
 * obtains its view model from Koin with no parameters, and later view recreations reuse it. The
 * page also receives a style object resolved from Koin.
 */
package music.profiles_ui.choose_color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.avatar.ProfileAvatarPage
import app.avatar.ProfileAvatarViewModel
import app.keyboard.KeyboardVisibilityPresenter
import app.keyboard.KeyboardVisibilityStateObserver
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.plugins.PluginFragment
import navigation.popcount.PopBackStackFragmentDelegate
import navigation.popcount.PopCountProvider

internal class ProfileColorSelectorFragment : PluginFragment() {

    /**
     * Set only in onCreateView, so reading it any earlier throws.
     */
    lateinit var viewModel: ProfileAvatarViewModel

    private val popCountProvider: PopCountProvider by inject()
    private val keyboardStateObserver: KeyboardVisibilityStateObserver by inject()

    init {
        addPlugins(
            PopBackStackFragmentDelegate(popCountProvider),
            KeyboardVisibilityPresenter(keyboardStateObserver, this),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the first view creation resolves the model, and later calls keep the stored
        // instance.
        if (!this::viewModel.isInitialized) {
            // parametersOf() passes an empty parameter list, and the lazy delegate resolves when
            // it is read below.
            val model: ProfileAvatarViewModel by viewModel { parametersOf() }
            viewModel = model
        }
        // A fresh ComposeView is created on each call, and the inflater and container are ignored.
        val screenTitleContainer = ComposeView(requireContext())
        screenTitleContainer.setContent {
            ProfileAvatarPage(
                viewModel = viewModel,
                style = get()
            )
        }
        return screenTitleContainer
    }
}
