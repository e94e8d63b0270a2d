/*
 * Keeps a host's ordered plugin list and forwards each lifecycle event to every plugin in list
 * order. addPlugin skips plugins whose class is already represented, addPlugins appends
 * unconditionally, and both call attach after adding. The companion repeats these operations with
 * the host as an explicit first argument.
 */
package app.plugins

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface PluginHost{

    val plugins: MutableList<FragmentPlugin>

    fun addPlugin(plugin: FragmentPlugin){
        // filterIsInstance also matches subclasses, so adding a base-class plugin after a subclass
        // instance is skipped, while the reverse order adds both.
        val filtered = plugins.filterIsInstance(plugin::class.java)
        if (filtered.isEmpty()){
            plugins.add(plugin)
            plugin.attach()
        }
    }

    fun addPlugins(vararg newPlugins: FragmentPlugin) {
        // There is no duplicate check here: passing two plugins of the same class registers both,
        // and each gets attach.
        plugins.addAll(newPlugins)
        newPlugins.forEach {
            it.attach()
        }
    }

    fun dispatchConfigurationChanged(newConfig: Configuration) {
        plugins.forEach { it.onConfigurationChanged(newConfig) }
    }

    fun dispatchCreate(bundle: Bundle?){
        plugins.forEach { it.onCreate(bundle) }
    }

    fun dispatchStart(){
        plugins.forEach {it.onStart() }
    }

    fun dispatchResume(){
        plugins.forEach { it.onResume() }
    }

    fun dispatchPause() {
        plugins.forEach { it.onPause() }
    }

    fun dispatchStop() {
        plugins.forEach { it.onStop() }
    }

    fun dispatchSaveInstanceState(bundle: Bundle?) {
        plugins.forEach { it.onSaveInstanceState(bundle) }
    }

    fun dispatchDestroyView() {
        plugins.forEach { it.onDestroyView() }
    }

    fun dispatchDestroy() {
        plugins.forEach { it.onDestroy() }
    }

    fun dispatchViewCreated(view:View, bundle: Bundle?) {
        plugins.forEach { it.onViewCreated(view, bundle) }
    }

    fun dispatchActivityCreated(bundle: Bundle?) {
        // The bundle is not passed on, because onActivityCreated takes no arguments.
        plugins.forEach { it.onActivityCreated() }
    }

    fun dispatchCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // Returns the first non-null view, and plugins after it are not asked. For example, with
        // plugins A returning null, B returning a view, and C, only A and B run.
        plugins.forEach { plugin ->
            plugin.onCreateView(inflater, group, bundle)?.let { view ->
                return view
            }
        }
        return null
    }

    /** The host's calls with the host as first argument, as Java and the fragments' init blocks make them. */
    companion object PluginHostDispatch {
        @JvmStatic
        fun addPlugin(host: PluginHost, plugin: FragmentPlugin) = host.addPlugin(plugin)

        @JvmStatic
        fun addPlugins(host: PluginHost, vararg plugins: FragmentPlugin) = host.addPlugins(*plugins)

        /**
         * Behaves like addPlugin; register and install below behave like addPlugins.
         */
        fun attach(host: PluginHost, plugin: FragmentPlugin) = host.addPlugin(plugin)

        fun register(host: PluginHost, vararg plugins: FragmentPlugin) = host.addPlugins(*plugins)

        fun install(host: PluginHost, vararg plugins: FragmentPlugin) = host.addPlugins(*plugins)

        /** Added on each onCreateView, replacing the plugin of the same class from the previous view: every view gets its own plugin. */
        fun addViewPlugin(host: PluginHost, plugin: FragmentPlugin) {
            // Matches the exact class, unlike addPlugin, so subclass instances stay. Removing
            // before adding makes the new plugin last in the list.
            host.plugins.removeAll { it.javaClass == plugin.javaClass }
            host.addPlugins(plugin)
        }
    }
}

/** PluginHost.PluginHostDispatch under the name that some callers import. */
typealias PluginHostDispatch = PluginHost.PluginHostDispatch
