/*
 * Maps a destination to a playback action. The search destination always yields SwipeAction, while
 * library and home keep the action given at construction.
 */
package playback.state2

import io.reactivex.rxjava3.functions.Function
import ui.navigation.Action
import ui.navigation.Destination
import ui.navigation.Destination.HomeDestination
import ui.navigation.Destination.LibraryDestination
import ui.navigation.Destination.SearchDestination

internal class ActionToStateReducer(
    private val current: Action,
) : Function<Destination, Action> {

    override fun apply(destination: Destination): Action =
        when (destination) {
            SearchDestination -> Action.SwipeAction
            LibraryDestination,
            HomeDestination -> current
        }

}
