/*
 * Pairs a group name with each layout page item's loaded content collection page.
 */
package app.pagegroups

import music.content_api.contentItem.ContentPreview

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

data class PublicPageGroup(
    val name: String,
    val itemLayoutPreviews: Map<ContentPreview.LayoutPageItem, ContentCollectionPage>
)
