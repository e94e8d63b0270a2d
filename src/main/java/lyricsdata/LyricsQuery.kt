package lyricsdata

/** Which lyrics were shown for which track: the lyrics report's request. */
typealias LyricsQuery = lyricsreporting.GetLyricsRequest
