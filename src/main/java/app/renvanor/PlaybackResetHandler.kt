/*
 * Resets reporting by clearing the reporting source each time it runs.
 */
package app.renvanor

import reporting.api.ReportingSource

class PlaybackResetHandler(private val reportApi: ReportingSource) : PlaybackResetAction {
    
    override fun run() {
        return reportApi.clear()
    }
}
