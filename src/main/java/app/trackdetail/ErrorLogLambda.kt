/*
 * Prints a throwable's stack trace without rethrowing; TrackDetailViewModel's lyrics chain uses
 * it.
 */
package app.trackdetail

object ErrorLogLambda: Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
