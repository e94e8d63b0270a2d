package playlist.navigation

import app.createplaylist.NavigationCloseSubject

/**
 * Signals a close by publishing Unit; subscribers react to the emission alone.
 */
class NavigateBackAction(private val navigator: NavigationCloseSubject) :
    NavigationAction {
    override fun run() {
        navigator.publish(Unit)
    }
}
