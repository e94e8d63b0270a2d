/*
 * Fills in three NodeCoordinator lookups for LookaheadCapableWrapper: a position converted to the
 * parent's space, the alignment lines of the latest measure result, and the position of one given
 * line.
 */
package ui.layout.nodes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.node.NodeCoordinator

/**
 *  Alignment lines read from a coordinator's measure result.
 */
class AlignmentLinesWrapper(
    owner: AlignmentLinesOwner
) : LookaheadCapableWrapper(owner) {

    override fun NodeCoordinator.positionInParent(position: Offset): Offset {
        return toParentPosition(position)
    }

    override fun NodeCoordinator.alignmentLinesOf(): Map<AlignmentLine, Int> {
        return measureResult.alignmentLines
    }

    override fun NodeCoordinator.positionOf(alignmentLine: AlignmentLine): Int {
        return get(alignmentLine)
    }
}
