/*
 * Bundles the Android context and string resolver that both album list delegates use when binding.
 */
package album.list

import android.content.Context
import resources.StringResolver

class AlbumListDependencies(val context: Context, val resourceProvider: StringResolver)
