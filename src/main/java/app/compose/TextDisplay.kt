/*
 * Shows a string through h5_2.b, using the body style of the given or default TextStyles merged
 * with R.color.tint. The modifier goes through e_2.h, with R.dimen.spacing2XL as its second and
 * fourth arguments. A dirty mask is built per parameter slot: 0x0e for text, 0x70 for modifier and
 * 0x380 for theme. If that mask shows no change and t() holds, y() is called instead. Finally, a
 * lambda that calls showText again is stored on the scope returned by Y().
 */
package app.compose

import androidx.compose.ui.Modifier
import com.e247.telmore.R
import app.ui.compose.h5_2
import j0.k_2
import app.ui.typography.TextStyles
import y1.z_2

object TextDisplay {

    // `changed` and `defaults` carry the per-parameter recomposition and default-value flags.
    @JvmStatic
    fun showText(
        text: String,
        modifier: Modifier?,
        theme: TextStyles?,
        composer: k_2,
        changed: Int,
        defaults: Int,
    ) {
        var dirty = changed
        val restartComposer = composer.q(812982729)
        // When bit 0 of defaults is set, the text slot is marked 6. Otherwise, if changed has no
        // text bits, J(text) picks 4 or 2.
        if (defaults and 1 != 0) {
            dirty = changed or 6
        } else if (changed and 0xe == 0) {
            dirty = (if (restartComposer.J(text)) 4 else 2) or changed
        }
        // When bit 1 of defaults is set, the modifier slot gets 0x30 and is later replaced by
        // Modifier itself.
        val modifierDefault = defaults and 2
        var currentModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
            currentModifier = modifier
        } else if (changed and 0x70 == 0) {
            currentModifier = modifier
            dirty = dirty or (if (restartComposer.J(modifier)) 32 else 16)
        } else {
            currentModifier = modifier
        }
        var currentTheme: TextStyles?
        if (changed and 0x380 == 0) {
            val themeFlags: Int
            if (defaults and 4 == 0) {
                currentTheme = theme
                themeFlags = if (restartComposer.J(theme)) 256 else 128
            } else {
                currentTheme = theme
                themeFlags = 128
            }
            dirty = dirty or themeFlags
        } else {
            currentTheme = theme
        }
        // 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9. 146 is 2 + 16 + 128, the values the three
        // checks above give when J returns false each time.
        if (dirty and 0x2db == 146 && restartComposer.t()) {
            restartComposer.y()
        } else {
            restartComposer.q0()
            // If bit 0 of changed is set and c0() is false, defaults are not filled in. The theme
            // bits are still cleared when the theme is defaulted.
            if (changed and 1 != 0 && !restartComposer.c0()) {
                restartComposer.y()
                if (defaults and 4 != 0) {
                    dirty = dirty and 0x380.inv()
                }
            } else {
                // Here defaulted parameters are resolved: the modifier becomes Modifier, and the
                // theme becomes the TextStyles from nn.c_2.e, with its dirty bits cleared.
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                if (defaults and 4 != 0) {
                    currentTheme = nn.c_2.e(TextStyles::class.java, null, null) as TextStyles
                    dirty = dirty and 0x380.inv()
                }
            }
            restartComposer.V()
            // currentTheme!! throws if a null theme arrives while bit 2 of defaults is clear. Only
            // the text bits of dirty are passed on.
            h5_2.b(
                text,
                androidx.compose.foundation.layout.e_2.h(
                    currentModifier,
                    ac.a_2.B(R.dimen.spacing2XL, restartComposer),
                    0.0f,
                    ac.a_2.B(R.dimen.spacing2XL, restartComposer),
                    0.0f,
                    10
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                currentTheme!!.body.d(z_2(v1.b_2.a(R.color.tint, restartComposer), 0L, null, 0L, 16777214)),
                restartComposer,
                dirty and 0xe,
                0,
                65532
            )
        }
        // The lambda captures the resolved modifier and theme, and passes changed or 1 through
        // ac.a_2.i0. When it runs, bit 0 of changed is therefore set for the c0 check.
        val scope = restartComposer.Y()
        if (scope != null) {
            val restartModifier = currentModifier
            val restartTheme = currentTheme
            scope.d = { restart, _ ->
                showText(text, restartModifier, restartTheme, restart as k_2, ac.a_2.i0(changed or 1), defaults)
            }
        }
    }
}
