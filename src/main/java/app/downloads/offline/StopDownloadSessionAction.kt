/*
 * Action that asks the download session controller to refresh.
 */
package app.downloads.offline

import app.core.function.Action

interface StopDownloadSessionAction : Action
