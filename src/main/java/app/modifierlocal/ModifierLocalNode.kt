/*
 * Lets a node read a key's value from the first providing node found in its walk, and falls back
 * to the key's default factory. The walk follows the D chain from node.D within each layout node,
 * then moves to layoutNode.y() and restarts from its W.d. A node provides a value only when it
 * overrides modifierLocalMap, since the default EmptyModifierLocal answers false for every key.
 */
package app.modifierlocal

import androidx.compose.ui.e_2.c_2
import androidx.fragment.app.s_2
import collection.ResizableArray
import nodes.DelegatorNode
import nodes.NodeHolder
import nodes.NodeTraversal

/** Allows a node to read local values from providers in its ancestor chain. */
interface ModifierLocalNode : ModifierLocalReadable, NodeHolder {
    @Suppress("UNCHECKED_CAST")
    override fun <T> readModifierLocal(key: DefaultModifierLocalKey<T>): T {
        // Both checks throw when node.L is false, and require throws IllegalArgumentException
        // first.
        require(node.L) { "ModifierLocal accessed from an unattached node" }
        check(node.L) { "visitAncestors called on an unattached node" }
        var current: c_2? = node.D
        var layoutNode: androidx.compose.ui.node.d_2? = NodeTraversal.requireLayoutNode(this)
        while (layoutNode != null) {
            // Only nodes whose kind set has the 0x20 bit are inspected
            if ((layoutNode.W.e.C and 0x20) != 0) {
                // When a layout node's W.e.C lacks the bit, its chain is skipped and the search
                // moves to the next layout node.
                while (current != null) {
                    if ((current.B and 0x20) != 0) {
                        var candidate: c_2? = current
                        var delegates: ResizableArray<c_2>? = null
                        while (candidate != null) {
                            if (candidate is ModifierLocalNode) {
                                if (candidate.modifierLocalMap.b0(key)) {
                                    // The first match wins. The cast to T is unchecked, so a wrong
                                    // type fails only where the caller uses the value.
                                    return candidate.modifierLocalMap.f0(key) as T
                                }
                            } else if ((candidate.B and 0x20) != 0 && candidate is DelegatorNode) {
                                // Delegates are expanded as in collectAffectedNodes: one matching
                                // delegate is examined in place, and several are pushed and popped
                                // last-first.
                                var delegate = candidate.delegateHead
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.B and 0x20) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (delegates == null) {
                                                delegates = ResizableArray<c_2>(arrayOfNulls(16))
                                            }
                                            if (candidate != null) {
                                                delegates.add(candidate)
                                                candidate = null
                                            }
                                            delegates.add(delegate)
                                        }
                                    }
                                    delegate = delegate.E
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeTraversal.popOrNull(delegates)
                        }
                    }
                    current = current.D
                }
            }
            layoutNode = layoutNode.y()
            current = layoutNode?.W?.d
        }
        // Reached after y() returns null. The factory runs on every call that finds no provider.
        return key.defaultFactory.invoke()
    }

    val modifierLocalMap: s_2
        get() = EmptyModifierLocal.EMPTY
}
