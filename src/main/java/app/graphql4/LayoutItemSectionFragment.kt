package app.graphql4

import music.input.models.DisplayType

/**
 * One item of a layout page's group (fragment LayoutItemSectionFragment on LayoutItem): its link,
 * how it is shown, what it holds (content { pageItemId __typename }) and how often it refreshes.
 */
data class LayoutItemSectionFragment(
    val __typename: String,
    val layoutItemLinkFragment: LayoutItemLinkFragment,
    val displayType: DisplayType?,
    val content: LayoutItem?,
    val refreshFrequency: Int?,
)
