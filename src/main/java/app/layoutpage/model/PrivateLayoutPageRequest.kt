/*
 * Pairs a layout page link with a Boolean focus stream, leaving out LayoutPageRequest's
 * breadcrumb, id and callback.
 */
package app.layoutpage.model


import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.core.Observable

data class PrivateLayoutPageRequest(
    val layoutPageLink: ContentLink.LayoutPage,
    val frontPageInFocusObservable: Observable<Boolean>,
)
