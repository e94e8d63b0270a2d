/*
 * A switchMap step: a true flag subscribes to the given section stream, and a false flag replaces
 * it with one empty Optional, so switching off disposes the section subscription.
 */
package app.mymusic.offline

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import app.listitem.ListItem

class ShowSectionWhenEnabled(private val sectionObservable: Observable<Optional<ListItem.HorizontalScroller>>) :
        Function<Boolean, Observable<Optional<ListItem.HorizontalScroller>>> {
    override fun apply(isEnabled: Boolean): Observable<Optional<ListItem.HorizontalScroller>> {
        return if (isEnabled) sectionObservable else Observable.just(Optional.empty())
    }
}
