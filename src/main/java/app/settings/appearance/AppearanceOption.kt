package app.settings.appearance

import app.compose.RowItem

/** One row of the appearance page: which choice it is, and how it is drawn. */
data class AppearanceOption(val option: Option, val item: RowItem) {
    enum class Option { DARK, LIGHT, AUTOMATIC }
}
