/*
 * Each run pushes true into the shared airplane mode subject.
 */
package app.airplanemode.state

internal class AirplaneModeToggleImpl(private val toggle: AirplaneModeSubject) : AirplaneModeToggle {
    override fun run() {
        toggle.emit(true)
    }
}
