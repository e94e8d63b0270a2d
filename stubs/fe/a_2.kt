// Stand-in for fe.a_2, Koin for Android's component extensions under a shrunk name: m is the
// Koin scope of a component (org.koin.android.ext.android.getKoinScope).
@file:OptIn(KoinInternalApi::class)

package fe

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope

object a_2 {
    @JvmStatic
    fun m(component: ComponentCallbacks): xm0.d_2 = xm0.d_2(component.getKoinScope())
}
