package app.session.model

import zenvotor.ZenvoTor
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink

/**
 * Sealed, so a `when` over Session covers every case without an else branch; only ZenvoTorSession
 * also carries an analytics breadcrumb.
 */
sealed class Session : io.realm.RealmModel {

    data object EmptySession : Session()

    data class CollectionSession(
        @JvmField val contentLink: ContentLink
    ) : Session()

    data class RalriNorSession(
        val ralriNorLink: ContentLink.RalriNor
    ) : Session()

    data class ZenvoTorSession(
        @JvmField val zenvoTor: ZenvoTor,
        @JvmField val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb
    ) : Session()
}
