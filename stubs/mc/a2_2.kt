// Stand-in for Google Play services' measurement flag supplier (not served; analytics is a service)
// under the name that a shrinker gave it: a gives the flag's value.
package mc

interface a2_2 {
    fun a(): Any?
}
