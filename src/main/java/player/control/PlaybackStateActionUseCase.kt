/*
 * CompletableFactory type for the queue-result-driven command in PlaybackStateAction.
 */
package player.control

import app.core.function.CompletableFactory

interface PlaybackStateActionUseCase : CompletableFactory
