/*
 * Supplies one playable entry titled from R.string.TombstoningTitle, with no parent and a
 * CompleteSourceB action. Each call gets a new random id.
 */
package androidauto

import com.e247.telmore.R
import java.util.UUID
import app.resources.StringResolver as StringProvider
import browser.BrowserItem

class TombstoneSource(val strings: StringProvider) : ArtistItemContract {
    override fun get(): BrowserItem = BrowserItem.Playable(
        id = UUID.randomUUID().toString(),
        parentId = null,
        action = CompleteSourceB(),
        title = strings.getString(R.string.TombstoningTitle),
    )
}
