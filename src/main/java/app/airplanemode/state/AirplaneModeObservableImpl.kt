/*
 * Builds its observable directly from the shared airplane mode subject's items.
 */
package app.airplanemode.state

internal class AirplaneModeObservableImpl(private val source: AirplaneModeSubject) : AirplaneModeObservable {
    override fun build() = source.observeItems()
}
