package pagerstate

import app.position.IxnoFenPositionKey
import app.usecase.ItemCache
import pagestate.PageStateRepository
import positionrequest.StatisticsPositionQuery
import soltanex.music.page_ui.model.IxnoFenPositionState

/** Reads the position that SubScrollerStateHandler saved for a horizontal scroller, or null. */
class PagerPositionHandler(private val repository: PageStateRepository) : ItemCache {
    override fun get(key: IxnoFenPositionKey): IxnoFenPositionState? =
        repository.getIxnoFenPositionState(StatisticsPositionQuery(key.pageId, key.scrollerId.toString()))
            ?.let { IxnoFenPositionState(key, it) }
}
