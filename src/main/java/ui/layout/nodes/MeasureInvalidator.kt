package ui.layout.nodes

import androidx.compose.ui.node.LayoutNode

/**
 *  Requests a remeasure of the node while it is still valid.
 */
internal object MeasureInvalidator : Function1<LayoutNode, Unit> {

    override fun invoke(node: LayoutNode) {
        // Nodes that are no longer valid are skipped, so a late callback does nothing.
        if (node.isValid) node.requestRemeasure()
    }
}
