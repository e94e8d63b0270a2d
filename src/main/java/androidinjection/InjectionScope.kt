package androidinjection

import android.content.ComponentCallbacks
import app.di.KoinScopeResolver

/** The Koin scope of an Android component: KoinScopeResolver.scopeOf, as the image cache calls it. */
fun ComponentCallbacks.injectionScope(): xm0.d_2 = KoinScopeResolver.scopeOf(this)
