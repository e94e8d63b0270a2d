/*
 * Creates ProgressController's flag subject, seeded with false so that readers always get a value.
 */
package app.playback.progress

import io.reactivex.rxjava3.subjects.BehaviorSubject

internal val subjectInitializer: () -> BehaviorSubject<Boolean> = {
    BehaviorSubject.createDefault(false)
}
