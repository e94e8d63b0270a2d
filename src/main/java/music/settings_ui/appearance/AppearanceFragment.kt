/*
 * Shows the appearance settings screen as a Compose view inside a plugin-hosted fragment. At
 * construction it registers a deep-link presenter with PluginHost. Each onCreateView decodes the
 * analytics breadcrumb from the navigation arguments and tags it with this screen. It then builds
 * the view model once with that breadcrumb, registers it as a lifecycle plugin and hands it to
 * AppearanceScreen.
 */
package music.settings_ui.appearance

import app.analytics.ExternalSource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import app.settings.appearance.AppearanceFragmentArgs
import app.settings.appearance.AppearanceScreen
import app.settings.appearance.AppearanceSettingsViewModel
import app.settings.appearance.JsonConfig
import com.e247.telmore.R
import app.contentpreview.TransitionListener as ContentPreviewPlayer
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import util.decodeNavArgument as decodeUrlBase64
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.ui.typography.TextStyles
import lifecycle.LifecycleObserver as ViewModelPlugin

class AppearanceFragment : PluginFragment() {

    private val playerLazy: ContentPreviewPlayer by inject()

    /**
     * Public lateinit; it must be assigned before the plugin and the composable read it, which the
     * guard in onCreateView ensures the first time a view is created.
     */
    lateinit var viewModel: AppearanceSettingsViewModel

    init {
        // Building the presenter reads this delegate, so Koin resolves the provider during
        // construction and the presenter is registered before any view exists.
        val deepLinkProvider: DeepLinkProvider by inject()
        PluginHost.addPlugins(this, DeepLinkPresenter(deepLinkProvider))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args: AppearanceFragmentArgs by navArgs()
        // Resolves the injected player; its value is not used here
        val player = playerLazy
        // The argument text goes through decodeUrlBase64 and is then parsed as JSON with the
        // JsonConfig builder; malformed input makes decodeFromString throw, so view creation
        // fails.
        val breadcrumb = Json(builderAction = JsonConfig)
            .decodeFromString<AnalyticsNavigationBreadCrumb>(decodeUrlBase64(args.analyticsBreadCrumb))
        // With no context attached the title falls back to an empty string instead of failing.
        breadcrumb.updateView(ExternalSource.SETTINGS_APPEARANCE, context?.getString(R.string.SettingsAppearanceTitle) ?: "", null)

        // The view model is created once and kept across view recreations
        if (!::viewModel.isInitialized) {
            // Koin keys this to the fragment's ViewModelStore, so the breadcrumb parameter only
            // takes effect when no instance exists yet.
            val lazyViewModel: AppearanceSettingsViewModel by viewModel { parametersOf(breadcrumb) }
            viewModel = lazyViewModel
        }
        // Runs on every onCreateView, after the guard, so viewModel is always assigned here.
        PluginHost.addPlugin(this, ViewModelPlugin(viewModel))
        // The inflater and container go unused because the whole UI is Compose; TextStyles is
        // fetched from Koin when the content composes.
        return ComposeView(requireContext()).apply {
            setContent {
                AppearanceScreen(
                    viewModel = viewModel,
                    textStyles = get<TextStyles>(),
                )
            }
        }
    }
}
