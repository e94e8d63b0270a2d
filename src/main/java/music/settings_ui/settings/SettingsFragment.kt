/*
 * Builds the main settings screen as a Compose view from an OpenSettingsRequest decoded from the
 * navigation arguments. The request's breadcrumb is marked with this screen and, on first view
 * creation, passed to a Koin-provided SettingsViewModel. Plugins receive the view model and the
 * requested setting, the view model's finish callback is routed to back navigation, and
 * SettingsScreen renders with the view model. Deep-link handling is attached once, at
 * construction.
 */
package music.settings_ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.e247.telmore.R
import app.deeplink3.DeepLinkPresenter
import app.deeplink3.DeepLinkProvider
import app.startup8.FragmentDelegate
import app.startup8.FragmentDelegateLoader
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lifecycle.LifecycleObserver
import music.navigation_api.domain.model.OpenSettingsRequest
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.settings4.SettingsFragmentArgs
import app.settings4.SettingsScreen
import app.settings4.SettingsViewModel
import app.analytics.ExternalSource
import app.contentpreview.TransitionListener
import app.ui.typography.TextStyles
import util.decodeNavArgument

class SettingsFragment : PluginFragment() {

    lateinit var viewModel: SettingsViewModel
    val settingsLazy = inject<TransitionListener>()
    
    init {
        // Runs during construction; reading value resolves the DeepLinkProvider from Koin at that
        // point.
        PluginHost.attach(this, DeepLinkPresenter(inject<DeepLinkProvider>().value))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Decoding throws if the argument is not valid JSON for OpenSettingsRequest; unknown keys
        // are ignored.
        val args : SettingsFragmentArgs by navArgs()
        val transitionListener = settingsLazy.value

        // The request is passed as an encoded JSON navigation argument
        val openSettingsRequest = Json { ignoreUnknownKeys = true }
            .decodeFromString<OpenSettingsRequest>(decodeNavArgument(args.openSettingsRequest))

        // The same breadcrumb object is later given to the view model, so it already carries this
        // screen's source and title. The title is empty when no context is available.
        openSettingsRequest.analyticsNavigationBreadCrumb.updateView(ExternalSource.SETTINGS, getContext()?.getString(R.string.SettingsTitle) ?: "", null)

        // Keeps the first view model across view recreation, so only the first decoded breadcrumb
        // becomes its parameter.
        if (!::viewModel.isInitialized) {
            val mViewModel by viewModel<SettingsViewModel> {
                parametersOf(openSettingsRequest.analyticsNavigationBreadCrumb)
            }
            viewModel = mViewModel
        }

        // FragmentDelegate is the only plugin given the requested setting from the request,
        // alongside the view model.
        addPlugins(
            FragmentDelegate(viewModel, openSettingsRequest.openSetting),
            FragmentDelegateLoader(viewModel),
            LifecycleObserver(viewModel),
        )

        // Reassigned on each view creation so the callback uses this fragment's current activity;
        // when the fragment is detached, activity is null and the call does nothing.
        viewModel.onFinished = {
            activity?.onBackPressed()
        }

        // requireContext throws if the fragment is not attached.
        return ComposeView(requireContext()).apply {
            setContent {
                SettingsScreen(
                    viewModel = viewModel,
                    textStyles = get<TextStyles>(),
                )
            }
        }
    }
}
