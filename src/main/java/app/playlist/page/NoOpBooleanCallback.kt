/*
 * Boolean callback with an empty body, for places that require a handler.
 */
package app.playlist.page

internal object NoOpBooleanCallback : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {}
}
