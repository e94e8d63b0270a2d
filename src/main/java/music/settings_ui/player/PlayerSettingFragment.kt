/*
 * Builds the player settings screen as a Compose view. On each view creation it decodes an
 * analytics breadcrumb from the navigation arguments, records this screen on it, and on first
 * creation hands it to a Koin-provided PlaybackSettingsViewModel. A lifecycle observer plugin ties
 * that view model to the fragment before PlayerSettingsContent renders with it. Deep-link handling
 * is attached once, when the fragment is constructed.
 */
package music.settings_ui.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.e247.telmore.R
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.settings.playback.PlaybackSettingsViewModel
import app.settings.playback.PlayerSettingFragmentArgs
import app.settings.playback.PlayerSettingsContent
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.analytics.ExternalSource
import app.contentpreview.TransitionListener
import app.ui.typography.TextStyles
import util.decodeNavArgument

class PlayerSettingFragment : PluginFragment() {

    lateinit var viewModel: PlaybackSettingsViewModel
    val settingsLazy = inject<TransitionListener>()

    init {
        // Runs during construction, before any view exists; reading value resolves the
        // DeepLinkProvider from Koin immediately rather than on first use.
        PluginHost.attach(this, DeepLinkPresenter(inject<DeepLinkProvider>().value))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The navArgs delegate reads the arguments bundle only when first accessed.
        // decodeFromString throws if the decoded text is not valid JSON for the breadcrumb, while
        // ignoreUnknownKeys lets extra fields through.
        val args : PlayerSettingFragmentArgs by navArgs()
        val transitionListener = settingsLazy.value

        // The breadcrumb is passed as an encoded JSON navigation argument
        val analyticsBreadCrumb = Json { ignoreUnknownKeys = true }
            .decodeFromString<AnalyticsNavigationBreadCrumb>(decodeNavArgument(args.analyticsBreadCrumb))

        // The breadcrumb is updated before it reaches the view model, so the view model receives
        // it already marked with this screen. The title falls back to an empty string when the
        // fragment has no context.
        analyticsBreadCrumb.updateView(ExternalSource.SETTINGS_PLAYER, getContext()?.getString(R.string.SettingsPlayer) ?: "", null)

        // onCreateView can run again when the view is recreated; this check keeps the first view
        // model, so breadcrumbs decoded later are not passed to it.
        if (!::viewModel.isInitialized) {
            val mViewModel by viewModel<PlaybackSettingsViewModel> {
                parametersOf(analyticsBreadCrumb)
            }
            // Reading the lazy delegate here creates the view model, with parametersOf supplying
            // the breadcrumb to its Koin definition.
            viewModel = mViewModel
        }

        addPlugins(LifecycleObserver(viewModel))

        // requireContext throws if the fragment is not attached.
        return ComposeView(requireContext()).apply {
            setContent {
                PlayerSettingsContent(
                    viewModel = viewModel,
                    textStyles = get<TextStyles>()
                )
            }
        }
    }
}
