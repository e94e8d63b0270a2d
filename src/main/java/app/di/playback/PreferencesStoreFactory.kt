/*
 * Builds a SharedPrefsModeWriter whose only dependency, the SharedPreferences instance, is
 * obtained through s.a by class with null elsewhere.
 */
package app.di.playback

import android.content.SharedPreferences
import app.settings.appearance.SharedPrefsModeWriter

internal object PreferencesStoreFactory : Function2<xm0.d_2, um0.a_2, SharedPrefsModeWriter> {

    override fun invoke(s: xm0.d_2, p: um0.a_2): SharedPrefsModeWriter =
        SharedPrefsModeWriter(
            prefs = s.a(null, SharedPreferences::class, null)
        )
}
