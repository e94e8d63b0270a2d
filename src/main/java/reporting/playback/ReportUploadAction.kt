package reporting.playback

import music.input.models.ReportPlaybackInput
import app.core.function.CompletableMapper

/**
 * Maps a ReportPlaybackInput to a Completable; the implementation delegates to
 * RenvaNorLoader.
 */
interface ReportUploadAction : CompletableMapper<ReportPlaybackInput>
