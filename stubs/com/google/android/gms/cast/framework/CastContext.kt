// Stand-in for the Cast SDK's CastContext (play-services-cast-framework is not served; a Cast device
// is hardware): one per process, with its session manager, which follows the media router's selection.
// As the SDK does, it takes its options from the OptionsProvider that the application's manifest names
// (OPTIONS_PROVIDER_CLASS_NAME) and asks the router for the routes of their receiver application.
package com.google.android.gms.cast.framework

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

class CastContext private constructor(context: Context) {
    val castOptions: CastOptions = optionsProvider(context).getCastOptions(context.applicationContext)
    val sessionManager = SessionManager()

    init {
        val categories = arrayListOf(kb.f.a(castOptions.receiverApplicationId)!!)
        val selector = q6.h_2(Bundle().apply { putStringArrayList("controlCategories", categories) }, categories)
        q6.i_2.d(context).a(selector, sessionManager.routeCallback, 0)
    }

    companion object {
        private const val OPTIONS_PROVIDER_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME"
        private var instance: CastContext? = null

        private fun optionsProvider(context: Context): OptionsProvider {
            val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            val name = metaData?.getString(OPTIONS_PROVIDER_KEY)
                ?: throw IllegalStateException("The manifest names no $OPTIONS_PROVIDER_KEY")
            return Class.forName(name).getDeclaredConstructor().newInstance() as OptionsProvider
        }

        @JvmStatic
        @Synchronized
        fun getSharedInstance(context: Context): CastContext = instance ?: CastContext(context).also { instance = it }
    }
}
