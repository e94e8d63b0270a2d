/*
 * Koin factory definition that builds a RenbeToInteractorImpl from four collaborators resolved
 * from the calling scope. The parameters holder is ignored, so values passed at lookup never reach
 * the instance.
 */
package garnerix

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.playqueue.addtracks.PlayerStateObservable
import strings.StringResolver
import app.format.TimeFormatter
import solvitix.RenbeToInteractorImpl
import radio.mappers.RenbeToMapperContract

internal object TrackPageServiceDefinition : Function2<Scope, ParametersHolder, RenbeToInteractorImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): RenbeToInteractorImpl = RenbeToInteractorImpl(
        requestBuilder = scope.get<PlayerStateObservable>(),
        trackSource = scope.get<RenbeToMapperContract>(),
        labelFormatter = scope.get<TimeFormatter>(),
        resources = scope.get<StringResolver>(),
    )
}
