/*
 * A play callback that queues the view model's current tracks at the Default position.
 */
package mytracks.ui

import queue.QueueAddPosition

class PlayContentFunction(
    private val viewModel: MyTracksViewModel
) : () -> Unit {


    override fun invoke() {
        viewModel.playTracks(QueueAddPosition.Default)
    }
}
