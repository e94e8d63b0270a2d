/*
 * Koin definition that builds a ContentPreviewStore backed by the PreviewRepository resolved from
 * the current scope.
 */
package app.di.content

import app.chartpage.preview.ContentPreviewStore
import app.previews.PreviewRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val serviceSingleDefinition = fun Scope.(it: ParametersHolder): ContentPreviewStore {
    return ContentPreviewStore(
        get<PreviewRepository>(),
    )
}
