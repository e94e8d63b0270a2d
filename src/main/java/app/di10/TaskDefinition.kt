/*
 * Koin definition that builds an ActionWrapper around the ArtistMetadataStore resolved from the
 * scope each time Koin runs it.
 */
package app.di10

import app.playback.intent.ActionWrapper
import metadata.ArtistMetadataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TaskDefinition : Function2<Scope, ParametersHolder, ActionWrapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ActionWrapper {
        val artistMetadataStore = p1.get<ArtistMetadataStore>()
        return ActionWrapper(artistMetadataStore)
    }
}
