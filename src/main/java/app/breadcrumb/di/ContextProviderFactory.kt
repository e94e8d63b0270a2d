/*
 * Builds a SearchCompletableBuilder from the scope's DeepLinkHandler and Android Context, ignoring
 * any parameters. BreadcrumbModule serves it for SearchStateSource requests and builds a new one
 * each time.
 */
package app.breadcrumb.di

import android.content.Context
import app.deeplink3.DeepLinkHandler
import org.koin.core.parameter.ParametersHolder
import playqueue.Scope2
import app.search2.SearchCompletableBuilder

internal object ContextProviderFactory : (Scope2, ParametersHolder) -> SearchCompletableBuilder {

    override fun invoke(
        scope2: Scope2,
        parametersHolder: ParametersHolder,
    ): SearchCompletableBuilder {

        val handler = scope2.get<DeepLinkHandler>()
        val context = scope2.get<Context>()

        return SearchCompletableBuilder(
            repository = handler,
            context = context
        )
    }
}
