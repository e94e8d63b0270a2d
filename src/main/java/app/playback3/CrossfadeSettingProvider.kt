/*
 * Resolves a SettingStreamSource by type from the Koin instance that KoinScopeResolver returns for
 * the callbacks.
 */
package app.playback3

import android.content.ComponentCallbacks
import app.collections.KoinScopeResolver
import app.settings.usecase.SettingStreamSource

class CrossfadeSettingProvider(private val callbacks: ComponentCallbacks) : () -> SettingStreamSource<*> {
    override fun invoke(): SettingStreamSource<*> {
        return KoinScopeResolver.getKoin(callbacks).get()
    }
}
