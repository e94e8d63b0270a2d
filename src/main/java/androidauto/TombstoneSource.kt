package androidauto

import com.e247.telmore.R
import java.util.UUID
import localization.StringProvider
import mediaitem.AutoMediaItem

class TombstoneSource(val strings: StringProvider) : ArtistItemContract {
    /**
     * Each call makes a new random id and has no parent; playing it uses CompleteSourceB.
     */
    override fun get(): AutoMediaItem = AutoMediaItem.Playable(
        mediaID = UUID.randomUUID().toString(),
        parentId = null,
        source = CompleteSourceB(),
        title = strings.getString(R.string.TombstoningTitle),
    )
}
