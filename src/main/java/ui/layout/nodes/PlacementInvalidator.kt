package ui.layout.nodes

import androidx.compose.ui.node.LayoutNode

/**
 *  Requests a lookahead remeasure of the node while it is still valid.
 */
internal object PlacementInvalidator : Function1<LayoutNode, Unit> {

    /**
     * Nodes that are no longer valid are skipped, so a late callback does nothing.
     */
    override fun invoke(it: LayoutNode) {
        if (it.isValid) it.requestLookaheadRemeasure()
    }
}
