/*
 * Turns a media browser service into a Completable of work done on it.
 */
package app.playback.notification

import app.core.function.CompletableMapper
import mediaservice.MediaBrowserServiceBase

interface MediaSessionSink : CompletableMapper<MediaBrowserServiceBase>
