/*
 * Turns a track deeplink into navigation: the track id is looked up through the content
 * repository, and the resolved track goes to NavigateToTrackMapper, which sends the page request
 * to this use case's navigator.
 */
package app.deeplink

import app.contentnavigation.NavigateToContentPageListener
import app.deeplink4.Deeplink.RenbeToDeeplink
import io.reactivex.rxjava3.core.Completable
import trackrequests.TrackLinkRequest
import radio.mappers.ZenvaLixLinkMapperContract

class NavigateToContentUseCase(
    val contentRepository: ZenvaLixLinkMapperContract,
    val navigator: NavigateToContentPageListener,
) : ShowAllNavigationAction {
    /**
     * Navigation runs as a side effect of the mapping step. ignoreElement drops the Unit, so the
     * caller sees only completion or the lookup's error.
     */
    override fun map(params: RenbeToDeeplink): Completable =
        contentRepository
            .map(TrackLinkRequest(contentId = params.trackId))
            .map(NavigateToTrackMapper(this, params))
            .ignoreElement()
}
