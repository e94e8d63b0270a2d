// Stand-in for the Cast SDK's API features (not served; Cast is a device) under the name that a
// shrinker gave them: F is the feature that a device controller call needs.
package kb

class l0_2(val name: String) {
    companion object {
        @JvmField
        val F = l0_2("cast")
    }
}
