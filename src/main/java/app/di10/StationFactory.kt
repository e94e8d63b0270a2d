/*
 * Builds a StopHandler from the ArtistMetadataStore resolved in the scope; injection parameters
 * are ignored.
 */
package app.di10

import app.playback.intent.StopHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import metadata.ArtistMetadataStore

internal val StationFactory = { s: Scope, _: ParametersHolder ->
    StopHandler(s.get(clazz = ArtistMetadataStore::class))
}
