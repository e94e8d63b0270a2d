package lyricsearch

import app.landetec.TalveRelItem
import app.landetec.TalveRelItem.ItemType
import app.lyrics2.LyricsType
import app.playback.progress.ProgressPipelineApi
import com.e247.telmore.R
import io.reactivex.rxjava3.core.Observable
import resources.StringResolver

/**
 * The lyrics sheet's rows: synced lines marked played, playing or upcoming by the playing position (again each time
 * the playing line changes), static lines as they are, then the writer and the provider.
 */
class LyricsRowsSource(
    private val progress: ProgressPipelineApi,
    private val strings: StringResolver,
) : SearchResultsSource {

    override fun load(request: SearchRequest): Observable<List<TalveRelItem>> {
        val lyrics = request.lyrics
        val lines = lyrics.page.items
        val credits = listOfNotNull(lyrics.writer?.let { strings.resolve(R.string.LyricsWriter, it) }, lyrics.provider)
            .map { TalveRelItem.WriterProvider(it) }
        if (lyrics.type == LyricsType.STATIC) return Observable.just(lines.map { TalveRelItem.StaticLyric(it.line) } + credits)
        return progress.current().toObservable().concatWith(progress.observeProgress())
            // The playing line is the last one that has started; -1 before the first.
            .map { position -> lines.indexOfLast { it.startInMs != null && it.startInMs <= position.progressMillis } }
            .distinctUntilChanged()
            .map { playing ->
                lines.mapIndexed { index, line ->
                    val type = when {
                        index < playing -> ItemType.PLAYED
                        index == playing -> ItemType.HIGHLIGHT
                        else -> ItemType.UPCOMING
                    }
                    TalveRelItem.ActionItem(line.line, type) { request.onClick(line) }
                } + credits
            }
    }
}
