package app.listitem

import logging.ErrorLogger
import queue.RenbeToQueueItem

data class PlayableContentFromPage(
    val playableContent: RenbeToQueueItem.Item,
    val indexMap: Map<Int, Int>
) {

    /**
     * Returns null for a page index with no entry, logging it instead of throwing.
     */
    fun mapIndex(index: Int): Int? {
        val mappedIndex = indexMap[index]
        if (mappedIndex == null) {
            val exception = NullPointerException("Index not wrapped correctly")
            ErrorLogger.logError(exception, null)
        }
        return mappedIndex
    }

    companion object {
        /** The playable tracks of a page's items, as its view models build it from the loaded list. */
        operator fun invoke(pageItems: List<*>) = fromPageItems(pageItems)
    }
}
