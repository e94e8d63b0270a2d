/*
 * Draws the appearance settings screen inside a settings scaffold whose title comes from a string
 * resource and whose callback runs the view model's settings refresher. The content column shows
 * an automatic-mode switcher only once the view model's automaticOption LiveData holds a value.
 * Below it, a bordered row splits the width between a dark option on the left and a light option
 * on the right. Tapping either half invokes that option item's onRowSelected callback.
 */
package app.settings.appearance

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.typography.TextStyles
import com.e247.telmore.R
import scaffold.SettingsScaffold as SettingsScreenScaffold
import app.compose.RowItem
import music.settings_ui.common.AutomaticSwitcher
import music.settings_ui.common.GraphicSelectItem

@Composable
fun AppearanceScreen(
    modifier: Modifier = Modifier,
    viewModel: AppearanceSettingsViewModel,
    textStyles: TextStyles,
) {
    // observeAsState starts from the LiveData's current value, so this is null until
    // automaticOption holds one, and later emissions recompose the screen.
    val automaticState by viewModel.automaticOption.observeAsState()


    // The scaffold gets a plain Modifier, and the caller's modifier is passed on to the content
    // instead.
    SettingsScreenScaffold(
        stringResource(id = R.string.SettingsAppearanceTitle),
        { viewModel.settingsRefresher.run() },
        textStyles,
        Modifier,
    ) {
        Surface(
            color = colorResource(R.color.background),
        ) {
            AppearanceContent(
                textStyles = textStyles,
                viewModel = viewModel,
                itemsState = automaticState,
                modifier = modifier
            )
        }
    }
}

@Composable

private fun AppearanceContent(
    modifier: Modifier,
    textStyles: TextStyles,
    viewModel: AppearanceSettingsViewModel,
    itemsState: AppearanceOption?,
) {
    Column(Modifier.fillMaxSize()) {
        itemsState?.let {
            // Throws ClassCastException if the automatic option's item is not a Detail row.
            val automaticOption = it.item as RowItem.Detail
            AutomaticSwitcher(
                modifier,
                textStyles,
                automaticOption,
            )
        }

        // The same caller modifier styles both the switcher and this row, which gets horizontal
        // padding and a one-dp highlight border with rounded corners.
        Row(
            modifier
                .padding(horizontal = dimensionResource(R.dimen.spacing2XL))
                .border(
                    1.dp,
                    colorResource(R.color.highlight),
                    RoundedCornerShape(dimensionResource(R.dimen.content_corner_radius))
                )
        ) {
            // darkOption and lightOption are read through value rather than observed, so the row
            // stays empty unless both hold a value when this composes.
            if (viewModel.darkOption.value != null && viewModel.lightOption.value != null) {

                // The left column uses the dark option's item. This cast throws ClassCastException if
                // the item is not an Icon.
                val darkModeOption =
                    viewModel.darkOption.value?.item as RowItem.Icon
                // The right column uses the light option's item, under the same Icon cast
                // rule.
                val lightModeOption =
                    viewModel.lightOption.value?.item as RowItem.Icon

                // Equal weights give each option half of the row's width. A null indication
                // removes the press ripple, and the remembered interaction source persists across
                // recompositions.
                Column(
                    Modifier
                        .weight(1f)
                        .padding(vertical = dimensionResource(R.dimen.spacing2XL))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = darkModeOption.onRowSelected
                        )
                ) {
                    GraphicSelectItem(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        item = darkModeOption
                    )
                }

                // Vertical divider between the two options
                Spacer(
                    Modifier
                        .padding(top = dimensionResource(R.dimen.spacing2XL))
                        .width(1.dp)
                        .height(160.dp)
                        .background(colorResource(R.color.highlight), RectangleShape)
                )

                // Mirrors the dark column, using the light item and its own remembered interaction
                // source.
                Column(
                    Modifier
                        .weight(1f)
                        .padding(vertical = dimensionResource(R.dimen.spacing2XL))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = lightModeOption.onRowSelected
                        )
                ) {
                    GraphicSelectItem(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        item = lightModeOption
                    )
                }

            }
        }
    }
}
