package lyricsreports;

/** The store of the lyrics reports that wait to be sent; sent reports are deleted by id in a transaction. */
public final class LyricsReportStore {
}
