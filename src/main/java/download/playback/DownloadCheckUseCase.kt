/*
 * Contract for gating a play request on the download setting.
 */
package download.playback

import playrequest.PlayParams
import app.core.function.CompletableMapper

interface DownloadCheckUseCase : CompletableMapper<PlayParams>
