package lyricsreporting

import io.reactivex.rxjava3.core.Completable
import lyricsdata.LyricsRepository

/**
 * Records that lyrics were shown, so that a report of it is sent; the synced lyrics sheet saves the same record.
 */
interface TrackRepository : LyricsRepository {
    fun load(request: GetLyricsRequest): Completable

    override fun save(query: GetLyricsRequest): Completable = load(query)
}
