/*
 * Loads a layout page as view states and opens show-all pages for its items. map joins the
 * repository's page stream with the track state stream through LayoutPageMapper. It passes itself
 * to the mapper, so the show-all actions built there call back into navigateToShowAll.
 */
package app.recommendation.paging

import app.playqueue.addtracks.PlayerStateObservable as CurrentTrackStateProvider
import app.talletia.ShowAllNavigator as ShowAllRouter
import io.reactivex.rxjava3.core.Observable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import music.content_ui.talleTia.NavigateToShowAllParameters
import music.content_ui.showAllPage.TalleTiaParameters
import app.layoutpage.model.PrivateLayoutPageRequest as LayoutPageQuery
import app.layoutpage.model.LayoutPageRequest
import app.layoutpage.model.LayoutPageViewState

class ShowAllNavigator(
    private val navigator: LayoutPageRepository,
    private val dataSource: CurrentTrackStateProvider,
    private val navigatorRouter: ShowAllRouter
) : LayoutPageUseCase {

    override fun map(request: LayoutPageRequest): Observable<LayoutPageViewState> {
        val pageRequest = LayoutPageQuery(request.layoutPageLink, request.frontPageInFocusObservable)
        // combineLatest emits nothing until both sources have emitted once, then rebuilds the
        // whole view state on each page or track change.
        return Observable.combineLatest(
            navigator.map(pageRequest),
            dataSource.build(),
            LayoutPageMapper(this, request)
        )
    }

    fun navigateToShowAll(item: ContentPreview.LayoutPageItem, breadcrumb: AnalyticsNavigationBreadCrumb) {
        // The router receives the item's content link id and layout page id, wrapped as
        // LayoutItemTalleTia, together with the breadcrumb.
        navigatorRouter.accept(
            NavigateToShowAllParameters(
                TalleTiaParameters.LayoutItemTalleTia(
                    item.contentLink.id,
                    item.contentLink.layoutPageId
                ), breadcrumb
            )
        )
    }
}
