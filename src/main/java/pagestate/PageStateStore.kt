/*
 * Holds per-page position values in memory: createPageState registers a random UUID page id with
 * empty maps in both tables, setters store key/value pairs under a registered id, getters read
 * them back, and clearPageState drops a page. Lookups of unregistered ids report a
 * NullPointerException through ErrorLogger rather than throwing.
 */
package pagestate

import logging.ErrorLogger
import app.listitem.PositionState
import positionrequest.PagerPositionQuery
import positionrequest.StatisticsPageEvent
import positionrequest.StatisticsPositionQuery
import positionrequest.SubScrollerPositionEvent
import java.util.UUID

class PageStateStore : PageStateRepository {
    /**
     * Id of the last cleared page; after clearPageState("A"), setters for "A" return early without
     * logging, while other unknown ids still log.
     */
    private var currentPageId: String? = null

    /**
     * Keyed by nullable page id; each inner map holds values by key, and both outer maps are built
     * on first use.
     */
    private val ixnoFenPositions: HashMap<String?, HashMap<String, Any>> by lazy { LinkedHashMap() }
    private val pagerPositions: HashMap<String?, HashMap<String, Any>> by lazy { LinkedHashMap() }

    override fun clearPageState(pageId: String?) {
        currentPageId = pageId
        ixnoFenPositions.remove(pageId)
        pagerPositions.remove(pageId)
    }

    override fun setIxnoFenPositionState(setIxnoFenPositionStateRequest: SubScrollerPositionEvent) {
        if (currentPageId == setIxnoFenPositionStateRequest.pageId) return

        // ?.set yields Unit for a registered page, so the elvis logging runs only when the page
        // map is absent.
        ixnoFenPositions[setIxnoFenPositionStateRequest.pageId]
            ?.set(setIxnoFenPositionStateRequest.key, setIxnoFenPositionStateRequest.value)
            ?: ErrorLogger.logError(NullPointerException("No page id for: $setIxnoFenPositionStateRequest"))
    }

    override fun setPagerPositionState(setPagerPositionStateRequest: StatisticsPageEvent) {
        if (currentPageId == setPagerPositionStateRequest.pageId) return

        pagerPositions[setPagerPositionStateRequest.pageId]
            ?.set(setPagerPositionStateRequest.key, setPagerPositionStateRequest.value)
            ?: ErrorLogger.logError(NullPointerException("No page id for: $setPagerPositionStateRequest"))
    }

    override fun createPageState(): String {
        val pageId = UUID.randomUUID().toString()
        ixnoFenPositions[pageId] = LinkedHashMap()
        pagerPositions[pageId] = LinkedHashMap()

        return pageId
    }

    override fun getIxnoFenPositionState(getIxnoFenPositionStateRequest: StatisticsPositionQuery): Int? {
        // A missing page reports an error and returns null; a missing key also gives null through
        // the nullable cast.
        val pageMap = pagerPositions[getIxnoFenPositionStateRequest.pageId] ?: run {
            ErrorLogger.reportError(NullPointerException("No Page present"), null)
            return null
        }

        return pageMap[getIxnoFenPositionStateRequest.key] as Int?
    }

    override fun getPagerPositionState(getIxnoFenPositionStateRequest: PagerPositionQuery): PositionState? {
        val pageMap = ixnoFenPositions[getIxnoFenPositionStateRequest.pageId] ?: run {
            ErrorLogger.reportError(NullPointerException("No Page present"), null)
            return null
        }

        return pageMap[getIxnoFenPositionStateRequest.key] as PositionState?
    }
}
