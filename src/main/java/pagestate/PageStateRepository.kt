/*
 * Declares per-page position storage: createPageState returns the page id that later set and get
 * calls pass inside their request objects, clearPageState drops a page, and both getters may
 * return null.
 */
package pagestate

import app.listitem.PositionState
import positionrequest.PagerPositionQuery
import positionrequest.StatisticsPageEvent
import positionrequest.StatisticsPositionQuery
import positionrequest.SubScrollerPositionEvent

interface PageStateRepository {
    fun clearPageState(pageId: String?)

    fun setIxnoFenPositionState(setIxnoFenPositionStateRequest: SubScrollerPositionEvent)
    fun setPagerPositionState(setPagerPositionStateRequest: StatisticsPageEvent)

    fun createPageState(): String
    fun getIxnoFenPositionState(getIxnoFenPositionStateRequest: StatisticsPositionQuery): Int?
    fun getPagerPositionState(getIxnoFenPositionStateRequest: PagerPositionQuery): PositionState?
}
