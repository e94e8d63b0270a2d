/*
 * Creates a QueueActionEventMapper from a StringResolver and a CarModeFlow, each requested from
 * scope.a by class and cast, so a result of another type throws ClassCastException.
 */
package app.di16

import app.analytics2.QueueActionEventMapper
import app.daldezo.CarModeFlow
import app.strings.StringResolver

internal object ReportServiceFactory : Function2<xm0.d_2, um0.a_2, QueueActionEventMapper> {
    override fun invoke(scope: xm0.d_2, parametersHolder: um0.a_2): QueueActionEventMapper {
        return QueueActionEventMapper(
            scope.a(null, StringResolver::class, null) as StringResolver,
            scope.a(null, CarModeFlow::class, null) as CarModeFlow,
        )
    }
}
