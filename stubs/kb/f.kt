// Stand-in for the Cast framework's CastMediaControlIntent (play-services-cast-framework is not served)
// under the name that a shrinker gave it: a is categoryForCast, the route category of a receiver app.
package kb

object f {
    @JvmStatic
    fun a(applicationId: String): String? = "com.google.android.gms.cast.CATEGORY_CAST/$applicationId"
}
