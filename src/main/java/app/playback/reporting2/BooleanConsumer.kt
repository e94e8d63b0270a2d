/*
 * Result callback that accepts a Boolean and discards it without acting.
 */
package app.playback.reporting2

object BooleanConsumer : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {}
}
