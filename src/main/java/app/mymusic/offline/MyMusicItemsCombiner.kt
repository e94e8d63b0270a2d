/*
 * Builds the downloads page list from five combined values. A large title always comes first,
 * followed either by a placeholder when there are no downloads or by the sections that are
 * present. Every call returns a read-only copy of a freshly made list.
 */
package app.mymusic.offline

import app.listitem.ListItem
import com.e247.telmore.R
import io.reactivex.rxjava3.functions.Function5
import music.settings_api.data.SettingsConstant
import java.util.Optional

class MyMusicItemsCombiner(
    private val owner: MyMusicPageSource,
) : Function5<Boolean, Optional<ListItem.QueueStatus>, Optional<ListItem.HorizontalScroller>, Optional<ListItem.HorizontalScroller>, Optional<ListItem.HorizontalScroller>, List<ListItem>> {
    override fun  apply(
        isDownloadsEmpty: Boolean,
        downloadQueueStatus: Optional<ListItem.QueueStatus>,
        myTrackDownloads: Optional<ListItem.HorizontalScroller>,
        myAlbums: Optional<ListItem.HorizontalScroller>,
        myPlaylists: Optional<ListItem.HorizontalScroller>
    ): List<ListItem> {
        val items = mutableListOf<ListItem>()
        items.add(
            ListItem.LargeTitleItem(
                owner.resources.resolve(R.string.ZalriTraTitle),
                shownInGrid = false
            )
        )
        // When downloads are empty the other four values are ignored, giving [title, placeholder].
        return if (isDownloadsEmpty) {
            val checkDownloadPlaceholderItem: MutableList<ListItem> = items.apply {
                add(
                    ListItem.CenteredTextInfo(
                        title = owner.resources.resolve(R.string.MyMusicDownloadPlaceholderTitle),
                        subText = owner.resources.resolve(R.string.MyMusicDownloadPlaceholderSubtitle)
                    )
                )
            }
            checkDownloadPlaceholderItem.toList()
        } else {
            downloadQueueStatus.ifPresent {
                // The offline mode setting is read on each call, and the queue status row is left
                // out only while it is ON.
                if (owner.offlineModeSetting.get(SettingsConstant.OfflineMode) != SettingsConstant.OfflineMode.Mode.ON) {
                    items.add(it)
                }
            }
            // Sections are added as fifth, fourth, then third argument, which is not the parameter
            // order. For example, only albums present with offline mode ON gives [title, albums
            // row].
            myPlaylists.ifPresent {
                items.add(it)
            }
            myAlbums.ifPresent {
                items.add(it)
            }
            myTrackDownloads.ifPresent {
                items.add(it)
            }

            items.toList()
        }
    }

}
