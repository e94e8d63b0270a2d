/*
 * Turns a media browser service into a Completable; MediaSessionUpdater implements it by following
 * status events.
 */
package app.playback.notification

import app.core.function.CompletableMapper
import mediaservice.MediaBrowserServiceBase

interface MediaSessionUpdateSink : CompletableMapper<MediaBrowserServiceBase>
