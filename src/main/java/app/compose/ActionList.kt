/*
 * Lays out a vertical, centred list of navigation actions: for each ItemViewModel.GoToAction it
 * draws a divider, a centred caption and then a button chosen by the action's style. Clicking
 * either kind of button calls that action's goTo(). Colours, sizes and strings all come from
 * Android resources at composition time. Text styles come from a TextStyles instance that defaults
 * to one fetched from Koin.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.button.ActionButton
import androidx.compose.ui.res.stringResource
import music.settings_ui.common.ItemViewModel
import app.ui.typography.TextStyles

import com.e247.telmore.R

import org.koin.java.KoinJavaComponent.get

/**
 * The modifier is not applied to the outer Column. It goes onto each action's inner Column, so any
 * size or padding it carries is repeated once per action.
 */
@Composable
fun ActionList(
    modifier: Modifier = Modifier,
    textStyles: TextStyles = get(TextStyles::class.java),
    actions: List<ItemViewModel.GoToAction>,
) {
    // With an empty actions list this Column has no children, so nothing is drawn, not even a
    // divider.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        for (contextHolder: ItemViewModel.GoToAction in actions) {
            // A divider comes before every action, including the first, and none follows the last.
            // Two actions give two dividers, each with spacing2XL above and below.
            Divider(
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing2XL), bottom = dimensionResource(R.dimen.spacing2XL)),
                        color = colorResource(R.color.highlight),
                    )
            // Keeps each action's caption and button together, inset by spacing2XL on both sides
            // on top of whatever the caller's modifier adds.
            Column(
                modifier =
                    modifier
                        .padding(horizontal = dimensionResource(R.dimen.spacing2XL)),
            ) {
                // merge keeps the rest of textSmall and only swaps the colour for tint_secondary.
                // The caption is shown for every action, whatever its style.
                Text(
                    text = stringResource(contextHolder.captionId),
                    style = textStyles.textSmall.style.merge(TextStyle(color = colorResource(R.color.tint_secondary))),
                    textAlign = TextAlign.Center,
                )
                // For a style that matches neither branch, the caption and divider still appear,
                // just with no button under them.
                when (contextHolder.style) {
                    ItemViewModel.Style.Primary -> {
                        // Primary is a filled button with a login_button_enabled background and
                        // surfacePrimary text; the spacing2XL top padding separates it from the
                        // label above.
                        ActionButton(
                            modifier =
                                Modifier.Companion.padding(
                                    top = dimensionResource(R.dimen.spacing2XL),
                                    start = dimensionResource(R.dimen.spacingXXS),
                                    bottom = dimensionResource(R.dimen.spacingXXS),
                                    end = dimensionResource(R.dimen.spacingXXS),
                                ),
                            enabled = true,
                            backgroundColor = R.color.login_button_enabled,
                            onClick = { contextHolder.goTo() },
                        ) {
                            // Only horizontal padding is set, so the height of the Primary label
                            // comes from textSmall's own line height. fillMaxWidth with centre
                            // alignment centres the title across the button.
                            Text(
                                modifier = Modifier.Companion.padding(horizontal = dimensionResource(R.dimen.spacingS)).fillMaxWidth(),
                                text = stringResource(contextHolder.titleId),
                                style = textStyles.textSmall.style.copy(color = colorResource(R.color.surfacePrimary), textAlign = TextAlign.Center),
                            )
                        }
                    }

                    ItemViewModel.Style.Secondary -> {
                        // Secondary is an outlined button. Its pressed and background colours are the
                        // same, so pressing does not change the fill, and a 2dp tint border marks
                        // its edge.
                        ActionButton(
                            modifier =
                                Modifier.Companion.padding(
                                    top = dimensionResource(R.dimen.spacing2XL),
                                    start = dimensionResource(R.dimen.spacingXXS),
                                    bottom = dimensionResource(R.dimen.spacingXXS),
                                    end = dimensionResource(R.dimen.spacingXXS),
                                ),
                            enabled = true,
                            pressedColor = R.color.background,
                            backgroundColor = R.color.background,
                            onClick = { contextHolder.goTo() },
                            borderWidth = 2.dp,
                            borderColor = R.color.tint,
                        ) {
                            // Padding on all sides plus a fixed 24sp line height set this label's
                            // height, unlike the Primary label, which pads only horizontally.
                            Text(
                                modifier = Modifier.padding(dimensionResource(R.dimen.spacingS)).fillMaxWidth(),
                                text = stringResource(contextHolder.titleId),
                                style =
                                    textStyles.textSmall.style
                                        .copy(color = colorResource(R.color.tint), textAlign = TextAlign.Center, lineHeight = 24.sp),
                            )
                        }
                    }

                    // Other action types show no button.
                    else -> {}
                }
            }
        }
    }
}
