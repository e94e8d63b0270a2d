// Stand-in for the Cast SDK's OptionsProvider (play-services-cast-framework is not served): the
// application's class, named by its manifest, that gives the cast context its options.
package com.google.android.gms.cast.framework

import android.content.Context

interface OptionsProvider {
    fun getCastOptions(context: Context): CastOptions

    fun getAdditionalSessionProviders(context: Context): List<SessionProvider>?
}
