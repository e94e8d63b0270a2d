/*
 * Error callback that drops every Throwable, and ContentClickHandler passes it as onError.
 */
package app.mymusic.nav

internal object SilentErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // Silently drop error.
    }
}
