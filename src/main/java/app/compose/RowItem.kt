package app.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A selectable row of a settings page. */
sealed class RowItem {
    abstract val selected: Boolean
    abstract val onRowSelected: () -> Unit

    /** A choice shown as a picture and its name. */
    data class Icon(
        @DrawableRes val icon: Int,
        @StringRes val text: Int,
        override val selected: Boolean,
        override val onRowSelected: () -> Unit,
    ) : RowItem()

    /** A switch with a title and a line under it. */
    data class Detail(
        @StringRes val title: Int,
        @StringRes val subTitle: Int,
        override val selected: Boolean,
        override val onRowSelected: () -> Unit,
    ) : RowItem()
}
