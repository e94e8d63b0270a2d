package offline.downloads

import io.reactivex.rxjava3.core.Single
import music.analytics.model.AnalyticsNavigationBreadCrumb

/** Adds the favourite tracks to the downloads or removes them; emits true when they were added. */
interface FavoritesToggleCommand {
    fun toggle(breadcrumb: AnalyticsNavigationBreadCrumb): Single<Boolean>
}
