/*
 * Records when and how a download session stopped, with an optional failure reason.
 */
package soltanex.music.downloads_api.data.model

import java.util.UUID
import time.Timestamp

data class DownloadSession(
    val sessionId: String = UUID.randomUUID().toString(),
    val stopTime: Timestamp,
    val stopState: DownloadSessionStopState,
    val anyFailureReason: DownloadSessionFailureReason? = null,
)
