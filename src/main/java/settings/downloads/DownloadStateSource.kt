package settings.downloads

import settings.model.DownloadState

import usecase.ObservableUseCase

/**
 * Supplies the download queue screen state as a stream.
 */
interface DownloadStateSource : ObservableUseCase<DownloadState>
