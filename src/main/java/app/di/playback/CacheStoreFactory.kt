/*
 * Builds a SharedPrefsModeReader whose only dependency, the SharedPreferences instance, is
 * obtained through s.a by class with null in the other positions.
 */
package app.di.playback

import android.content.SharedPreferences
import app.settings.appearance.SharedPrefsModeReader

internal object CacheStoreFactory : Function2<xm0.d_2, um0.a_2, SharedPrefsModeReader> {

    override fun invoke(s: xm0.d_2, p: um0.a_2): SharedPrefsModeReader =
        SharedPrefsModeReader(
            prefs = s.a(null, SharedPreferences::class, null)
        )
}
