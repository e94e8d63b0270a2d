/*
 * Contract taking a toggle request and returning a Single of Boolean.
 */
package app.offlinedownload

import app.core.function.SingleMapper

interface DownloadToggleUseCase : SingleMapper<AskAndExecuteToggleDownloadableCollectionInDownloadsRequest, Boolean>
