/*
 * Builds a ResultSinkImpl around the PlaybackActionFlow that s.a returns; the second argument is
 * unused.
 */
package app.di15

import app.source2.ResultSinkImpl
import music.player.state.PlaybackActionFlow

internal val SearchPageFactoryDefinition: Function2<xm0.d_2, um0.a_2, ResultSinkImpl> = { s, _ ->
    ResultSinkImpl(s.a(null, PlaybackActionFlow::class, null))
}
