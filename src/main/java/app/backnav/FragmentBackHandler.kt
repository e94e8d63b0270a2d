/*
 * Routes the system back press to the fragment's BackNavigator once its view exists, and hands it
 * to the activity when the navigator has nothing left to go back to.
 */
package app.backnav

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.plugins.FragmentPlugin

class FragmentBackHandler(val fragment: Fragment, val backNavigator: BackNavigator) :
    FragmentPlugin {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an attached activity there is no dispatcher, so no callback is registered.
        val dispatcher = fragment.activity?.onBackPressedDispatcher ?: return
        // With the fragment as lifecycle owner, the dispatcher removes the callback when the
        // fragment is destroyed.
        dispatcher.addCallback(fragment, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (backNavigator.canGoBack()) {
                    backNavigator.goBack()
                } else {
                    // Stop intercepting so the activity performs its default back handling.
                    isEnabled = false
                    // The callback is already disabled, so this press reaches the next handler
                    // instead of coming back here.
                    fragment.activity?.onBackPressed()
                }
            }
        })
    }
}
