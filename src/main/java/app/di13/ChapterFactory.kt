/*
 * Builds a QueueLoader for Koin from two dependencies, each resolved by the type of its
 * constructor parameter.
 */
package app.di13

import app.queue3.QueueLoader
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChapterFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(factory: Scope, parametersHolder: ParametersHolder): QueueLoader {
        return QueueLoader(factory.get(), factory.get())
    }
}
