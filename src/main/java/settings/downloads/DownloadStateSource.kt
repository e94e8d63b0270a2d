/*
 * Supplies a stream of DownloadState; DownloadQueueStateBuilder implements it.
 */
package settings.downloads

import settings.model.DownloadState

import app.core.function.ObservableSupplier as ObservableUseCase

interface DownloadStateSource : ObservableUseCase<DownloadState>
