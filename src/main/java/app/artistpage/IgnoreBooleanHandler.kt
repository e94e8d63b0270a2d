/*
 * Receives a Boolean subscription result and discards it; used for favourite updates.
 */
package app.artistpage

internal object IgnoreBooleanHandler : (Boolean) -> Unit {
    override operator fun invoke(p1: Boolean) {}
}
