/*
 * Feeds the item list to a single ContentIxnoFenDelegate and derives each row id from the item's
 * uid.
 */
package music.contentsubscroller

import app.content.ixnofen.ContentIxnoFenListItem
import og.d_2

class ContentIxnoFenAdapter(
    val items: List<ContentIxnoFenListItem>,
    presenterFactory: ContentIxnoFenItemPresenterFactory
) : d_2<List<ContentIxnoFenListItem>>() {

    init {
        p()
        C.a(ContentIxnoFenDelegate(presenterFactory))
        D = items
    }

    override fun f(position: Int): Long {
        val item = (D as List<ContentIxnoFenListItem>)[position]
        // Equal uids give equal ids, and distinct uids can still collide because only the hash
        // code is kept.
        return item.uid.hashCode().toLong()
    }
}
