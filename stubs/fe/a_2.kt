// Stand-in for fe.a_2, Koin for Android's component extensions under a shrunk name: m is the
// Koin scope of a component (org.koin.android.ext.android.getKoinScope), F the started Koin.
@file:OptIn(KoinInternalApi::class)

package fe

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope

object a_2 {
    /** The started Koin (Koin's GlobalContext), null before it starts: t is its scope registry. */
    @JvmStatic
    val F: Started? get() = org.koin.core.context.GlobalContext.getOrNull()?.let { Started(it) }

    class Started(koin: org.koin.core.Koin) {
        val t: wm0.b_2 = wm0.b_2(xm0.d_2(koin.scopeRegistry.rootScope))
    }

    @JvmStatic
    fun m(component: ComponentCallbacks): xm0.d_2 = xm0.d_2(component.getKoinScope())
}
