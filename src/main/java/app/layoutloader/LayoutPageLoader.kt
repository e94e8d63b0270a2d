/*
 * Declares loading of one layout page from its ContentLink.LayoutPage link.
 */
package app.layoutloader

import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

interface LayoutPageLoader {
    fun loadLayoutPage(layoutPage: ContentLink.LayoutPage): SingleResumeNext<*>
}
