package app.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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

/** The parts of a settings page that offers one of several options. */
sealed class SettingsComponent {
    /** An option with its title and description; [onClick] chooses it. */
    data class SelectableOption(
        @StringRes val titleResId: Int,
        @StringRes val descriptionResId: Int,
        val selected: Boolean,
        val onClick: () -> Unit,
    ) : SettingsComponent()

    /** The options of which one is chosen (a list of [SelectableOption]s, as its callers build it). */
    data class OptionGroup(val options: List<Any?>) : SettingsComponent()
}

/** The group's options one under another: title, description, and a dot filled on the chosen one. */
@Composable
fun OptionGroup(group: SettingsComponent.OptionGroup, textStyles: TextStyles) {
    val tint = colorResource(R.color.tint)
    Column {
        group.options.filterIsInstance<SettingsComponent.SelectableOption>().forEach { option ->
            Row(
                Modifier.fillMaxWidth().clickable(onClick = option.onClick).padding(dimensionResource(R.dimen.spacingXL)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(Modifier.weight(1f)) {
                    Text(stringResource(option.titleResId), style = textStyles.textLarge.merge(TextStyle(color = tint)))
                    Text(stringResource(option.descriptionResId), style = textStyles.textSmall.merge(TextStyle(color = tint)))
                }
                Box(Modifier.size(20.dp).background(colorResource(if (option.selected) R.color.tint else R.color.highlight), CircleShape))
            }
        }
    }
}
