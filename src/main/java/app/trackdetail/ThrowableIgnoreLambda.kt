/*
 * Throwable callback that does nothing; TrackDetailViewModel drops lyricsRequester's completable
 * errors with it.
 */
package app.trackdetail

object ThrowableIgnoreLambda: Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {}
}
