/*
 * Builds a DefaultPlaybackTitles around the Context that s.a returns, ignoring the second
 * argument.
 */
package app.di15

import android.content.Context
import app.playback.titles.DefaultPlaybackTitles

val ContextFactoryDefinition: Function2<xm0.d_2, um0.a_2, DefaultPlaybackTitles> = { s, _ ->
    DefaultPlaybackTitles(s.a(null, Context::class, null))
}
