/*
 * Draws a fixed-size kebab icon, vertically centred in a row, with a content description for
 * accessibility; nothing here handles clicks, so any click behaviour must come from the passed
 * modifier.
 */
package app.ui.overflow

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.e247.telmore.R

@Composable
fun OverflowMenuButton(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is sized to the coverXXS dimension before being wrapped by f.b.
    Row(
        modifier = f.b(modifier.size(dimensionResource(R.dimen.coverXXS))),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.icon_kebab_right),
            contentDescription = stringResource(R.string.cd_player_open_context_menu),
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}
