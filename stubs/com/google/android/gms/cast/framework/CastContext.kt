// Stand-in for the Cast SDK's CastContext (play-services-cast-framework is not served; a Cast device
// is hardware): one per process, with its session manager.
package com.google.android.gms.cast.framework

import android.content.Context

class CastContext private constructor() {
    val sessionManager = SessionManager()

    companion object {
        private var instance: CastContext? = null

        @JvmStatic
        @Synchronized
        fun getSharedInstance(context: Context): CastContext = instance ?: CastContext().also { instance = it }
    }
}
