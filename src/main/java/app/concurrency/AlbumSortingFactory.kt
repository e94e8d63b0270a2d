package app.concurrency

import app.mediaaction.AudioFocusState
import io.reactivex.rxjava3.functions.Predicate

/**
 * The values that a screen hands to its Koin definition (Koin's parametersOf), read back in order.
 * The callers name the same builder several ways; each gives the values as they were passed.
 */
class AlbumSortingFactory(vararg values: Any?) : um0.a_2(values.toMutableList()) {
    companion object {
        fun create(vararg values: Any?) = AlbumSortingFactory(*values)
        fun parametersOf(vararg values: Any?) = AlbumSortingFactory(*values)
        fun parametersFor(vararg values: Any?) = AlbumSortingFactory(*values)
        fun toParameters(vararg values: Any?) = AlbumSortingFactory(*values)
        fun forBreadcrumb(vararg values: Any?) = AlbumSortingFactory(*values)
        fun fromBreadCrumb(vararg values: Any?) = AlbumSortingFactory(*values)
        fun createSorting(vararg values: Any?) = AlbumSortingFactory(*values)
        fun createRenbeToPageRequest(vararg values: Any?) = AlbumSortingFactory(*values)
        fun updateView(viewName: String, viewType: String, breadcrumb: Any?) = AlbumSortingFactory(viewName, viewType, breadcrumb)

        /** The media actions that end the service (PlaybackSettingsCoordinator cancels the notification on them). */
        @JvmField
        val KEY_SELECTOR = Predicate<AudioFocusState> { it == AudioFocusState.KILL_SERVICE }
    }
}
