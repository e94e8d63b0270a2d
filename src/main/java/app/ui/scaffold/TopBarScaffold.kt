package app.ui.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.typography.TextStyles
import scaffold.SettingsScaffold

/**
 * The settings pages' top bar ([SettingsScaffold]) in the form that the compiled screens call it: the
 * content takes the padding below the bar, which the bar's column already leaves.
 */
object TopBarScaffold {
    fun show(
        title: String,
        onBack: () -> Unit,
        textStyles: TextStyles,
        modifier: Modifier,
        content: (PaddingValues, j0.k_2, Int) -> Unit,
        composer: j0.k_2,
        changed: Int,
    ) = composer.call {
        SettingsScaffold(title, onBack, textStyles, modifier) { content(PaddingValues(0.dp), j0.k_2(currentComposer), 0) }
    }
}
