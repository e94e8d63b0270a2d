package app.plugins

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.m_2
import androidx.activity.ComponentDialog

/**
 * This class implements the default lifecycle methods of the dialog fragment and delegates them to [FragmentPlugin]s.
 * One of their purposes is to provide a way to collect together different aspects of UI within the same Activity.
 */
@Suppress("unused")
open class PluginDialogFragment : m_2(), DialogPluginHost {

    /**
     * Created lazily on first access. Plugins are dispatched in the order they were added.
     */
    final override val plugins: MutableList<FragmentPlugin> by lazy {
        ArrayList<FragmentPlugin>()
    }

    /**
     * Plugins are notified only after super.C has run.
     */
    final override fun C(bundle: Bundle?) {
        super.C(bundle)
        dispatchCreate(bundle)
    }

    /**
     * The first plugin that returns a non-null view supplies the content. If none does, this
     * returns null.
     */
    final override fun D(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? =
        dispatchCreateView(inflater, group, bundle)

    @CallSuper
    final override fun E() {
        c0 = true
        dispatchStart()
    }

    @CallSuper
    final override fun F() {
        super.F()
        dispatchResume()
    }

    @CallSuper
    final override fun L() {
        c0 = true
        dispatchPause()
    }

    @CallSuper
    final override fun M() {
        c0 = true
        dispatchStop()
    }

    /**
     * Plugins write their state into the bundle before super.N runs.
     */
    final override fun N(bundle: Bundle?) {
        dispatchSaveInstanceState(bundle)
        super.N(bundle)
    }

    @CallSuper
    final override fun O() {
        super.O()
        dispatchDestroyView()
    }

    @CallSuper
    final override fun P() {
        super.P()
        dispatchDestroy()
    }

    final override fun Q(view: View, bundle: Bundle?) = dispatchViewCreated(view, bundle)

    final override fun R(bundle: Bundle?) {
        super.R(bundle)
        dispatchActivityCreated(bundle)
    }

    /**
     * Throws ClassCastException if the dialog from super.d0 is not a ComponentDialog. Plugins receive it
     * before it is returned.
     */
    final override fun d0(bundle: Bundle?): Dialog {
        val dialog = super.d0(bundle)
        dispatchCreateDialog(dialog as ComponentDialog, bundle)
        return dialog
    }

    final override fun onCancel(dialog: DialogInterface){
        dispatchCancel(dialog)
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        dispatchConfigurationChanged(newConfig)
        c0 = true
    }

    /**
     * Plugins are notified before super.onDismiss runs.
     */
    @CallSuper
    final override fun onDismiss(dialog: DialogInterface){
        dispatchDismiss(dialog)
        super.onDismiss(dialog)
    }

}
