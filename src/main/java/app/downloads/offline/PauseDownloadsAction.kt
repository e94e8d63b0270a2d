/*
 * Action that records a paused intention and stops the session.
 */
package app.downloads.offline

import app.core.function.Action

internal interface PauseDownloadsAction : Action
