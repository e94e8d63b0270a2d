// Stand-in for Compose runtime's Composer (j0.k_2) and its SkippableUpdater (v2_2),
// Applier (d_2) and ScopeUpdateScope (l2_2) under the names that a shrinker gave them, as the Compose
// compiler's output in the app calls them; each member hands on to the real Composer that it wraps.
@file:OptIn(InternalComposeApi::class)

package j0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias d_2 = Applier<*>

class k_2(@JvmField val c: Composer) {
    fun q(key: Int): k_2 = k_2(c.startRestartGroup(key))
    fun Y(): l2_2? = c.endRestartGroup()?.let { l2_2(it) }
    fun e(key: Int) = c.startReplaceableGroup(key)
    fun H() = c.endReplaceableGroup()
    fun U(unused: Boolean) = c.endReplaceableGroup()
    fun J(value: Any?): Boolean = c.changed(value)
    fun i(value: Int): Boolean = c.changed(value)
    fun f(): Any? = c.rememberedValue()
    fun E(value: Any?) = c.updateRememberedValue(value)
    fun t(): Boolean = c.skipping
    fun y() = c.skipToGroupEnd()
    fun F(): Int = c.compoundKeyHash
    fun w(): Applier<*> = c.applier
    fun s() = c.startReusableNode()
    fun m(): Boolean = c.inserting
    fun <T> n(factory: () -> T) = c.createNode(factory)
    fun D() = c.useNode()
    fun I() = c.endNode()

    /** The composition locals that a layout node takes (what Compose 1.4's Layout reads one by one). */
    fun C(): Locals = Locals(c.consume(LocalDensity), c.consume(LocalLayoutDirection), c.consume(LocalViewConfiguration))

    class Locals(val density: Density, val layoutDirection: LayoutDirection, val viewConfiguration: ViewConfiguration)

    /** Runs [block] in this composition, as Compose runs a composable lambda (its invokeComposable). */
    @Suppress("UNCHECKED_CAST")
    fun <T> call(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(c, 1)

    object a_2 {
        @JvmField val a: Any? = Composer.Empty
    }
}

/** ScopeUpdateScope: [d] is the block that recomposes the scope. */
class l2_2(private val scope: ScopeUpdateScope) {
    var d: ((k_2, Int) -> Unit)? = null
        set(block) {
            field = block
            if (block != null) scope.updateScope { composer, changed -> block(k_2(composer), changed) }
        }
}

/** SkippableUpdater of a layout node. */
class v2_2(@JvmField val composer: k_2)
