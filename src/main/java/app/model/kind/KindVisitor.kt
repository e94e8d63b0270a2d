/*
 * Visitor whose one callback receives the AlphaKind singleton.
 */
package app.model.kind

interface KindVisitor {

    fun onAlphaKind(alphaKind: Kind.AlphaKind)
}
