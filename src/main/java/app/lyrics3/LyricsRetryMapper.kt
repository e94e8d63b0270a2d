/*
 * Given a first Lyrics response, collects all synced lyric lines through a paginator starting from
 * that response's page, then merges them back into a copy of it.
 */
package app.lyrics3

import app.lyrics2.LyricItem as LyricsLine
import app.lyrics2.Lyrics
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import paging.Paginator as RetryOperator
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class LyricsRetryMapper(private val service: CachedLyricsSource, private val id: String) : Function<Lyrics, Single<Lyrics>> {
  override fun apply(lyrics: Lyrics): Single<Lyrics> {
    // Each page request calls observeSyncedLyrics with the same lyrics id plus the cursor and
    // count the paginator supplies.
    val lines = RetryOperator { cursor: String, count: Int -> service.api.observeSyncedLyrics(id, cursor, count) }
      .fetchAll(lyrics.page, 1_000)
    // The original response is the template, so id, type, provider, writer and publisher are
    // carried over.
    return SingleMap(lines, LyricsMapper<List<LyricsLine>, Lyrics>(lyrics))
  }
}
