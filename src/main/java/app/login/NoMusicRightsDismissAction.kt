/*
 * No-op callback used as the no-music-rights dialog's negative action.
 */
package app.login

object NoMusicRightsDismissAction : () -> Unit {
    override fun invoke() {}
}
