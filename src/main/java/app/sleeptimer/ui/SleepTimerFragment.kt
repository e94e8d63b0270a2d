/*
 * Shows the sleep timer as a bottom sheet whose behaviour comes from plugins registered at
 * construction: a data-binding plugin for R.layout.sleeptimer_fragment and a SleepTimerSheet fed
 * from the scope. When binding completes, onBound hands the view model to the layout.
 */
package app.sleeptimer.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.plugins.PluginBottomSheet
import app.plugins.PluginHost
import app.sleeptimer.state.SleepTimerActionSupplier as SleepTimerState
import app.sleeptimer.ui3.SleepTimerSheet
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import app.viewmodel.createViewModel
import com.e247.telmore.R
import timerbindings.SleepTimerFragmentBinding
import app.di.KoinScopeResolver

class SleepTimerFragment : PluginBottomSheet(), BindingCallback<ViewDataBinding> {

    /**
     * Built on first access, normally from onBound; mode NONE takes no lock, so it is only safe to
     * read from one thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel(
            modelClass = SleepTimerViewModel::class,
            viewModelStore = viewModelStore,
            extras = defaultViewModelCreationExtras as MutableCreationExtras,
            scope = KoinScopeResolver.scopeOf(this),
            handleProvider = null
        )
    }

    /**
     * Runs at construction, so both plugins are registered before any lifecycle callback reaches
     * the fragment.
     */
    init {
        PluginHost.addPlugins(
            this,
            FragmentDataBinding(this, R.layout.sleeptimer_fragment, this, true),
            SleepTimerSheet(
                KoinScopeResolver.scopeOf(this).get<SleepTimerState>(null, SleepTimerState::class, null)
            )
        )
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * The cast holds only while the layout passed to FragmentDataBinding generates
     * SleepTimerFragmentBinding; any other binding throws ClassCastException here.
     */
    override fun onBound(binding: ViewDataBinding) {
        (binding as SleepTimerFragmentBinding).viewModel = viewModel
    }
}
