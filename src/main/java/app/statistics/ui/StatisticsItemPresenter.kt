/*
 * Defines the closed set of page models the statistics pager can show. Each model carries a
 * stableKey that StatisticsItemsAdapter hashes into its item id. Every key starts with the page
 * index and title, so two pages that differ only in position still get different keys.
 */
package app.statistics.ui

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentPreview

sealed class StatisticsItemPresenter(val stableKey: String) {
    class ContentStatisticsItemPresenter constructor(
        val title: String,
        val subtitle: String,
        val index: Int,
        val backgroundImageUrl: String,
        val coverUrl: String?,
        val contentTitle: String,
        val contentSubtitle: String,
        val contentPreview: ContentPreview,
        val contentClickAction: (ContentItemClickedEvent) -> Unit,
        val cornerRadius: Float
    ) : StatisticsItemPresenter("$index$title${contentPreview.contentLink.id}")

    class NameValueStatisticsItemPresenter constructor(val title: String, val subtitle: String,index: Int, val backgroundImageUrl: String, nameValues: List<Pair<String, String>>) : StatisticsItemPresenter("$index$title$subtitle") {
        /**
         * Flattens at most the first three pairs into fixed fields, and missing pairs become empty
         * strings. With two pairs, thirdName and thirdValue are empty. Any fourth pair is dropped.
         */
        val firstName = nameValues.getOrNull(0)?.first ?: ""
        val firstValue = nameValues.getOrNull(0)?.second ?: ""
        val secondName = nameValues.getOrNull(1)?.first ?: ""
        val secondValue = nameValues.getOrNull(1)?.second ?: ""
        val thirdName = nameValues.getOrNull(2)?.first ?: ""
        val thirdValue = nameValues.getOrNull(2)?.second ?: ""
    }
    class TextStatisticItemPresenter(
        index: Int,
        val title: String,
        val subtitle: String,
        val backgroundImageUrl: String,
        val text: String
    ) : StatisticsItemPresenter("$index$title$subtitle")
}
