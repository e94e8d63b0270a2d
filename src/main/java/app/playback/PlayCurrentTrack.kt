/*
 * A distinct CompletableFactory type, so injection can tell this completable apart from others.
 */
package app.playback

import app.core.function.CompletableFactory

interface PlayCurrentTrack : CompletableFactory
