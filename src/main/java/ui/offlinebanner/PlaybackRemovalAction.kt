package ui.offlinebanner

class PlaybackRemovalAction(
    private val viewModel: PlaybackViewModel,
    private val trackId: String,
) : () -> Unit {
    /**
     * Invoking only forwards the stored track id to playbackTracker.accept.
     */
    override fun invoke() {
        viewModel.playbackTracker.accept(trackId)
    }
}
