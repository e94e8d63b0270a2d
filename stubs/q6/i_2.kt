// Stand-in for androidx.mediarouter's MediaRouter (mediarouter is not served; its routes lead to Cast
// devices, which are hardware), under the name that a shrinker gave it: d gets the process's router,
// f the selected route (none: no Cast device is ever found here), c the global router whose s is
// that selected route, b its main-thread check.
package q6

import android.content.Context

class i_2 private constructor() {
    /** A media route; unselecting it leaves playback on the phone. */
    class h_2 {
        fun unselect() {}

        /** Whether this route plays on a Cast device. */
        fun c(): Boolean = false
    }

    /** The process's router state: [s] is the selected route. */
    class Global {
        @JvmField
        var s: h_2? = null
    }

    companion object {
        private val router = i_2()
        private val global = Global()

        @JvmStatic
        fun d(context: Context): i_2 = router

        @JvmStatic
        fun f(): h_2? = global.s

        @JvmStatic
        fun b() {}

        @JvmStatic
        fun c(): Global = global
    }
}
