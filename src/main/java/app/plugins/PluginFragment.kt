package app.plugins

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.n_2

/**
 * This class implements the default lifecycle methods of the fragment and delegates them to [FragmentPlugin]s.
 * One of their purposes is to provide a way to collect together different aspects of UI within the same Activity.
 */
@Suppress("unused")
open class PluginFragment : n_2() , PluginHost {

    /**
     * Created lazily on first access. Dispatch follows insertion order.
     */
    final override val plugins: MutableList<FragmentPlugin> by lazy {
        ArrayList<FragmentPlugin>()
    }

    /**
     * Left open, unlike most overrides here, so subclasses may replace it.
     */
    override fun C(bundle: Bundle?) {
        super.C(bundle)
        dispatchCreate(bundle)
    }

    /**
     * Left open. The first non-null plugin view becomes the content, and null is returned if there
     * is none.
     */
    override fun D(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? =
        dispatchCreateView(inflater, group, bundle)

    @CallSuper
    final override fun E() {
        c0 = true
        dispatchStart()
    }

    @CallSuper
    final override fun F() {
        c0 = true
        dispatchResume()
    }

    @CallSuper
    final override fun L() {
        c0 = true
        dispatchPause()
    }

    @CallSuper
    override fun M() {
        c0 = true
        dispatchStop()
    }

    final override fun N(bundle: Bundle?) = dispatchSaveInstanceState(bundle)

    @CallSuper
    final override fun O() {
        c0 = true
        dispatchDestroyView()
    }

    @CallSuper
    final override fun P() {
        c0 = true
        dispatchDestroy()
    }

    final override fun Q(view: View, bundle: Bundle?) = dispatchViewCreated(view, bundle)

    @CallSuper
    final override fun R(bundle: Bundle?) {
        c0 = true
        dispatchActivityCreated(bundle)
    }

    /**
     * Adds and attaches each plugin whose type is not registered yet.
     */
    fun addPluginsIfAbsent(vararg newPlugins: FragmentPlugin) {
        for (plugin in newPlugins) {
            // Uniqueness is by runtime class, subclasses included. A second plugin of the same
            // class in one call is skipped, because each add happens before the next check.
            if (plugins.filterIsInstance(plugin.javaClass).isEmpty()) {
                plugins.add(plugin)
                // attach runs only once the plugin is in the list.
                plugin.attach()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        dispatchConfigurationChanged(newConfig)
        c0 = true
    }



}
