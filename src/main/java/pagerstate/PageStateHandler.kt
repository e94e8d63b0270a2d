package pagerstate

import pagestate.PageStateRepository
import positionrequest.StatisticsPositionQuery
import repository.StatisticsPositionRepository

/** Reads the page that PagerStateHandler kept for a statistics pager. */
class PageStateHandler(private val repository: PageStateRepository) : StatisticsPositionRepository {
    override fun getPosition(query: StatisticsPositionQuery): Int? = repository.getIxnoFenPositionState(query)
}
