/*
 * Rebuilds a Lyrics value from a template, keeping its metadata and replacing its page with the
 * supplied list of lines.
 */
package app.lyrics3

import app.lyrics2.LyricItem as LyricsLine
import app.lyrics2.Lyrics
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentCollectionPage.domain.model.Page

class LyricsMapper<T : List<LyricsLine>, R : Lyrics>(private val template: Lyrics) : Function<T, R> {
  override fun apply(value: T): R {
    // The new page uses Cursor.Empty and false, with the whole list as its content.
    return Lyrics(
      template.id,
      template.type,
      Page(Cursor.Empty, false, value), template.provider,
      template.writer, template.publisher
    ) as R
  }
}
