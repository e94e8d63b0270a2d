/*
 * Creates the empty PublishSubject that carries pushed progress in ProgressPipeline.
 */
package app.playback.progress

import io.reactivex.rxjava3.subjects.PublishSubject
import playback3.PlaybackProgress

internal val subjectFactory: () -> PublishSubject<PlaybackProgress> = { PublishSubject.create() }
