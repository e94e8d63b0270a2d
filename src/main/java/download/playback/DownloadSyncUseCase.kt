/*
 * Contract for gating a play request on a download flag.
 */
package download.playback

import playrequest.PlayParams
import app.core.function.CompletableMapper

interface DownloadSyncUseCase : CompletableMapper<PlayParams>
