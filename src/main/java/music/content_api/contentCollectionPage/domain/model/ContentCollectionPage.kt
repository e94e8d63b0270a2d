/*
 * Pairs a content type with one page of content previews, and the secondary constructor builds
 * that page from its flat arguments.
 */
package music.content_api.contentCollectionPage.domain.model

import content.ContentType
import music.content_api.contentItem.ContentPreview

data class ContentCollectionPage(
    val contentType: ContentType,
    val page: Page<ContentPreview>
) {
    /**
     * This yields the pointer string for a Reference cursor and null for Empty.
     */
    fun cursorPointer() = (page.cursor as? Cursor.Reference)?.pointer

    constructor(
        contentType: ContentType,
        hasNextPage: Boolean,
        endCursor: Cursor,
        previews: List<ContentPreview>
    ) : this(
        contentType = contentType,
        page =
        Page(
            hasNextPage = hasNextPage,
            cursor = endCursor,
            items = previews
        )
    )

    companion object
}
