package music.content_ui.recommendation_category_page.model

import app.listitem.ListItem
import music.content_api.contentItem.ContentLink
import music.page_ui.content_click.bus.ContentItemClickedEvent
import paging.PageProvider

/** A recommendation category page to load: its title, item clicks, parent link, paging and kind. */
data class RecommendationCategoryPageRequest(
    val title: String,
    val clickAction: (ContentItemClickedEvent) -> Unit,
    val parentLink: ContentLink,
    val pageProvider: PageProvider,
    val categoryType: RecommendationCategoryType
)

/** The page's list items and the time the data was cached. */
data class RecommendationCategoryPageResult(
    val items: List<ListItem>,
    val timestamp: Double
)
