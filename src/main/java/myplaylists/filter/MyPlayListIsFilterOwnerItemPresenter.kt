/*
 * Holds the owner filter's two click actions and one activated flag for each filter.
 */
package myplaylists.filter

data class MyPlayListIsFilterOwnerItemPresenter(
    val filterByMeAction: Function0<Unit>,
    val filterByOthersAction: Function0<Unit>,
    @JvmField val filterByMeActivated: Boolean,
    @JvmField val filterByOthersActivated: Boolean
)
