/*
 * Shows a clear-input icon only while the bound text is non-empty; tapping it runs a remembered
 * ClearTextAction that empties the state and then calls onClear.
 */
package app.profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.e247.telmore.R

@Composable
internal fun ClearIconContent(
  nameState: MutableState<String>,
  onClear: () -> Unit,
) {
  // An empty string draws nothing, so the trailing slot stays blank until text is typed.
  if (nameState.value.length > 0) {
    Icon(
        painter = painterResource(R.drawable.icon_clear_input),
        contentDescription = "clear text",
        modifier = Modifier.clickable(onClick = remember(nameState, onClear) { ClearTextAction(nameState, onClear) }),
        tint = Color.Unspecified,
        )
  }
}
