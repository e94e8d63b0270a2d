// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under the name that the binding classes
// implement: an action with no arguments, handed on to Function0 itself.
package functions;

public interface Action0<R> extends kotlin.jvm.functions.Function0<R> {
}
