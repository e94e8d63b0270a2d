/*
 * Builds a new GraphQlService over an HttpClient taken from the Scope.
 */
package app.di6

import app.network.HttpClient
import app.network.rx.GraphQlService
import j9.MiscUtils
import um0.ParametersHolder
import playqueue.Scope

object GraphQlServiceFactory : Function2<Scope, ParametersHolder, GraphQlService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GraphQlService {
        // Unlike most requests in these factories, a receives a qualifier built from the
        // GRAPH_QL_NOT_AUTHORISED string rather than null.
        return GraphQlService(p1.a(null, HttpClient::class, MiscUtils.createQualifier("GRAPH_QL_NOT_AUTHORISED")))
    }
}
