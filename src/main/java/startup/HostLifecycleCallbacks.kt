/*
 * Fragment plugin whose only behaviour is to make the host view model reload profiles when the
 * fragment stops. Every other lifecycle hook is either empty or just calls the interface default
 * through super, so the order in which the fragment calls them makes no difference here.
 */
package startup

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.plugins.FragmentPlugin
import profiles.manage.ManageProfilesViewModel

internal class HostLifecycleCallbacks(private val host: ManageProfilesViewModel): FragmentPlugin {
    override fun attach() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
    }

    override fun onActivityCreated() {
    }

    override fun onDestroy() {
    }

    /**
     * Returns null whatever super returns, so this plugin never supplies a view of its own.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return null
    }

    override fun onDestroyView() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * Runs on each stop, so repeated start and stop cycles call loadProfiles repeatedly.
     */
    override fun onStop() {
        host.loadProfiles()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
}
