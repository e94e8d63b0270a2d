/*
 * Shows one selectable option as a centred stack of icon, label and radio button. The selected
 * state is read from viewModel.selected, and a tap hands off to viewModel.onClick. This composable
 * keeps no state of its own, so the radio button only changes when it is recomposed with an
 * updated viewModel.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle

import app.text.resolveText
import app.ui.typography.TextStyles

import com.e247.telmore.R

import org.koin.java.KoinJavaComponent.get

@Composable
fun ToggleItem(
    modifier: Modifier = Modifier,
    textStyles: TextStyles = get(TextStyles::class.java),
    viewModel: BaseRealm.Toggle,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // read only the label.
        Image(
            painter = painterResource(viewModel.icon),
            contentDescription = null,
        )
        // The label gets spacingL on the top and sides but only spacingS below, which keeps it
        // closer to the radio button than to the icon.
        Text(
            modifier =
                Modifier.padding(
                    start = dimensionResource(R.dimen.spacingL),
                    top = dimensionResource(R.dimen.spacingL),
                    end = dimensionResource(R.dimen.spacingL),
                    bottom = dimensionResource(R.dimen.spacingS),
                ),
            text = resolveText(viewModel.text),
            style = textStyles.primary.merge(TextStyle(color = colorResource(R.color.tint_secondary))),
        )
        RadioButton(
            selected = viewModel.selected,
            onClick = { viewModel.onClick.invoke() },
            colors =
                RadioButtonDefaults.colors(
                    selectedColor = colorResource(R.color.brand),
                    unselectedColor = colorResource(R.color.tint_secondary),
                ),
        )
    }
}
