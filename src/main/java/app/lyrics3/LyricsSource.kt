package app.lyrics3

import app.lyrics.LyricsService
import io.reactivex.rxjava3.core.Single
import java.util.Optional

class LyricsSource(private val api: LyricsService) : OptionalLyricsSource {
  override fun map(param: String): Single<Optional<String>> {
    return api.observeCopyright(param)
  }
}
