// Stand-in for the Cast SDK's device controller service (not served; Cast is a device) under the name
// that a shrinker gave it: F1 sends its command to the device.
package pb

interface i_2 {
    fun F1()
}
