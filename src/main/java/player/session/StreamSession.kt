package player.session

/**
 * The playing session as InactivityTracker tells it apart: a radio session carries the URL of its
 * FM stream.
 */
interface StreamSession {
    interface RadioSession : StreamSession {
        val fmStreamUrl: String
    }
}
