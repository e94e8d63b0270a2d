/*
 * Throwable handler that accepts any error and does nothing with it.
 */
package app.playlist.page

internal object ThrowableNoOp : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) = Unit;
}
