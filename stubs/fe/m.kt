// Stand-in for fe.m, the extension form of fe.a_2.m: the Koin scope of a component.
package fe

import android.content.ComponentCallbacks

fun ComponentCallbacks.m(): xm0.d_2 = a_2.m(this)
