package app.main.shell

import android.view.MenuItem

/**
 * The logged-out tab bar's login item: a tap asks for the login screen instead of switching tabs.
 */
class LoginMenuItemListener(private val delegate: MainActivityDelegate) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        delegate.loginStateUpdatePusher.run()
        return true
    }
}
