/*
 * Action type whose implementation flips downloads between paused and running.
 */
package app.downloads.offline

import app.core.function.Action

interface DownloadIntentionAction : Action
