/*
 * Declares the per-track lyrics streams as RxJava singles: full lyrics, an optional string, and a
 * page of synced lyric items.
 */
package app.lyrics

import app.lyrics2.LyricItem
import app.lyrics2.Lyrics
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.Page
import java.util.Optional

interface LyricsService {
    fun observeLyrics(trackId: String): Single<Lyrics>
    fun observeCopyright(trackId: String): Single<Optional<String>>
    fun observeSyncedLyrics(trackId: String, after: String?, first: Int?): Single<Page<LyricItem>>
}
