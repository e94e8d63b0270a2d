/*
 * Koin factory that builds a ContentPreviewCompletableFunction around the ContentPreviewSource
 * resolved from the current scope.
 */
package app.di.content

import app.contentsource.ContentPreviewSource
import app.usecase.ContentPreviewCompletableFunction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val serviceFactoryDefinition = fun Scope.(it: ParametersHolder): ContentPreviewCompletableFunction {
    return ContentPreviewCompletableFunction(get<ContentPreviewSource>())
}
