package app.storage

import android.content.SharedPreferences
import app.data.sync.DeltaTokenType
import app.data.sync.UpdateDeltaTokenRequest
import java.util.Optional

/** Keeps the delta tokens of the favourites' syncs in the preferences, one for each kind. */
class DeltaTokenStore(private val prefs: SharedPreferences) : ItemLocal, ItemStorage {
    override fun apply(item: DeltaTokenType): Optional<String> = Optional.ofNullable(prefs.getString(item.name, null))

    override fun write(request: UpdateDeltaTokenRequest) {
        prefs.edit().putString(request.type.name, request.value).apply()
    }
}
