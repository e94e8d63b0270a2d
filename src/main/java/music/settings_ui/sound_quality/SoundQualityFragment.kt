/*
 * Fragment that shows the sound quality settings as a Compose screen. Each time the view is
 * created, it decodes an analytics breadcrumb from the navigation arguments and stamps it with the
 * sound quality source and the localized title. It then passes the breadcrumb to a Koin view
 * model, which is created once per fragment instance. The view model is attached as a plugin next
 * to the deep link presenter that was added at construction, and it backs the screen's content.
 */
package music.settings_ui.sound_quality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.e247.telmore.R
import app.contentpreview.TransitionListener as ContentPreviewSettings
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import music.analytics.model.AnalyticsNavigationBreadCrumb
import util.decodeNavArgument
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.plugins.PluginFragment
import app.analytics.ExternalSource
import app.settings.soundquality.JsonConfigurer
import app.settings.soundquality.SoundQualityFragmentArgs
import app.settings.soundquality.SoundQualityScreen
import app.settings.soundquality.SoundQualityViewModel
import app.ui.typography.TextStyles
import lifecycle.LifecycleObserver as ViewModelPlugin

class SoundQualityFragment : PluginFragment() {

    private val deepLinkProvider by inject<DeepLinkProvider>()

    private val soundQualitySettings by inject<ContentPreviewSettings>()

    internal lateinit var viewModel: SoundQualityViewModel

    init {
        // Reading deepLinkProvider here resolves its lazy injection while the fragment is being
        // constructed, before any view exists.
        addPlugin(DeepLinkPresenter(deepLinkProvider))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Resolves the injected settings before the navigation arguments are read.
        soundQualitySettings
        val args = navArgs<SoundQualityFragmentArgs>().value
        // The raw argument goes through decodeNavArgument first and is then parsed with a Json
        // configured by JsonConfigurer. A malformed breadcrumb throws here and aborts view
        // creation.
        val analyticsBreadCrumb = Json(builderAction = JsonConfigurer)
            .decodeFromString<AnalyticsNavigationBreadCrumb>(decodeNavArgument(args.breadcrumb))

        // This mutates the decoded breadcrumb. If the fragment has no context, the title falls
        // back to an empty string.
        analyticsBreadCrumb.updateView(
            ExternalSource.SETTINGS_SOUND_QUALITY,
            context?.getString(R.string.SettingsSoundQualityTitle) ?: "",
            null,
        )

        // The first view model is kept across view recreations, so breadcrumbs decoded on later
        // recreations are not passed to it.
        if (!::viewModel.isInitialized) {
            viewModel = viewModel<SoundQualityViewModel> {
                parametersOf(analyticsBreadCrumb)
            }.value
        }

        addPlugin(ViewModelPlugin(viewModel))

        // TextStyles is resolved from Koin when the composition runs, not when the view is
        // created.
        return ComposeView(requireContext()).apply {
            setContent {
                SoundQualityScreen(
                    accountSettings = viewModel,
                    textStyles = get<TextStyles>()
                )
            }
        }
    }
}
