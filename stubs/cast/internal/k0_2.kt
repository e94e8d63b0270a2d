// Stand-in for the Cast SDK's client (not served; Cast is a device) under the name that a shrinker
// gave it: y gives the device controller service that it is bound to.
package cast.internal

open class k0_2(private val service: pb.i_2?) : sb.a_2.e_2 {
    fun y(): pb.i_2? = service
}
