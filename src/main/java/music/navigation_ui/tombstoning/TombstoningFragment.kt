/*
 * Shows the tombstoning title layout through a data-binding plugin and, once bound, sets the
 * binding's view state from a fragment-scoped view-model provider.
 */
package music.navigation_ui.tombstoning

import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import app.ui.bindings.TitleBinding
import app.plugins.PluginFragment
import app.viewstate.ViewState
import app.di.fragment.FragmentProvider
import app.di.fragment.FragmentViewModelProvider

class TombstoningFragment :
    PluginFragment(),
    BindingCallback<TitleBinding> {
    /**
     * The lazy is read immediately, so the provider is evaluated once per bind and its result is
     * cast to ViewState.
     */
    override fun onBound(binding: TitleBinding) {
        val fragmentProvider: FragmentProvider = FragmentProvider(this)
        binding.setViewState(
            lazy(
                LazyThreadSafetyMode.NONE,
                FragmentViewModelProvider(this, fragmentProvider)
            ).value as ViewState
        )
    }

    init {
        addPlugins(FragmentDataBinding(this, R.layout.tombstoning_fragment, this))
    }
}
