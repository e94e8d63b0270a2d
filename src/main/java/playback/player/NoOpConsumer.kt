/*
 * Discards every value; subscribes the progress pipeline without handling its items.
 */
package playback.player

object NoOpConsumer : (Any) -> Unit {
    override fun invoke(p1: Any) {}
}
