/*
 * Builds the favorites load Completable by delegating straight to the repository's
 * buildCompletable.
 */
package favorites

import io.reactivex.rxjava3.core.Completable

class ContentBuilderImpl(val repository: ContentRepository) : ContentBuilder {
    override fun build(): Completable = this.repository.buildCompletable()
}
