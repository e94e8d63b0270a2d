/*
 * Supplies a BehaviorSubject seeded with an empty route list, so it always holds a value.
 */
package app.cast

import app.navigation2.MediaRoute
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal object SubjectFactory : () -> BehaviorSubject<List<MediaRoute>> {
    override fun invoke(): BehaviorSubject<List<MediaRoute>> {
        return BehaviorSubject.createDefault(emptyList())
    }
}
