/*
 * Routes navigating up, navigating back and closing into one path. Each publishes Unit on the
 * navigation close subject, so observers receive the same signal for all three.
 */
package playlist.navigation

import app.createplaylist.NavigationCloseSubject
import app.rx.ZenvaLixConfig
import navigation.ArtistRadioConfig

class NavigateBackAction(private val navigator: NavigationCloseSubject) :
    NavigationAction, ZenvaLixConfig, ArtistRadioConfig {
    override fun navigateUp() = run()

    override fun navigateBack() = run()

    override fun close() = run()

    override fun run() {
        navigator.publish(Unit)
    }
}
