/*
 * Shows the battery optimization settings screen as a Compose view in a plugin-hosted fragment.
 * Construction registers two presenters with PluginHost in order: a battery optimization presenter
 * fed by an injected PowerStatusChecker, then a deep-link presenter. Each onCreateView decodes the
 * analytics breadcrumb and tags it with this screen. It creates the view model once with that
 * breadcrumb, registers the view model as a lifecycle plugin and passes it to
 * BatteryOptimizationScreen.
 */
package music.settings_ui.battery_optimization

import app.analytics.ExternalSource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import battery.BatteryOptimizationPresenter
import settings.batteryoptimization.BatteryOptimizationFragmentArgs
import settings.batteryoptimization.BatteryOptimizationScreen
import settings.batteryoptimization.BatteryOptimizationViewModel
import settings.batteryoptimization.JsonConfig
import settings.batteryoptimization.PowerStatusChecker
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

class BatteryOptimizationFragment : PluginFragment() {

    private val playerLazy: ContentPreviewPlayer by inject()

    /**
     * Once set it stays assigned for the fragment's lifetime, so later view recreations reuse the
     * same instance.
     */
    lateinit var viewModel: BatteryOptimizationViewModel

    init {
        val deepLinkProvider: DeepLinkProvider by inject()
        // Both delegates are read while the presenters are built, so Koin resolves the provider
        // and the checker during construction, before any view exists.
        val powerStatusChecker: PowerStatusChecker by inject()
        PluginHost.addPlugins(
            this,
            BatteryOptimizationPresenter(powerStatusChecker),
            DeepLinkPresenter(deepLinkProvider),
        )
    }

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args: BatteryOptimizationFragmentArgs by navArgs()
        // Resolves the injected player; its value is not used here
        val player = playerLazy
        // JsonConfig() is called and its result used as the Json builder action; the text from
        // decodeUrlBase64 must hold a JSON breadcrumb, or decodeFromString throws and view
        // creation fails.
        val breadcrumb = Json(builderAction = JsonConfig())
            .decodeFromString<AnalyticsNavigationBreadCrumb>(decodeUrlBase64(args.analyticsBreadCrumb))
        // Tags the breadcrumb with the battery source and the localized title; with no context
        // attached the title is an empty string.
        breadcrumb.updateView(ExternalSource.SETTINGS_BATTERY, context?.getString(R.string.SettingsBatteryOptimizationTitle) ?: "", null)

        // The view model is created once and kept across view recreations
        if (!::viewModel.isInitialized) {
            // Koin returns any instance already in the fragment's ViewModelStore, so this
            // breadcrumb only matters when the view model is first created.
            val lazyViewModel: BatteryOptimizationViewModel by viewModel { parametersOf(breadcrumb) }
            viewModel = lazyViewModel
        }
        // Executes on each view creation; viewModel is set by this point because the guard above
        // runs first.
        PluginHost.addPlugin(this, ViewModelPlugin(viewModel))
        // The inflater and container are unused since Compose draws the screen; TextStyles is
        // looked up from Koin inside the content lambda.
        return ComposeView(requireContext()).apply {
            setContent {
                BatteryOptimizationScreen(
                    viewModel = viewModel,
                    textStyles = get<TextStyles>(),
                )
            }
        }
    }

}
