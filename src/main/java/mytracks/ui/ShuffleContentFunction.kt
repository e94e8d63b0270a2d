/*
 * A shuffle callback that queues the view model's current tracks at the Shuffle position.
 */
package mytracks.ui

import queue.QueueAddPosition

class ShuffleContentFunction(
    private val viewModel: MyTracksViewModel
) : () -> Unit {


    override fun invoke() {
        viewModel.playTracks(QueueAddPosition.Shuffle)
    }
}
