/*
 * Records changed consumers and providers, each paired with a key, and in one deferred pass calls
 * D1 on every node that reads those keys. scheduleChangeUpdate hands a single block to rootNode.v,
 * and the invalidated flag stops more blocks from being queued until that block starts. The block
 * walks from each consumer's W.e and from each provider, then empties all four arrays. Node and
 * key arrays must grow in pairs, because index i of one is read with index i of the other.
 */
package app.modifierlocal

import androidx.compose.ui.e_2.c_2
import collection.ResizableArray
import nodes.DelegatorNode
import nodes.NodeTraversal

/** Tracks invalidated modifier local nodes and updates the nodes that read the affected keys. */
class ModifierLocalManager(val rootNode: androidx.compose.ui.node.p) {
    /**
     * Reset at the start of the block, so a scheduleChangeUpdate call made during the pass queues
     * a new block.
     */
    var invalidated = false
    /**
     * providerNodes[i] is processed with providerKeys[i]. Both arrays start with room for 16
     * entries and are cleared after each pass.
     */
    val providerNodes = ResizableArray<androidx.compose.ui.node.a_2>(arrayOfNulls(16))
    val providerKeys = ResizableArray<ModifierLocalKey<*>>(arrayOfNulls(16))
    /**
     * Same pairing as the provider arrays. The walk starts from each d_2 node's W.e.
     */
    val consumerNodes = ResizableArray<androidx.compose.ui.node.d_2>(arrayOfNulls(16))
    val consumerKeys = ResizableArray<ModifierLocalKey<*>>(arrayOfNulls(16))

    fun scheduleChangeUpdate() {
        if (invalidated) return
        invalidated = true
        rootNode.v {
            invalidated = false
            val affectedNodes = HashSet<androidx.compose.ui.node.a_2>()
            run {
                val nodes = consumerNodes
                val keys = consumerKeys
                var i = 0
                val size = nodes.size
                if (size > 0) {
                    val content = nodes.content
                    do {
                        val modifierLocalConsumer =
                            content[i] as androidx.compose.ui.node.d_2
                        val key = keys.content[i] as ModifierLocalKey<*>
                        // A walk starts only when head.L is true. Otherwise the entry is still
                        // dropped by the clear below.
                        val head = modifierLocalConsumer.W.e
                        if (head.L) {
                            collectAffectedNodes(
                                head,
                                key,
                                affectedNodes
                            )
                        }
                    } while (++i < size)
                }
                nodes.clear()
                keys.clear()
            }
            run {
                val nodes = providerNodes
                val keys = providerKeys
                var i = 0
                val size = nodes.size
                if (size > 0) {
                    val content = nodes.content
                    do {
                        val modifierLocalProvider =
                            content[i] as androidx.compose.ui.node.a_2
                        val key = keys.content[i] as ModifierLocalKey<*>
                        if (modifierLocalProvider.L) {
                            collectAffectedNodes(
                                modifierLocalProvider,
                                key,
                                affectedNodes
                            )
                        }
                    } while (++i < size)
                }
                nodes.clear()
                keys.clear()

            }
            // The set removes duplicates, so a node reached through several entries or keys gets
            // D1 called once.
            affectedNodes.forEach { node ->
                node.D1()
            }
        }
    }

    companion object {
        @JvmStatic
        fun collectAffectedNodes(
            node: c_2,
            key: ModifierLocalKey<*>,
            set: HashSet<androidx.compose.ui.node.a_2>
        ) {
            // check throws IllegalStateException with this message when root.L is false.
            val root = node.t
            check(root.L) { "visitSubtreeIf called on an unattached node" }
            // Used as a stack. removeAt(size - 1) pops the last item pushed, so the walk is
            // depth-first. When root.E is null, root's children seed the stack instead.
            val branches = ResizableArray<c_2>(arrayOfNulls(16))
            val child = root.E
            if (child == null) {
                NodeTraversal.addChildren(branches, root)
            } else {
                branches.add(child)
            }
            outer@ while (branches.isNotEmpty()) {
                val branch = branches.removeAt(branches.size - 1)
                if ((branch.C and 0x20) != 0) {
                    var current: c_2? = branch
                    while (current != null) {
                        if ((current.B and 0x20) != 0) {
                            var candidate: c_2? = current
                            var delegates: ResizableArray<c_2>? = null
                            while (candidate != null) {
                                if (candidate is ModifierLocalNode) {
                                    // Add this node to our results if it is a consumer
                                    if (candidate is androidx.compose.ui.node.a_2) {
                                        // A node is collected only when M is a
                                        // ModifierLocalChangeListener and P contains this key.
                                        if (candidate.M is ModifierLocalChangeListener && candidate.P.contains(key)) {
                                            set.add(candidate)
                                        }
                                    }
                                    // Stop searching this branch if a node provides a value for this key
                                    if (candidate.modifierLocalMap.b0(key)) {
                                        // A node whose map answers b0 true for the key shadows it.
                                        // continue@outer skips addChildren, so nothing below this
                                        // branch is visited.
                                        continue@outer
                                    }
                                } else if ((candidate.B and 0x20) != 0 && candidate is DelegatorNode) {
                                    // Expands a DelegatorNode. One matching delegate replaces
                                    // candidate in place, and with more than one, all go on the
                                    // delegates stack. Example: delegates X, Y and Z that all have
                                    // the bit give the stack [X, Y, Z], and Z is examined first.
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
                                    // The new candidate is tested again without popping. With zero
                                    // matching delegates, the next pending one is popped instead.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeTraversal.popOrNull(delegates)
                            }
                        }
                        current = current.E
                    }
                }
                NodeTraversal.addChildren(branches, branch)
            }
        }
    }
}
