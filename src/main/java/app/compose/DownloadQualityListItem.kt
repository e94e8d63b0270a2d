package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.typography.TextStyles
import com.e247.telmore.R

/** The rows of the download quality page. */
sealed class DownloadQualityListItem {
    /** A quality with its description; [onClick] is given true when the row is chosen, unless [disabled]. */
    data class QualityOption(
        val title: String,
        val description: String,
        val checked: Boolean,
        val disabled: Boolean,
        val onClick: (Boolean) -> Unit,
    ) : DownloadQualityListItem()

    /** Where downloads are stored. */
    class StorageItem : DownloadQualityListItem()
}

/**
 * A quality row (title, description, and a dot filled on the chosen one), in the form that the compiled
 * download quality list calls it: with [defaults] bit 0 the modifier is the plain one.
 */
fun QualityOptionItem(
    modifier: Modifier?,
    textStyles: TextStyles,
    option: DownloadQualityListItem.QualityOption,
    unused: Boolean,
    composer: j0.k_2,
    changed: Int,
    defaults: Int,
) = composer.call {
    val tint = colorResource(R.color.tint)
    Row(
        (if (defaults and 1 == 0 && modifier != null) modifier else Modifier).fillMaxWidth()
            .clickable(enabled = !option.disabled) { option.onClick(true) }
            .padding(dimensionResource(R.dimen.spacingXL)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Text(option.title, style = textStyles.textLarge.merge(TextStyle(color = tint)))
            Text(option.description, style = textStyles.textSmall.merge(TextStyle(color = tint)))
        }
        Box(Modifier.size(20.dp).background(colorResource(if (option.checked) R.color.tint else R.color.highlight), CircleShape))
    }
}
