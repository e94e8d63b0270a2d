/*
 * Closed set of playback commands, Skip and Rewind, as stateless singletons, so a when over them
 * can be exhaustive.
 */
package music.player.state

sealed class PlaybackAction {

    object Skip : PlaybackAction()

    object Rewind : PlaybackAction()

}
