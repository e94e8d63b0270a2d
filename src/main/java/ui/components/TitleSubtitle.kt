/*
 * Shows a centered title above a centered subtitle inside a Column that has spacing2XL horizontal
 * padding. The title uses titleMedium and the subtitle uses textLarge. Each style is merged with a
 * TextStyle that sets only the tint color, so the other style values stay as they are. textStyles
 * comes from Injector unless the caller passes one.
 */
package ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.source.Injector
import app.ui.typography.TextStyles
import com.e247.telmore.R

@Composable
fun TitleSubtitle(
    title: String,
    subTitle: String,
    modifier: Modifier = Modifier,
    textStyles: TextStyles = Injector.get(TextStyles::class.java, null, null) as TextStyles,
) {
    Column(
        modifier = modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing2XL)),
    ) {
        // The caller's modifier is applied to the Column and to each Text, so any padding or size
        // it carries takes effect again on each element.
        Text(
            text = title,
            modifier = modifier,
            textAlign = TextAlign.Center,
            style = textStyles.titleMedium.merge(
                TextStyle(
                    color = colorResource(id = R.color.tint)
                )
            ),
        )

        // The spacingS top padding is added after the caller's modifier, so it stacks on anything
        // that modifier already sets.
        Text(
            text = subTitle,
            modifier = modifier.padding(top = dimensionResource(id = R.dimen.spacingS)),
            textAlign = TextAlign.Center,
            style = textStyles.textLarge.merge(
                TextStyle(
                    color = colorResource(id = R.color.tint)
                )
            ),
        )
    }
}
