package playlist.navigation

import app.createplaylist.NavigationCloseSubject
import app.rx.ZenvaLixConfig

/**
 * Signals a close by publishing Unit; subscribers react to the emission alone.
 */
class NavigateBackAction(private val navigator: NavigationCloseSubject) :
    NavigationAction, ZenvaLixConfig {
    override fun navigateUp() = run()

    override fun run() {
        navigator.publish(Unit)
    }
}
