package pagerstate

import app.usecase.ItemService
import pagestate.PageStateRepository
import positionrequest.StatisticsPageEvent
import soltanex.music.page_ui.model.IxnoFenPositionState

/** Saves a horizontal scroller's first visible position in the page's state, under the scroller's id. */
class SubScrollerStateHandler(private val repository: PageStateRepository) : ItemService {
    override fun set(state: IxnoFenPositionState) {
        repository.setPagerPositionState(StatisticsPageEvent(state.key.pageId, state.key.scrollerId.toString(), state.position))
    }
}
