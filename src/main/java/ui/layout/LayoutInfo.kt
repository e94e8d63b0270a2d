/*
 * Lines and their count; TextStateScope reads both from layoutInfoState.
 */
package ui.layout

interface LayoutInfo {
    val lines: List<LayoutLine>
    val lineCount: Int
}
