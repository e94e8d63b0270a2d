// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under the shrunk name that the binding classes
// implement: an action with no arguments, handed on to Function0 itself.
package pi;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
