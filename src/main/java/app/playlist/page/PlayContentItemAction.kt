/*
 * Calls saveTracks with the default queue add position.
 */
package app.playlist.page

import queue.QueueAddPosition

internal class PlayContentItemAction(
    private val viewModel: PlaylistPageViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.saveTracks(QueueAddPosition.Default)
    }
}
