/*
 * Passes each lyrics request straight to the LyricsDataSource given at construction and adds no
 * scheduling, caching or mapping. The SingleMap results are returned as Single, which SingleMap
 * extends.
 */
package app.lyrics

import app.lyrics2.LyricItem
import app.lyrics2.Lyrics
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.Page
import java.util.Optional

class LyricsServiceImpl(private val repository: LyricsDataSource) : LyricsService {
    override fun observeLyrics(trackId: String): Single<Lyrics> {
        return repository.getLyrics(trackId)
    }

    override fun observeCopyright(trackId: String): Single<Optional<String>> {
        return repository.getCopyright(trackId)
    }

    override fun observeSyncedLyrics(trackId: String, after: String?, first: Int?): Single<Page<LyricItem>> {
        return repository.getSyncedLyrics(trackId, after)
    }
}
