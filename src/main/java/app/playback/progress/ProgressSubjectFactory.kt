/*
 * Builds the BehaviorSubject for ProgressPipeline.otherState, seeded with the default progress so
 * that it always holds a value.
 */
package app.playback.progress

import io.reactivex.rxjava3.subjects.BehaviorSubject
import playback3.PlaybackProgress

internal val progressSubjectFactory: () -> BehaviorSubject<PlaybackProgress> =
    { BehaviorSubject.createDefault(PlaybackProgress.createDefault()) }
