package lyricsreporting

import io.reactivex.rxjava3.core.Completable

/**
 * Records that lyrics were shown, so that a report of it is sent.
 */
interface TrackRepository {
    fun load(request: GetLyricsRequest): Completable
}
