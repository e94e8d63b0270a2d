/*
 * Builds a ResultProviderImpl around the PlaybackActionFlow that s.a returns; the second argument
 * is unused.
 */
package app.di15

import app.source2.ResultProviderImpl
import music.player.state.PlaybackActionFlow

internal val SearchHelperFactoryDefinition: Function2<xm0.d_2, um0.a_2, ResultProviderImpl> = { s, _ ->
    ResultProviderImpl(s.a(null, PlaybackActionFlow::class, null))
}
