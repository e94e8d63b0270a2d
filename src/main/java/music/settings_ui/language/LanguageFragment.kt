/*
 * Builds the language settings screen as a Compose view, using the same breadcrumb flow as the
 * feedback screen. The encoded navigation argument is decoded into an
 * AnalyticsNavigationBreadCrumb, updated with the settings language source and a title, and passed
 * to LanguageViewModel. The view model is held in a lateinit field, so it is obtained once per
 * fragment instance and reused when the view is recreated. The fragment connects the view model's
 * back callback to the activity and hands the view model to LanguageScreen with the injected
 * TextStyles.
 */
package music.settings_ui.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.e247.telmore.R
import app.contentpreview.TransitionListener as PreviewTransitionListener
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import kotlinx.serialization.decodeFromString
import language.JsonConfig
import language.LanguageFragmentArgs
import language.LanguageScreen
import language.LanguageViewModel
import lifecycle.LifecycleObserver as ViewModelLifecyclePlugin
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.analytics.ExternalSource
import app.ui.typography.TextStyles
import j9.MiscUtils

class LanguageFragment : PluginFragment() {

    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LanguageViewModel

    private val transitionListener: PreviewTransitionListener by inject()

    init {
        // This local delegate is read as soon as it is passed to the presenter, so Koin resolves
        // DeepLinkProvider during fragment construction.
        val deepLinkProvider: DeepLinkProvider by inject()
        PluginHost.addPlugins(this, DeepLinkPresenter(deepLinkProvider))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resolves the injected listener before the screen is built
        transitionListener

        val args by navArgs<LanguageFragmentArgs>()

        val json = MiscUtils.buildJson(JsonConfig)

        // decodeFromString throws if the decoded text does not fit the breadcrumb's serializer,
        // and that exception stops the view from being created.
        val breadCrumb: AnalyticsNavigationBreadCrumb = json.decodeFromString(
            MiscUtils.decodeUrlBase64(encodedString = args.analyticsBreadCrumb)
        )

        val title = context?.getString(R.string.SettingsSoundQualityTitle) ?: ""

        breadCrumb.updateView(
            ExternalSource.SETTINGS_LANGUAGE,
            title,
            null
        )

        // The guard keeps the first view model when the view is recreated. On later calls the
        // newly decoded breadcrumb is updated but is never passed to the view model.
        if (!::viewModel.isInitialized) {
            val languageViewModel: LanguageViewModel by viewModel { parametersOf(breadCrumb) }
            viewModel = languageViewModel
        }

        PluginHost.addPlugin(this, ViewModelLifecyclePlugin(viewModel))

        // Reassigned on each view creation so the callback reaches the current activity. When the
        // fragment is detached, activity is null and the call does nothing.
        viewModel.onBackPressed = {
            activity?.onBackPressed()
        }

        return ComposeView(requireContext()).apply {
            setContent {
                LanguageScreen(
                    viewModel = viewModel,
                    textStyles = get<TextStyles>()
                )
            }
        }
    }
}
