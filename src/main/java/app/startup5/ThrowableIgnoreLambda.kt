/*
 * Throwable callback that does nothing, so errors handed to it are silently dropped.
 */
package app.startup5

object ThrowableIgnoreLambda: Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {}
}
