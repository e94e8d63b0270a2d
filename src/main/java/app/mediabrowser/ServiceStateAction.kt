package app.mediabrowser

/**
 * Every repeat-mode emission calls connector.run(); the value is ignored.
 */
internal class ServiceStateAction(private val playbackService: PlaybackService) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        playbackService.connector.run()
    }
}
