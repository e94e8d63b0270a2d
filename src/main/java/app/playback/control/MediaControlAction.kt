/*
 * Builds the Completable for a media control request; MediaControlActionImpl implements it.
 */
package app.playback.control

import app.core.function.CompletableFactory

interface MediaControlAction : CompletableFactory
