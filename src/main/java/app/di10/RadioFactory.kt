/*
 * Wraps the ArtistMetadataStore resolved from the scope in a SessionOperatorWrapper; injection
 * parameters are ignored.
 */
package app.di10

import app.playback.intent.SessionOperatorWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import metadata.ArtistMetadataStore

internal val RadioFactory = { s: Scope, _: ParametersHolder ->
    SessionOperatorWrapper(s.get(clazz = ArtistMetadataStore::class))
}
