/*
 * Runs by calling refresh on the injected ChangeListener session controller.
 */
package app.downloads.offline

import download.control.ChangeListener

internal class StopDownloadSessionActionImpl(private val sessionController: ChangeListener) :
    StopDownloadSessionAction {

    override fun run() {
        sessionController.refresh()
    }
}
