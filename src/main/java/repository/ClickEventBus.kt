package repository

import positionrequest.StatisticsPageEvent

/** Takes the page that a statistics pager shows now, to be kept for the page's return. */
interface ClickEventBus {
    fun post(event: StatisticsPageEvent)
}
