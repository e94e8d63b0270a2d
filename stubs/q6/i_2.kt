// Stand-in for androidx.mediarouter's MediaRouter (mediarouter is not served; its routes lead to Cast
// devices, which are hardware), under the name that a shrinker gave it: d gets the process's router,
// a adds a route callback for a selector, f the selected route (the phone's while no Cast route is), c the
// global router whose s is the selected Cast route (none while the phone plays), b its main-thread check. It offers two routes: the
// phone's own (the default) and one Cast device, "Stue-TV"; selecting a route tells the callbacks.
package q6

import android.content.Context

class i_2 private constructor() {
    /** A route callback (MediaRouter.Callback): providers a-c, routes added/removed/changed d-f, g a selection. */
    abstract class a_2 {
        open fun a(router: i_2, provider: g_2) {}
        open fun b(router: i_2, provider: g_2) {}
        open fun c(router: i_2, provider: g_2) {}
        open fun d(route: h_2?, router: i_2) {}
        open fun e(route: h_2?, router: i_2) {}
        open fun f(route: h_2?, router: i_2) {}
        open fun g(router: i_2, route: h_2?, type: Int) {}
    }

    /** A route provider (its routes are this router's). */
    class g_2

    /**
     * A media route: [id], [name], [description], the device's [deviceType] (0 the phone, 1 a TV,
     * 2 a speaker, 3 a speaker group); selecting it makes it the one that plays.
     */
    class h_2(
        val id: String = "DEFAULT_ROUTE",
        val name: String = "Telefon",
        val description: String? = null,
        val deviceType: Int = 0,
    ) {
        val isDefault: Boolean get() = deviceType == 0

        /** The phone's route is selected while no Cast route is. */
        val isSelected: Boolean get() = if (isDefault) global.s == null else global.s === this

        /** 0 disconnected, 1 connecting, 2 connected: a Cast route connects at once when it is selected. */
        val connectionState: Int get() = if (!isDefault && isSelected) 2 else 0

        fun select() = router.select(this)

        /** Unselecting leaves playback on the phone. */
        fun unselect() = router.select(defaultRoute)

        /** Whether this route plays on a Cast device. */
        fun c(): Boolean = !isDefault
    }

    /** The process's router state: [s] is the selected Cast route. */
    class Global {
        @JvmField
        var s: h_2? = null
    }

    private val callbacks = mutableListOf<a_2>()

    /** The phone's route and the Cast devices found. */
    val routes: List<h_2> get() = listOf(defaultRoute, castDevice)

    /** Adds a callback (MediaRouter.addCallback); the selector's categories and the flags are the device's. */
    fun a(selector: q6.h_2, callback: a_2, flags: Int) {
        if (callback !in callbacks) callbacks.add(callback)
    }

    /** The routes that changed (the one that played and the selected one) are told, then the selection. */
    private fun select(route: h_2) {
        val previous = global.s ?: defaultRoute
        global.s = if (route.isDefault) null else route
        callbacks.toList().forEach {
            it.f(previous, this)
            it.f(route, this)
            it.g(this, route, 3)
        }
    }

    companion object {
        private val router = i_2()
        private val global = Global()
        private val defaultRoute = h_2()
        private val castDevice = h_2("cast-stue-tv", "Stue-TV", "Chromecast", 1)

        @JvmStatic
        fun d(context: Context): i_2 = router

        @JvmStatic
        fun f(): h_2? = global.s ?: defaultRoute

        @JvmStatic
        fun b() {}

        /** h: the media session that the router's remote routes take their volume keys from; kept by the device. */
        @JvmStatic
        fun h(session: android.support.v4.media.session.MediaSessionCompat) {}

        @JvmStatic
        fun c(): Global = global
    }
}
