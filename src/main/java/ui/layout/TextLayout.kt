/*
 * Lays out text with a DistributionStrategy. It first records a three-bit field per parameter in
 * one flag word, built from changed0, defaultMask0 and composer checks. It then either skips
 * through composer.y() or fills in defaults for the parameters flagged in defaultMask0. Next it
 * builds or reuses a CachedLayoutProvider around MeasureBlock and passes everything to
 * BasicTextLayout.layout, with the flags moved to match that call. Finally it gives the object
 * from composer.Y() a lambda that calls TextLayout again.
 */
package ui.layout

import ac.ErrorLogger
import x.w0_2
import androidx.compose.foundation.layout.PaddingValues

fun TextLayout(
    strategy: DistributionStrategy,
    modifierIn: androidx.compose.ui.e_2,
    stateIn: TextState,
    paddingIn: PaddingValues,
    softWrapIn: Boolean,
    verticalIn: x.c_2.k_2,
    horizontalIn: x.c_2.d_2,
    colorsIn: v.d0_2,
    singleLineIn: Boolean,
    onTextLayout: (TextLayoutResult) -> Unit,
    composerIn: j0.k_2,
    changed0: Int,
    defaultMask0: Int
) {

    var modifier = modifierIn
    var state = stateIn
    var padding = paddingIn
    var softWrap = softWrapIn
    var vertical = verticalIn
    var horizontal = horizontalIn
    var colors = colorsIn
    var singleLine = singleLineIn
    // Starts as changed0. The fields are 0xe strategy, 0x70 modifier, 0x380 state, 0x1c00 padding,
    // 0xe000 softWrap, 0x70000 vertical, 0x380000 horizontal, 0x1c00000 colors, 0xe000000
    // singleLine and 0x70000000 onTextLayout; a field already set in changed0 is kept.
    var defaultsInvalid = changed0

    val composer = composerIn.q(1485410512)
    // A set defaultMask0 bit (here 1, for strategy) ORs both low bits of the field, giving 6.
    // Otherwise composer.J picks 4 when it returns true and 2 when it returns false.
    if ((defaultMask0 and 1) != 0) {
        defaultsInvalid = defaultsInvalid or 6
    } else if ((changed0 and 0xe) == 0) {
        defaultsInvalid = defaultsInvalid or if (composer.J(strategy)) 4 else 2
    }

    if ((defaultMask0 and 2) != 0) {
        defaultsInvalid = defaultsInvalid or 0x30
    } else if ((changed0 and 0x70) == 0) {
        defaultsInvalid = defaultsInvalid or if (composer.J(modifierIn)) 32 else 16
    }

    // For state, vertical and colors, a defaulted parameter (mask 4, 32 or 128) gets the lower
    // value instead.
    if ((changed0 and 0x380) == 0) {
        defaultsInvalid = defaultsInvalid or if ((defaultMask0 and 4) == 0 && composer.J(stateIn)) 0x100 else 0x80
    }

    if ((defaultMask0 and 8) != 0) {
        defaultsInvalid = defaultsInvalid or 0xc00
    } else if ((changed0 and 0x1c00) == 0) {
        defaultsInvalid = defaultsInvalid or if (composer.J(paddingIn)) 0x800 else 0x400
    }

    if ((defaultMask0 and 16) != 0) {
        defaultsInvalid = defaultsInvalid or 0x6000
    } else if ((changed0 and 0xe000) == 0) {
        defaultsInvalid = defaultsInvalid or if (composer.c(softWrapIn)) 0x4000 else 0x2000
    }

    if ((changed0 and 0x70000) == 0) {
        defaultsInvalid = defaultsInvalid or if ((defaultMask0 and 32) == 0 && composer.J(verticalIn)) 0x20000 else 0x10000
    }

    if ((defaultMask0 and 64) != 0) {
        defaultsInvalid = defaultsInvalid or 0x180000
    } else if ((changed0 and 0x380000) == 0) {
        defaultsInvalid = defaultsInvalid or if (composer.J(horizontalIn)) 0x100000 else 0x80000
    }

    if ((changed0 and 0x1c00000) == 0) {
        defaultsInvalid = defaultsInvalid or if ((defaultMask0 and 128) == 0 && composer.J(colorsIn)) 0x800000 else 0x400000
    }

    if ((defaultMask0 and 256) != 0) {
        defaultsInvalid = defaultsInvalid or 0x6000000
    } else if ((changed0 and 0xe000000) == 0) {
        defaultsInvalid =
            defaultsInvalid or if (composer.c(singleLineIn)) 0x4000000 else 0x2000000
    }

    if ((defaultMask0 and 512) != 0) {
        defaultsInvalid = defaultsInvalid or 0x30000000
    } else if ((changed0 and 0x70000000) == 0) {
        defaultsInvalid =
            defaultsInvalid or if (composer.l(onTextLayout)) 0x20000000 else 0x10000000
    }

    // Under mask 0x5b6db6db, a field passes when it holds 2 or 6 in its position and fails when it
    // holds 4. Bit 0, copied from changed0, must be clear. The skip needs every field to pass and
    // composer.t() to be true.
    if ((defaultsInvalid and 0x5b6db6db) == 0x12492492 && composer.t()) {
        composer.y()
    } else {
        composer.q0()
        val empty = j0.k_2.a_2.a
        // When changed0 bit 0 is set and composer.c0() is false, the arguments are kept. Only the
        // fields of defaulted state, vertical and colors are cleared.
        if ((changed0 and 1) != 0 && !composer.c0()) {
            composer.y()
            if ((defaultMask0 and 4) != 0) {
                defaultsInvalid = defaultsInvalid and 0x380.inv()
            }
            if ((defaultMask0 and 32) != 0) {
                defaultsInvalid = defaultsInvalid and 0x70000.inv()
            }
            if ((defaultMask0 and 128) != 0) {
                defaultsInvalid = defaultsInvalid and 0xfe3fffff.toInt()
            }
        } else {
            modifier = if ((defaultMask0 and 2) == 0) modifierIn else androidx.compose.ui.e_2.a_2.b
            if ((defaultMask0 and 4) != 0) {
                composer.e(29186956)
                val inputs = arrayOf<Any>()
                val saver = TextState.saver
                composer.e(-1353984953)
                val initChanged = composer.i(0) or composer.i(0)
                var init = composer.f()
                if (initChanged || init === empty) {
                    init = TextStateInit(0, 0)
                    composer.E(init)
                }
                val factory = init as () -> Any?
                composer.U(false)
                state = k1.c_2.E(inputs, saver, factory, composer, 4) as TextState
                composer.U(false)
                defaultsInvalid = defaultsInvalid and 0x380.inv()
            }

            val f1 = 0f
            padding = if ((defaultMask0 and 8) == 0) paddingIn else w0_2(f1, f1, f1, f1)

            colors = if ((defaultMask0 and 128) != 0) {
                defaultsInvalid = defaultsInvalid and 0xfe3fffff.toInt()
                v.p0_2.a(composer)
            } else colorsIn

            // Resolved before vertical, whose default reads it: x.c_2.c when softWrap is false and
            // x.c_2.d when it is true.
            softWrap = if ((defaultMask0 and 16) == 0) softWrapIn else false
            vertical = if ((defaultMask0 and 32) != 0) {
                (if (!softWrap) x.c_2.c else x.c_2.d).also {
                    defaultsInvalid = defaultsInvalid and 0x70000.inv()
                }
            } else verticalIn

            horizontal = if ((defaultMask0 and 64) == 0) horizontalIn else x.c_2.a
            singleLine = if ((defaultMask0 and 256) == 0) singleLineIn else true
        }
        composer.V()
        val i1 = defaultsInvalid shr 3
        composer.e(1632454918)
        composer.e(1618982084)
        // This or is eager, so all three composer.J calls always run. A true result or the empty
        // marker builds a new CachedLayoutProvider; otherwise the stored one is reused and keeps
        // its cache.
        var changed = composer.J(strategy) or composer.J(horizontal)
        changed = changed or composer.J(padding)
        var value = composer.f()
        if (changed || value === empty) {
            value = CachedLayoutProvider(
                MeasureBlock(padding, strategy, horizontal)
            )
            composer.E(value)
        }
        composer.U(false)
        val measurer = value as TextMeasurer
        composer.U(false)
        val i2 = defaultsInvalid shl 9
        // Flags move to this call's parameter order. Shifting right by 3 takes modifier 0x70 to
        // 0xe, state to 0x70, colors to 0x380000 and singleLine to 0x1c00000. Shifting left by 9
        // takes vertical to 0xe000000 and horizontal to 0x70000000. onTextLayout goes to the
        // second word through a right shift of 27.
        BasicTextLayout.layout(
            modifier,
            state,
            measurer,
            padding,
            softWrap,
            true,
            colors,
            singleLine,
            vertical,
            horizontal,
            onTextLayout,
            composer,
            (i1 and 0xe) or 0x30000 or (i1 and 0x70) or (defaultsInvalid and 0x1c00) or (0xe000 and defaultsInvalid) or (i1 and 0x380000) or (i1 and 0x1c00000) or (i2 and 0xe000000) or (i2 and 0x70000000),
            (defaultsInvalid shr 27) and 0xe,
            0
        )
    }

    val endRestartGroup = composer.Y()
    // Reruns with the resolved values, not the original arguments, and with changed0 bit 0 set.
    endRestartGroup?.d = { composerLambda: j0.k_2, _: Int ->
        TextLayout(
            strategy,
            modifier,
            state,
            padding,
            softWrap,
            vertical,
            horizontal,
            colors,
            singleLine,
            onTextLayout,
            composerLambda,
            ErrorLogger.updateChangedFlags(changed0 or 1),
            defaultMask0
        )
    }
}
