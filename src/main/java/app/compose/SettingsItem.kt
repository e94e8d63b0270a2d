package app.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.typography.TextStyles
import com.e247.telmore.R

/** The rows of the settings pages. */
sealed class SettingsItem {
    /** A switch row; the subtitle is [subtitle] or, when that is null, [subtitleText]. */
    data class Toggle(
        @StringRes val title: Int,
        @StringRes val subtitle: Int? = null,
        val subtitleText: String? = null,
        val isEnabled: Boolean,
        val onNodeSelected: (Boolean) -> Unit,
    ) : SettingsItem()

    /** A row that opens a page or runs [onClick]; an arrow follows the title when [showNextIcon]. */
    data class ClickItem(
        @DrawableRes val icon: Int?,
        @StringRes val title: Int,
        val onClick: () -> Unit,
        val showSeparator: Boolean = false,
        val showNextIcon: Boolean = false,
    ) : SettingsItem()

    /** [textRes] then, in the brand colour, [highlightTextRes], a tap on which runs [onClick] (opening [url]). */
    data class HighlightText(
        @StringRes val textRes: Int,
        @StringRes val highlightTextRes: Int,
        val url: String,
        val tag: String,
        val onClick: () -> Unit,
    ) : SettingsItem()

    /** The signed-in user's name. */
    data class UserName(val name: String) : SettingsItem()

    /** The logout row; [onLogout] runs once the user confirms. */
    data class Logout(val onLogout: () -> Unit) : SettingsItem()
}

/** A switch row: title and subtitle, with the state as a filled (on) or plain (off) pill, its word in the other colour; a tap asks for the other state. */
@Composable
fun SettingsItem(modifier: Modifier, textStyles: TextStyles, item: SettingsItem.Toggle) {
    val tint = colorResource(R.color.tint)
    Row(
        modifier.fillMaxWidth().clickable { item.onNodeSelected(!item.isEnabled) }.padding(dimensionResource(R.dimen.spacingXL)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Text(stringResource(item.title), style = textStyles.textLarge.merge(TextStyle(color = tint)))
            (item.subtitle?.let { stringResource(it) } ?: item.subtitleText)?.let {
                Text(it, style = textStyles.textSmall.merge(TextStyle(color = tint)))
            }
        }
        Text(
            if (item.isEnabled) "ON" else "OFF",
            Modifier.width(48.dp)
                .background(colorResource(if (item.isEnabled) R.color.tint else R.color.highlight), RoundedCornerShape(12.dp))
                .padding(4.dp),
            style = textStyles.textSmall.merge(TextStyle(color = colorResource(if (item.isEnabled) R.color.background else R.color.tint)))
        )
    }
}
