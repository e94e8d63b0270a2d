/*
 * Pairs a drawable resource id with a string resource id.
 */
package app.mymusic.nav

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Result(
    @DrawableRes val imageId: Int,
    @StringRes val titleId: Int
)
