/*
 * Koin definition that builds a NotAuthorisedRepository whose client is resolved under the
 * "GRAPH_QL_NOT_AUTHORISED" qualifier; call parameters are ignored.
 */
package app.di5

import j9.MiscUtils
import playqueue.Scope2
import org.koin.core.parameter.ParametersHolder
import graphql.NotAuthorisedRepository

object NotAuthorisedGraphQlFactory: (Scope2, ParametersHolder) -> NotAuthorisedRepository {

    override fun invoke(scope: Scope2, parameters: ParametersHolder) = NotAuthorisedRepository(
        client = scope.get(
            qualifier = MiscUtils.createQualifier("GRAPH_QL_NOT_AUTHORISED")
        )
    )
}
