package app.plugins

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Hosts call these in the order plugins were added. onCreateView may not be called when an earlier
 * plugin already returned a view.
 */
interface FragmentPlugin{

    /**
     * Called when the plugin is added to a host.
     */
    fun attach() {}

    /** Called when the plugin is taken off its host. */
    fun detach() {}

    // Default no-op hooks
    fun requireNewConfig(newConfig: Configuration) {}
    /**
     * Empty default bodies, so implementers may override only what they need.
     */
    fun requireInflater(inflater: LayoutInflater) {}
    fun requireOutState(outState: Bundle){}
    fun requireView(view: View){}

    /**
     * In PluginBottomSheet this is called before the tablet width is applied again.
     */
    fun onConfigurationChanged(newConfig: Configuration) {}

     /**
     * Saves information about the current state of the host fragment, bundle
     * can be used in onCreate, onViewCreated and others
     */
    fun onSaveInstanceState(bundle: Bundle?) {}

    /**
     * Returns the view of the contents of the plugin that is to be rendered in the fragment.
     * The host uses the first non-null view returned by its plugins.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     *
     * @return the inflated view of the contents of the plugin, unless it has no view.
     */
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null


    /**
     * Called when the host fragment is created.
     */
    fun onCreate(savedInstanceState: Bundle?) {}


    /**
     * Called when the host fragment's view has been created.
     * @param view The view of the host fragment
     * @param savedInstanceState If non-null, this fragment is being
     * re-constructed from a previous saved state as given here.
     */
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    /**
     * Called when the host fragment is resumed.
     */
    fun onResume() {}

    /**
     * Called when the host fragment's activity has been created.
     */
    fun onActivityCreated() {}

    /**
     * Called when the host fragment is paused.
     */
    fun onPause() {}

    /**
     * Called when the host fragment is started.
     */
    fun onStart() {}


    /**
     * Called when the host fragment is stopped.
     */
    fun onStop() {}

    /**
     * Called when the plugin host is destroyed. To release any resources
     */
    fun onDestroy() {}

    /**
     * Called when the view is destroyed. Any binding to the view should be released here.
     */
    fun onDestroyView() {}

    /** The hooks that implementers call on the host's arguments; like the require hooks above, they do nothing. */
    object FragmentPluginDefaults {
        fun requireNewConfig(newConfig: Configuration?) {}
        fun requireInflater(inflater: LayoutInflater?) {}
        fun requireView(view: View?) {}
        fun requireOutState(outState: Bundle?) {}
    }
}
