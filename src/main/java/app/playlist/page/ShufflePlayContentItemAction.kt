/*
 * Calls saveTracks with the shuffle queue add position instead of the default one.
 */
package app.playlist.page

import queue.QueueAddPosition

internal class ShufflePlayContentItemAction(
    private val viewModel: PlaylistPageViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.saveTracks(QueueAddPosition.Shuffle)
    }
}
