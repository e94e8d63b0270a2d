/*
 * Builds a ReadyGate for Koin from three dependencies, each resolved by its constructor
 * parameter's type, with a new gate per call.
 */
package app.di13

import app.playback.gate.ReadyGate
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScheduleSingleton : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(factory: Scope, parametersHolder: ParametersHolder): ReadyGate = ReadyGate(factory.get(), factory.get(), factory.get())
}
