/*
 * Builds a DownloadAwareQueueSource from a BooleanSupplier and two different PlaybackStateSource
 * types.
 */
package app.di10

import app.downloads.stop.BooleanSupplier
import download.playback.DownloadAwareQueueSource
import player.remote.PlaybackStateSource

object LyricsDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        // The second argument is the imported player.remote PlaybackStateSource; the third is
        // player.control's, written with its full name to keep the two apart.
        return DownloadAwareQueueSource(
            p1.a(null, BooleanSupplier::class, null) as BooleanSupplier,
            p1.a(null, PlaybackStateSource::class, null) as PlaybackStateSource,
            p1.a(null, player.control.PlaybackStateSource::class, null) as player.control.PlaybackStateSource,
        )
    }
}
