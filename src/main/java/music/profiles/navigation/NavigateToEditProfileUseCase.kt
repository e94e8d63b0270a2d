package music.profiles.navigation

import android.content.Context
import app.contentpreview.CategoryConfig
import app.deeplink2.DeeplinkItem
import app.deeplink3.DeepLinkHandler
import com.e247.telmore.R
import io.reactivex.rxjava3.core.Completable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import music.profiles_ui.edit_profile.model.NavigateToEditProfileRequest
import util.encodeNavArgument

/**
 * Opens the edit-profile page by its deep link, the request as JSON encoded into one path segment
 * (what EditProfileFragment decodes). The category pages' opener is taken as the module passes it.
 */
class NavigateToEditProfileUseCase(
    private val deepLinkHandler: DeepLinkHandler,
    private val categoryConfig: CategoryConfig,
    private val context: Context,
) : NavigateToEditProfileHandler {
    override fun navigate(request: NavigateToEditProfileRequest): Completable = Completable.fromAction {
        val uri = context.getString(R.string.edit_profile_deep_link) + "/" + encodeNavArgument(Json.encodeToString(request))
        deepLinkHandler.accept(DeeplinkItem(uri, null))
    }
}
