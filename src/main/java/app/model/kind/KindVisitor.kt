package app.model.kind

interface KindVisitor {

    /**
     * Callback that receives the AlphaKind singleton when visited.
     */
    fun visit(alphaKind: Kind.AlphaKind)
}
