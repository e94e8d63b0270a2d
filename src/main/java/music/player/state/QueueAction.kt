/*
 * Closed set of queue commands, Reset and Shuffle, as stateless singletons, so a when over them
 * can be exhaustive.
 */
package music.player.state

sealed class QueueAction {

    object Reset : QueueAction()

    object Shuffle : QueueAction()

}
