package app.mymusic.offline

import usecase.ObservableProvider

/**
 * Streams whether the downloads list is empty.
 */
interface DownloadsEmptyStateProvider : ObservableProvider<Boolean>
