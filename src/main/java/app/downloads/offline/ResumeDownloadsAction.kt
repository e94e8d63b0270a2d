/*
 * Action that sets downloads to run whenever conditions allow.
 */
package app.downloads.offline

import app.core.function.Action

interface ResumeDownloadsAction : Action
