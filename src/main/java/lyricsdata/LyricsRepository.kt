package lyricsdata

import io.reactivex.rxjava3.core.Completable

/** Keeps the lyrics that were shown for a track. */
interface LyricsRepository {
    fun save(query: LyricsQuery): Completable
}
