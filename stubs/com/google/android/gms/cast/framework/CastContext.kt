// Stand-in for the Cast SDK's CastContext (play-services-cast-framework is not served; a Cast device
// is hardware): one per process, with its session manager, which follows the media router's selection.
package com.google.android.gms.cast.framework

import android.content.Context
import android.os.Bundle

class CastContext private constructor(context: Context) {
    val sessionManager = SessionManager()

    init {
        q6.i_2.d(context).a(q6.h_2(Bundle(), emptyList()), sessionManager.routeCallback, 0)
    }

    companion object {
        private var instance: CastContext? = null

        @JvmStatic
        @Synchronized
        fun getSharedInstance(context: Context): CastContext = instance ?: CastContext(context).also { instance = it }
    }
}
