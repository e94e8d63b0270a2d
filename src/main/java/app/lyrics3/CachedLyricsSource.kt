/*
 * Loads lyrics for an id, then uses LyricsRetryMapper to fetch every synced line and rebuild the
 * result.
 */
package app.lyrics3

import app.lyrics.LyricsService
import app.lyrics2.Lyrics
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap

class CachedLyricsSource(val api: LyricsService) : LyricsSourceContract {

  override fun map(param: String): Single<Lyrics> {
    // Flat-maps the first response so the returned Single emits the fully assembled Lyrics.
    return SingleFlatMap(api.observeLyrics(param), LyricsRetryMapper(this, param))
  }
}
