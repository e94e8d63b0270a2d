// Stand-in for androidx.compose.material's Surface, Text, Divider, CircularProgressIndicator, AlertDialog, Button, ButtonDefaults, MaterialTheme, Icon,
// TextField and TextFieldDefaults (a text field's colours, indicator line and decoration): compose material is not served at a
// version that fits compose ui and runtime 1.4.3, so these draw with compose foundation.
package androidx.compose.material

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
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

/** A spinning three-quarter ring of [color], [strokeWidth] wide. */
@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Black, strokeWidth: Dp = 4.dp) {
    val turn = rememberInfiniteTransition().animateFloat(0f, 360f, infiniteRepeatable(tween(1000)))
    androidx.compose.foundation.Canvas(modifier.size(40.dp)) {
        drawArc(color, turn.value, 270f, false, style = androidx.compose.ui.graphics.drawscope.Stroke(strokeWidth.toPx()))
    }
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

/** [painter] drawn in [tint] (as it is where the tint is unspecified). */
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Black) {
    Image(painter, contentDescription, modifier, colorFilter = if (tint == Color.Unspecified) null else ColorFilter.tint(tint))
}

/** Marks the text field API that callers opt in to. */
@RequiresOptIn
annotation class ExperimentalMaterialApi

/** A text field's text, background, cursor and indicator line colours. */
class TextFieldColors(
    val textColor: Color,
    val backgroundColor: Color,
    val cursorColor: Color,
    val focusedIndicatorColor: Color,
    val unfocusedIndicatorColor: Color,
    val disabledIndicatorColor: Color,
)

/** A text field's colours, its indicator line under the field and its decoration around the typed text. */
object TextFieldDefaults {
    fun textFieldColors(
        textColor: Color = Color.Black,
        backgroundColor: Color = Color.Black.copy(alpha = 0.12f),
        cursorColor: Color = Color.Black,
        focusedIndicatorColor: Color = Color.Black,
        unfocusedIndicatorColor: Color = Color.Gray,
        disabledIndicatorColor: Color = Color.LightGray,
    ) = TextFieldColors(textColor, backgroundColor, cursorColor, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor)

    /** A line along the bottom, in the unfocused colour (the disabled one when not [enabled]) and thickness. */
    fun Modifier.indicatorLine(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        colors: TextFieldColors,
        focusedIndicatorLineThickness: Dp = 2.dp,
        unfocusedIndicatorLineThickness: Dp = 1.dp,
    ): Modifier = drawBehind {
        val thickness = unfocusedIndicatorLineThickness.toPx()
        if (thickness > 0f) {
            val color = if (enabled) colors.unfocusedIndicatorColor else colors.disabledIndicatorColor
            drawLine(color, Offset(0f, size.height - thickness / 2), Offset(size.width, size.height - thickness / 2), thickness)
        }
    }

    /** The typed text (or the [placeholder] while [value] is empty) with the [trailingIcon] at the end. */
    @Composable
    fun TextFieldDecorationBox(
        value: String,
        innerTextField: @Composable () -> Unit,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransformation,
        interactionSource: InteractionSource,
        placeholder: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
    ) {
        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) {
                if (value.isEmpty()) placeholder?.invoke()
                innerTextField()
            }
            trailingIcon?.invoke()
        }
    }
}

/** An editable [value] in [textStyle] and the colours' text colour on their background, with its [placeholder] while empty. */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    placeholder: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
) {
    val interactions = remember { MutableInteractionSource() }
    BasicTextField(
        value, onValueChange, modifier.background(colors.backgroundColor),
        textStyle = textStyle.merge(TextStyle(color = colors.textColor)), cursorBrush = SolidColor(colors.cursorColor),
        interactionSource = interactions,
        decorationBox = { inner ->
            TextFieldDefaults.TextFieldDecorationBox(value, inner, true, false, VisualTransformation.None, interactions, placeholder, trailingIcon)
        },
    )
}

/** The same over a [TextFieldValue], the typed text with its cursor and selection. */
@Composable
fun TextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    placeholder: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
) {
    val interactions = remember { MutableInteractionSource() }
    BasicTextField(
        value, onValueChange, modifier.background(colors.backgroundColor),
        textStyle = textStyle.merge(TextStyle(color = colors.textColor)), cursorBrush = SolidColor(colors.cursorColor),
        interactionSource = interactions,
        decorationBox = { inner ->
            TextFieldDefaults.TextFieldDecorationBox(value.text, inner, true, false, VisualTransformation.None, interactions, placeholder, trailingIcon)
        },
    )
}
