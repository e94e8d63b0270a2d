package app.plugins

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import com.e247.telmore.R
import com.google.android.material.bottomsheet.c_2
import androidx.activity.ComponentDialog

/**
 * Bottom sheet that implements the default lifecycle methods of the fragment and delegates them to [FragmentPlugin]s.
 * One of their purposes is to provide a way to collect together different aspects of UI within the same Activity.
 * On tablets the sheet takes half of the screen width.
 */
@Suppress("unused")
open class PluginBottomSheet : c_2() , DialogPluginHost {

    /**
     * Created lazily on first access, so plugins can be registered before any lifecycle call.
     * Dispatch follows the order of addition.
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
     * The content view is the first non-null view a plugin returns. If no plugin returns one, this
     * returns null.
     */
    final override fun D(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? =
        dispatchCreateView(inflater, group, bundle)

    @CallSuper
    override fun E() {
        c0 = true
        dispatchStart()
    }

    @CallSuper
    final override fun F() {
        super.F()
        applyTabletWidth()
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
        // The tablet width is applied again after the plugins have released their views.
        applyTabletWidth()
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
     * Throws ClassCastException if super.d0 returns a Dialog that is not a ComponentDialog. Plugins receive
     * the dialog before it is returned.
     */
    final override fun d0(bundle: Bundle?): Dialog {
        val dialog = super.d0(bundle)
        dispatchCreateDialog(dialog as ComponentDialog, bundle)
        return dialog
    }

    /**
     * On tablets the window takes half the screen width, so a 1600 px wide screen gives 800 px,
     * and the full height. Nothing happens when F0 or its window is null.
     */
    fun applyTabletWidth(){
        if (r().getBoolean(R.bool.is_tablet)){
            F0?.window?.setLayout(r().displayMetrics.widthPixels / 2, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    final override fun onCancel(dialog: DialogInterface){
        dispatchCancel(dialog)
    }

    /**
     * Plugins see the new configuration before the width is recomputed from r().
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        dispatchConfigurationChanged(newConfig)
        c0 = true
        applyTabletWidth()
    }

    @CallSuper
    final override fun onDismiss(dialog: DialogInterface){
        dispatchDismiss(dialog)
        super.onDismiss(dialog)
    }

}
