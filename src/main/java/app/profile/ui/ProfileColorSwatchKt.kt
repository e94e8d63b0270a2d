/*
 * Draws a 128dp rounded box filled with a colour given as a string, or with the brand colour when
 * that string is empty, and puts an edit icon in its centre. Tapping anywhere on the box calls
 * openProfileColorPage, with no ripple because indication is null.
 */
package app.profile.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.e247.telmore.R

@Composable
public fun profileColorSwatch(
  defaultColor: State<String>,
  openProfileColorPage: () -> Unit,
) {
  // The 80 in RoundedCornerShape is a percentage, not dp.
  Box(
      modifier = Modifier.width(128.dp).height(128.dp).background(color = if (!(defaultColor.value.isNullOrEmpty())) {
        // parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB"; any other non-empty string
        // throws IllegalArgumentException during composition.
        Color(android.graphics.Color.parseColor(defaultColor.value))
      } else {
        colorResource(R.color.brand)
      }, shape = RoundedCornerShape(80)).clickable(
          interactionSource = MutableInteractionSource(),
          indication = null,
          onClick = { openProfileColorPage() },
      ),
     ) {
    Image(
        painter = painterResource(id = R.drawable.ic_edit_profile),
        contentDescription = stringResource(R.string.cd_player_open_context_menu),
        modifier = Modifier.align(Alignment.Center),
        )
  }
}
