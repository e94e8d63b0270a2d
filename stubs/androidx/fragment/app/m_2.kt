// Stands in for the fragment library's DialogFragment under the name that a shrinker gave it: the
// base of the app's dialogs (app.plugins.PluginDialogFragment). The real DialogFragment does the
// work; its lifecycle calls are handed to the shrunk names that the app overrides (C onCreate,
// D onCreateView, E onStop, F onResume, L onPause, M onStart, N onSaveInstanceState, O onDestroyView,
// P onDestroy, Q onViewCreated, R onActivityCreated, d0 onCreateDialog); F0 is the dialog, r() the
// resources; g0 shows the dialog.
package androidx.fragment.app

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

open class m_2 : DialogFragment() {
    /** Set by the overrides as the real fragment's "called super" flag; the real one checks its own. */
    @JvmField
    var c0 = false

    /** The shown dialog (null before onCreateDialog), and the fragment's resources. */
    val F0: Dialog? get() = dialog

    fun r(): Resources = resources

    /** show(): adds the dialog to the manager under the tag. */
    fun g0(manager: androidx.fragment.app.FragmentManager, tag: String?) = show(manager, tag)

    open fun C(bundle: Bundle?) {}

    open fun D(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? = null

    open fun E() {}

    open fun F() {}

    open fun L() {}

    open fun M() {}

    open fun N(bundle: Bundle?) {}

    open fun O() {}

    open fun P() {}

    open fun Q(view: View, bundle: Bundle?) {}

    open fun R(bundle: Bundle?) {}

    open fun d0(bundle: Bundle?): Dialog = super.onCreateDialog(bundle)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = d0(savedInstanceState)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        C(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        D(inflater, container, savedInstanceState)

    override fun onStart() {
        super.onStart()
        M()
    }

    override fun onResume() {
        super.onResume()
        F()
    }

    override fun onPause() {
        super.onPause()
        L()
    }

    override fun onStop() {
        super.onStop()
        E()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        N(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        O()
    }

    override fun onDestroy() {
        super.onDestroy()
        P()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Q(view, savedInstanceState)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        super.onActivityCreated(savedInstanceState)
        R(savedInstanceState)
    }
}
