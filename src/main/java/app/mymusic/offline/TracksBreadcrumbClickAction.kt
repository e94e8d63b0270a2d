/*
 * Show-all action for the favourite-songs section; when invoked it forwards the request's
 * breadcrumb to the owner's tracks listener.
 */
package app.mymusic.offline

import requests.DownloadPageRequest

class TracksBreadcrumbClickAction(
    private val owner: FavoriteTracksSectionSource,
    private val sectionSpec: DownloadPageRequest
) :
        Function0<Unit> {
    override fun invoke() {
        owner.myTracksListener.accept(sectionSpec.analyticsNavigationBreadCrumb)
    }
}
