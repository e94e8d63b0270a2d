// Stand-in for androidx.mediarouter's MediaRouter (mediarouter is not served; its routes lead to Cast
// devices, which are hardware), under the name that a shrinker gave it: d gets the process's router.
package q6

import android.content.Context

class i_2 private constructor() {
    /** A media route; unselecting it leaves playback on the phone. */
    class h_2 {
        fun unselect() {}
    }

    companion object {
        private val router = i_2()

        @JvmStatic
        fun d(context: Context): i_2 = router
    }
}
