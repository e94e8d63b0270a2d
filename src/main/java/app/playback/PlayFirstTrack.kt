/*
 * Contract for the Completable action that PlayFirstTrackImpl builds.
 */
package app.playback

import app.core.function.CompletableFactory

interface PlayFirstTrack : CompletableFactory
