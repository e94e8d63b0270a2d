/*
 * Reads the latest foreground flag, or false if none was emitted yet.
 */
package app.foreground

internal class AppForegroundStateProvider(private val source: ForegroundStateHolder) : ForegroundFlag {
    override fun get(): Boolean = source.foregroundSubject.value.value ?: false
}
