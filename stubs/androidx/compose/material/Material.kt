// Stand-in for androidx.compose.material's Surface, Text, Divider, AlertDialog, Button, ButtonDefaults and MaterialTheme: compose material is not served at a
// version that fits compose ui and runtime 1.4.3, so these draw with compose foundation.
package androidx.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** A background of [color] in [shape] behind [content]. */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = Color.White,
    content: @Composable () -> Unit,
) {
    Box(modifier.background(color, shape).clip(shape), propagateMinConstraints = true) {
        content()
    }
}

/** [text] in [style], with [color], [textAlign] and [lineHeight] laid over it where given. */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) {
    val textColor = color.takeOrElse { style.color.takeOrElse { Color.Black } }
    BasicText(
        text = text,
        modifier = modifier,
        style = style.merge(TextStyle(color = textColor, textAlign = textAlign, lineHeight = lineHeight)),
        overflow = overflow,
        maxLines = maxLines,
    )
}

/** A full-width line of [thickness] in [color], indented by [startIndent]. */
@Composable
fun Divider(
    modifier: Modifier = Modifier,
    color: Color = Color.Black.copy(alpha = 0.12f),
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp,
) {
    Box(modifier.padding(start = startIndent).fillMaxWidth().height(thickness).background(color))
}

/** The shapes that [MaterialTheme] hands out. */
class Shapes(val medium: Shape = RoundedCornerShape(4.dp))

/** The theme's values that callers read: its shapes. */
object MaterialTheme {
    val shapes = Shapes()
}

/** A button's minimum size and its content's padding. */
object ButtonDefaults {
    val MinWidth: Dp = 64.dp
    val MinHeight: Dp = 36.dp
    val ContentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

    fun elevation(defaultElevation: Dp = 2.dp) = ButtonElevation(defaultElevation)

    fun buttonColors(backgroundColor: Color = Color.LightGray, disabledBackgroundColor: Color = Color.Gray) =
        ButtonColors(backgroundColor, disabledBackgroundColor)
}

/** A button's shadow depth (drawn flat here). */
class ButtonElevation(val elevation: Dp)

/** A button's background while enabled and while disabled. */
class ButtonColors(private val background: Color, private val disabledBackground: Color) {
    fun backgroundColor(enabled: Boolean): Color = if (enabled) background else disabledBackground
}

/** [content] in a row on the [colors]' background in [shape], calling [onClick] on a tap while [enabled]. */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = MaterialTheme.shapes.medium,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier.clip(shape).background(colors.backgroundColor(enabled), shape).clickable(enabled = enabled, onClick = onClick)
            .padding(ButtonDefaults.ContentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** A dialog window: [title] over [text], then the dismiss and confirm buttons in one row, right-aligned. */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = Color.White,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(modifier, shape = shape, color = backgroundColor) {
            Column(Modifier.padding(24.dp)) {
                title?.invoke()
                text?.let { Box(Modifier.padding(vertical = 16.dp)) { it() } }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    dismissButton?.invoke()
                    confirmButton()
                }
            }
        }
    }
}
