/*
 * Placeholder for the profile name field: the ProfilesNameHint string, centred, in textSmall
 * recoloured with tint_secondary.
 */
package app.profile.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.ui.typography.TextStyles
import com.e247.telmore.R

@Composable
internal fun ProfileNameHintText(textStyles: TextStyles) {
  Text(
      text = stringResource(R.string.ProfilesNameHint),
      textAlign = TextAlign.Center,
      style = textStyles.textSmall.merge(TextStyle(color = colorResource(R.color.tint_secondary))),
      )
}
