package pagerstate

import pagestate.PageStateRepository
import positionrequest.StatisticsPageEvent
import repository.ClickEventBus

/** Keeps a statistics pager's selected page in the page's state. */
class PagerStateHandler(private val repository: PageStateRepository) : ClickEventBus {
    override fun post(event: StatisticsPageEvent) = repository.setPagerPositionState(event)
}
