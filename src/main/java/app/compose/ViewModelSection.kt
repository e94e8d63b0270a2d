/*
 * Heads a group of navigation actions with a centred instruction string, then hands the group's
 * actions to ActionList, which draws the dividers, captions and buttons.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import androidx.compose.ui.res.stringResource
import music.settings_ui.common.ItemViewModel
import app.ui.typography.TextStyles

import com.e247.telmore.R

import org.koin.java.KoinJavaComponent.get

@Composable
fun ViewModelSection(
    modifier: Modifier = Modifier,
    textStyles: TextStyles = get(TextStyles::class.java),
    viewModel: ItemViewModel.GoToActions,
) {
    Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // The caller's modifier is applied to this instruction text alone, not to the Column or to
        // ActionList.
        Text(
            modifier = modifier.padding(horizontal = dimensionResource(R.dimen.spacing2XL)),
            text = stringResource(viewModel.instructionId),
            style = textStyles.body.merge(TextStyle(color = colorResource(R.color.tint))),
            textAlign = TextAlign.Center,
        )
        // The textStyles given here is not passed on, so ActionList falls back to its own default.
        // The caller's modifier does not reach it either.
        ActionList(actions = viewModel.actions)
    }
}
