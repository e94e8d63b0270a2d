package mytracks.ui

import app.player.command.QueueAddPosition

class PlayContentFunction(
    private val viewModel: MyTracksViewModel
) : () -> Unit {


    /**
     * Plays the current track list from the start via playTracks.
     */
    override fun invoke() {
        viewModel.playTracks(QueueAddPosition.Play)
    }
}
