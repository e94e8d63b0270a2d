/*
 * Supplies one playable row titled with the logged-out string, with a LoggedOutAction as its
 * action. Every call gives it a new random id.
 */
package androidauto

import browser.BrowserItem
import com.e247.telmore.R
import strings.StringResolver
import java.util.UUID

class LoggedOutItemFactory(
    private val stringProvider: StringResolver
):LoggedOutSource{

    override
    fun get():BrowserItem{

        return BrowserItem.Playable(
            id = UUID.randomUUID().toString(),
            title = stringProvider.resolveString(R.string.CarLoggedOutTitle),
            action = LoggedOutAction()
        )

    }

}
