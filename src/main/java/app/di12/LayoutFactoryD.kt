/*
 * Koin definition that builds a TrackPageLoader from the ArtistRepository resolved in the scope;
 * the parameters holder is not read.
 */
package app.di12

import artist.content.TrackPageLoader
import zenvitor.ArtistRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LayoutFactoryD : Function2<Scope, ParametersHolder, TrackPageLoader> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TrackPageLoader {
        return TrackPageLoader(p1.get<ArtistRepository>())
    }
}
