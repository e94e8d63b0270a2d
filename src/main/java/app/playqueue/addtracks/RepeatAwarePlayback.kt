/*
 * Factory for a playback Completable, implemented by RepeatAwarePlaybackImpl with repeat-mode
 * handling.
 */
package app.playqueue.addtracks

import app.core.function.CompletableFactory

interface RepeatAwarePlayback : CompletableFactory
