// Stand-in for androidx.mediarouter's global router (mediarouter is not served; a Cast device is
// hardware): with no device, the default route, the phone's own, is the only one.
package q6

object MediaSessionManager {
    class Router {
        val defaultRoute: i_2.h_2? = i_2.h_2()
    }

    private val router = Router()

    @JvmStatic
    fun ensureInitialized() {}

    @JvmStatic
    fun getRouter(): Router = router
}
