// Stand-in for Koin for Android's androidContext() (org.koin.android.ext.koin) under the name that the app's
// definitions (app/di10) call it by: the Android context that the started container was given.
package fe

import android.content.Context
import org.koin.android.ext.koin.androidContext

object KoinScopeResolver {
    @JvmStatic
    fun resolve(scope: xm0.d_2): Context = scope.scope.androidContext()
}
