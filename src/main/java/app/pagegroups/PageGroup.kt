/*
 * Groups layout page items under a name; the public constructor always gives an empty name.
 */
package app.pagegroups

import java.util.ArrayList

import music.content_api.contentItem.ContentPreview

data class PageGroup private constructor(
    val name: String,
    val itemLayoutPreviews: List<ContentPreview.LayoutPageItem>
) {
    constructor(itemLayoutPreviews: List<ContentPreview.LayoutPageItem>) : this("", itemLayoutPreviews)
}
