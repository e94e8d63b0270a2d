/*
 * Packs the latest sort mode, filter state and owned state into one Triple for combineLatest.
 * PlaylistsSwitchMapper unpacks it in this same order.
 */
package music.my_playlists.presentation

import app.filter.FilterState
import io.reactivex.rxjava3.functions.Function3
import music.settings_api.data.SettingsConstant.MyPlaylistSortingOption.Mode
import app.playlists.common.OwnedState as TrackEventListener

object PlaylistsCombiner: Function3<Mode, FilterState, TrackEventListener, Triple<Mode, FilterState, TrackEventListener>> {
    override fun apply(
        sort: Mode,
        filter: FilterState,
        isOwned: TrackEventListener,
    ): Triple<Mode, FilterState, TrackEventListener> = Triple(sort, filter, isOwned)
}
