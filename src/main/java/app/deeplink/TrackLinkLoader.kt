/*
 * Resolves a track deep link by mapping its track id through the link mapper. The mapped result
 * becomes a Completable that runs a follow-up action built from this loader, that result and the
 * original link.
 */
package app.deeplink

import app.backend.SqliteEventStoreAction
import app.contentnavigation.NavigateToContentPageListener
import app.deeplink4.Deeplink
import io.reactivex.rxjava3.core.Completable
import radio.mappers.ZenvaLixLinkMapperContract
import zenvalix.ZenvaLixSettings as ArtistRadioSettings
import trackrequests.TrackLinkRequest

internal class TrackLinkLoader(
    private val requestExecutor: ZenvaLixLinkMapperContract,
    @JvmField val navigator: NavigateToContentPageListener,
    @JvmField val playbackDispatcher: ArtistRadioSettings
) : ShowAllRequestAction {

    override fun map(
        params: Deeplink.TrackDeepLink
    ): Completable = requestExecutor
        .map(
            TrackLinkRequest(
                contentId = params.trackId
            )
        )
        .flatMapCompletable {
            // fromAction holds the action back until subscription, after the mapped value has
            // arrived.
            Completable.fromAction(
                SqliteEventStoreAction(this, it, 0, params)
            )
        }
}
