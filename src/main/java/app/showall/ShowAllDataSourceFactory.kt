/*
 * Factory for the ShowAllNavigator binding in ShowAllModule. It resolves a deep link handler, a
 * context and a category config from the scope and builds ShowAllNavigatorImpl from them.
 */
package app.showall

import android.content.Context
import app.talletia.ShowAllNavigatorImpl
import app.deeplink3.DeepLinkHandler
import um0.ParametersHolder
import app.contentpreview.CategoryConfig
import playqueue.Scope

internal object ShowAllDataSourceFactory : (Scope, ParametersHolder) -> ShowAllNavigatorImpl {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShowAllNavigatorImpl {
        val deepLinkHandler: DeepLinkHandler = scope.get()
        val context: Context = scope.get()
        val categoryConfig: CategoryConfig = scope.get()
        // Each lookup picks its binding by the declared variable type, so the order of the lookups
        // does not need to match the order of the constructor arguments.
        return ShowAllNavigatorImpl(context, categoryConfig, deepLinkHandler)
    }
}
