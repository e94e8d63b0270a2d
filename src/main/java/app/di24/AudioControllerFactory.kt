/*
 * Builds a SystemVolumeSupplier around the AudioManager that Koin resolves from the scope each
 * time the lambda runs.
 */
package app.di24

import android.media.AudioManager
import app.playback.volume.SystemVolumeSupplier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AudioControllerFactory = { p0: Scope, p1: ParametersHolder -> SystemVolumeSupplier(p0.get(AudioManager::class, null, null)) }
