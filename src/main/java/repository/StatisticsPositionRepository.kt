package repository

import positionrequest.StatisticsPositionQuery

/** The page that a statistics pager showed last, or null when none was kept. */
interface StatisticsPositionRepository {
    fun getPosition(query: StatisticsPositionQuery): Int?
}
