/*
 * Declares per-track lyrics reads: full lyrics, an optional string from getCopyright, and pages of
 * synced lyric items after an optional cursor.
 */
package app.lyrics

import app.lyrics2.Lyrics
import app.lyrics2.LyricItem
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentCollectionPage.domain.model.Page
import java.util.Optional

interface LyricsDataSource {
    fun getLyrics(trackId: String): SingleMap<*, Lyrics>

    fun getCopyright(trackId: String): SingleMap<*, Optional<String>>

    fun getSyncedLyrics(trackId: String, after: String?): SingleMap<*, Page<LyricItem>>
}
