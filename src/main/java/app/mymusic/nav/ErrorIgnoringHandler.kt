/*
 * Error callback that discards every Throwable it receives without logging or rethrowing.
 */
package app.mymusic.nav

internal object ErrorIgnoringHandler : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
    }
}
