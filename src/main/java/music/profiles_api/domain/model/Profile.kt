/*
 * Immutable profile record that kotlinx.serialization can serialize and that can travel between
 * Android components as a Parcelable.
 */
package music.profiles_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Profile(
    val color: String,
    val current: Boolean,
    val description: String?,
    val id: String,
    val title: String,
    val master: Boolean,
) : Parcelable {
}
