/*
 * Koin definition that builds ResourceTimeFormatter, resolving its resources from the scope and
 * ignoring any supplied parameters.
 */
package app.injection

import app.format.ResourceTimeFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeatureDefinition : (Scope, ParametersHolder) -> ResourceTimeFormatter {
    override fun invoke(scope: Scope, params: ParametersHolder) = ResourceTimeFormatter(
        resources = scope.get()
    )
}
