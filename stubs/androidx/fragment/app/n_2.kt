// Stands in for the fragment library's Fragment under the name that a shrinker gave it: the base of
// the app's fragments (app.plugins.PluginFragment). The real Fragment does the work; its lifecycle
// calls are handed to the shrunk names that the app overrides (C onCreate, D onCreateView, E onStop,
// F onResume, L onPause, M onStart, N onSaveInstanceState, O onDestroyView, P onDestroy,
// Q onViewCreated, R onActivityCreated), and the shrunk members that the app reads hand on to the
// real ones (E the arguments, c the default creation extras, s the view's lifecycle owner, T the
// activity, n the child fragment manager, k the transitions, x the view-model store).
// E is the stop and M the start as the app's plugins read them: most subscribe in their onStop
// (dispatched from M) and clear in onStart, and HomeFragment's M fetches the front page.
package androidx.fragment.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.p0_2
import androidx.lifecycle.viewmodel.CreationExtras

open class n_2 : Fragment(), p0_2 {
    /** Set by the overrides as the real fragment's "called super" flag; the real one checks its own. */
    @JvmField
    var c0 = false

    val E: Bundle? get() = arguments

    fun c(): CreationExtras = defaultViewModelCreationExtras

    fun s(): LifecycleOwner = viewLifecycleOwner

    fun T(): FragmentActivity = requireActivity()

    fun n(): FragmentManager = childFragmentManager

    fun k(): Transitions = Transitions()

    override fun x(): ViewModelStore = viewModelStore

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

    /** The fragment's transitions: i the enter, k the exit one, n whether enter may overlap exit. */
    inner class Transitions {
        var i: Any?
            get() = enterTransition
            set(value) { enterTransition = value }
        var k: Any?
            get() = exitTransition
            set(value) { exitTransition = value }
        var n: Boolean
            get() = allowEnterTransitionOverlap
            set(value) { allowEnterTransitionOverlap = value }
    }
}
