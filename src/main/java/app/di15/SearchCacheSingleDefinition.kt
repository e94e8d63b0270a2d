/*
 * Creates a new PlaybackActionFlow on each call and ignores both lambda arguments.
 */
package app.di15

import music.player.state.PlaybackActionFlow

val SearchCacheSingleDefinition: Function2<xm0.d_2, um0.a_2, PlaybackActionFlow> = { _, _ ->
    PlaybackActionFlow()
}
