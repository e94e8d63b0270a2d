package ui.layout.nodes

import androidx.compose.ui.node.LayoutNode

/**
 * Requests a relayout of the node while it is still valid.
 */
internal object LayoutRequester : Function1<LayoutNode, Unit> {

    override fun invoke(it: LayoutNode) {
        // Nodes that are no longer valid are skipped, so a late callback does nothing.
        if (it.isValid) it.requestRelayout()
    }
}
