/*
 * Draws two kinds of appearance settings rows in Compose. The first is a full-width clickable row
 * with a title and caption and a drawn pill switch. The second is a centred picture choice with a
 * label and a selection dot. Both color their text with R.color.tint, and each shows its item's
 * selected state only through background colors and, for the switch, the knob's alignment.
 */
package music.settings_ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.compose.RowItem
import app.ui.typography.TextStyles
import com.e247.telmore.R
import org.koin.java.KoinJavaComponent.get

/** The automatic appearance row: title, the line under it, and a switch that is on while selected. */
@Composable
fun AutomaticSwitcher(modifier: Modifier, textStyles: TextStyles, item: RowItem.Detail) {
    // The color is read once so the text and the knob share it.
    val tint = colorResource(R.color.tint)
    // clickable comes before padding, so the padded margin is part of the tap target.
    Row(
        modifier.fillMaxWidth().clickable(onClick = item.onRowSelected).padding(dimensionResource(R.dimen.spacing2XL)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text the width left after the fixed 40dp switch, so long text wraps
        // instead of pushing the switch out.
        Column(Modifier.weight(1f)) {
            Text(stringResource(item.title), style = textStyles.textLarge.merge(TextStyle(color = tint)))
            Text(stringResource(item.subTitle), style = textStyles.textSmall.merge(TextStyle(color = tint)))
        }
        // The switch's track, its knob at the end while on.
        Box(
            Modifier.size(40.dp, 20.dp)
                .background(colorResource(if (item.selected) R.color.brand else R.color.highlight), RoundedCornerShape(10.dp)),
            contentAlignment = if (item.selected) Alignment.CenterEnd else Alignment.CenterStart
        ) {
            // The 20dp knob fills the track's height, leaving 20dp of travel between CenterStart
            // and CenterEnd.
            Box(Modifier.size(20.dp).background(tint, CircleShape))
        }
    }
}

/** A choice shown as its picture and name, with a dot filled while it is selected. */
@Composable
fun GraphicSelectItem(modifier: Modifier, item: RowItem.Icon, textStyles: TextStyles = get(TextStyles::class.java)) {
    val tint = colorResource(R.color.tint)
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The picture has no description, since the name text below it labels the choice.
        Image(painterResource(item.icon), contentDescription = null, modifier = Modifier.size(96.dp))
        Text(stringResource(item.text), Modifier.padding(top = 8.dp), style = textStyles.textMedium.merge(TextStyle(color = tint)))
        // The dot has no click handler; any tap handling comes from the modifier the caller
        // passes.
        Box(
            Modifier.padding(top = 8.dp).size(20.dp)
                .background(colorResource(if (item.selected) R.color.tint else R.color.highlight), CircleShape)
        )
    }
}
