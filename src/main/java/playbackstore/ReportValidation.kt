package playbackstore

import music.input.models.ReportPlaybackInput

/**
 * Whether a playback report is worth uploading: a report with no played seconds is not.
 */
sealed class ReportValidation {
    object Invalid : ReportValidation()

    data class Valid(val input: ReportPlaybackInput) : ReportValidation()
}
