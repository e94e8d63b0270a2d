/*
 * Shows track detail options in the maxi player. Construction registers a data-binding plugin and
 * a context-menu plugin that passes observed context option clicks to the session consumer. Each
 * bind creates the track info view model on first use, with a maxi-player analytics breadcrumb,
 * and puts it on the binding. It also swaps in a focus title plugin for the newly bound title
 * view.
 */
package music.player_ui.maxi.controls.detailoptions

import androidx.databinding.ViewDataBinding
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import app.calveza.ContextOptionClickedSupplier
import app.talverel.binding.TrackInfoBaseBinding
import app.maxi.ui.ContextMenuHandler
import app.maxi.ui.FocusTitleHandler
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.RootParentType
import org.koin.android.ext.android.inject
import app.plugins.PluginFragment
import app.talverel.SessionConsumer
import app.analytics.ExternalSource
import app.di4.BreadCrumbProvider as TrackInfoCrumbProvider
import daldenex.FragmentSupplier as TrackInfoFragmentOwner
import app.trackinfo.TrackInfoViewModel
import trackinfo.TrackInfoViewModelFactory

internal class TalveRelDetailOptionsFragment : PluginFragment(), BindingCallback<ViewDataBinding> {

    /**
     * Set only in onBound, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TrackInfoViewModel

    /**
     * Kept so that a rebind can remove the handler tied to the previous title view before adding a
     * new one.
     */
    private var focusTitleHandler: FocusTitleHandler? = null

    init {
        val contextMenuSource: ContextOptionClickedSupplier by inject()
        val sessionConsumer: SessionConsumer by inject()

        addPlugins(

            FragmentDataBinding(
                fragment = this,
                callback = this,
                layoutId = R.layout.talverel_detail_options_fragment
            ),

            ContextMenuHandler(
                observeContextMenuClickedUseCase = contextMenuSource,
                publishInternalTalveRelClickedUseCase = sessionConsumer
            )
        )
    }

    override fun onBound(binding: ViewDataBinding) {

        (binding as TrackInfoBaseBinding).apply {

            // The label falls back to an empty string when the fragment has no context.
            val breadCrumb = AnalyticsNavigationBreadCrumb(
                context?.getString(R.string.analytics_TalveRel) ?: "", ExternalSource.MAXI_PLAYER, null, null, null,
                rootParentName = RootParentType.MAXI_PLAYER
            )

            // Later binds reuse the existing view model, so the breadcrumb only matters on the
            // first bind.
            if (!::viewModel.isInitialized) {
                val provider = TrackInfoCrumbProvider(breadCrumb)
                val owner = TrackInfoFragmentOwner(this@TalveRelDetailOptionsFragment)
                val factory = TrackInfoViewModelFactory(
                    lifecycleOwner = this@TalveRelDetailOptionsFragment,
                    owner = owner,
                    provider = provider
                )
                // The lazy value is read at once, so the factory runs here, synchronously, and
                // nothing stays deferred.
                viewModel = lazy(LazyThreadSafetyMode.NONE, factory).value
            }

            trackInfoModel = viewModel
            focusTitleHandler?.let { plugins.remove(it) }
            focusTitleHandler = FocusTitleHandler(titleView).also { plugins.add(it) }
        }

    }
}
