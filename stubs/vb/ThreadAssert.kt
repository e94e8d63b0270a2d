// Stand-in for the Cast SDK's thread check (play-services-cast is not served): fails when called off
// the main thread.
package vb

import android.os.Looper

object ThreadAssert {
    @JvmStatic
    fun assertMainThread(message: String) {
        check(Looper.myLooper() == Looper.getMainLooper()) { message }
    }

    /** The check under the name that the shrunk code calls. */
    @JvmStatic
    fun d(message: String) = assertMainThread(message)
}

typealias l_2 = ThreadAssert
