package app.toast.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What a toast shows: its text and its icon.
 */
data class ToastMessage(
    @StringRes val messageRes: Int,
    @DrawableRes val iconRes: Int,
)
