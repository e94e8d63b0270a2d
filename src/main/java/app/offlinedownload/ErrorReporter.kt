package app.offlinedownload

/** The offline-download helper that EditPlaylistViewModel is handed; it calls none of its members. */
interface ErrorReporter
