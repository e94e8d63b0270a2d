/*
 * Answers each a0.l_2 query from the current TextState, reading it anew on every call.
 */
package ui.layout

class TextStateScope(val state: TextState) : a0.l_2 {
    override fun f() {
        state.measureResult?.j()
    }

    override fun e(): Int {
        // last() throws on an empty lines list; g() reports that case.
        return (state.layoutInfoState.value as LayoutInfo).lines.last().index
    }

    override fun h(): Int {
        return state.layoutHolder.layout.height()
    }

    override fun d(): Int {
        return (state.layoutInfoState.value as LayoutInfo).lineCount
    }

    override fun g(): Boolean {
        return (state.layoutInfoState.value as LayoutInfo).lines.isNotEmpty()
    }
}
