/*
 * Base for coroutine dispatchers stored in the context under the ContinuationInterceptor key.
 * Subclasses supply dispatch. interceptContinuation wraps each continuation in a gj.g_2 bound to
 * this dispatcher, and releaseInterceptedContinuation later unwraps it. The polymorphic
 * DispatcherKey lets lookup and removal find this element by either the interceptor key or the
 * dispatcher key.
 */
package app.concurrency

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@OptIn(ExperimentalStdlibApi::class)
abstract class TaskDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor),
    ContinuationInterceptor {


    companion object {
        @JvmField
        val Key = DispatcherKey()
    }

    /**
     * Polymorphic key whose base is ContinuationInterceptor. Its cast function returns null for
     * any element that is not a TaskDispatcher.
     */
    class DispatcherKey : AbstractCoroutineContextKey<
            ContinuationInterceptor,
            TaskDispatcher>(
        ContinuationInterceptor,
        DispatcherKey.DispatcherKeyCast
    ) {
        object DispatcherKeyCast : (CoroutineContext.Element) -> TaskDispatcher? {
            override fun invoke(p0: CoroutineContext.Element): TaskDispatcher? =
                p0 as? TaskDispatcher
        }

    }

    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Returns false only when this dispatcher is a bj.d2_2; every other subclass reports that
     * dispatch is needed unless it overrides this.
     */
    open fun isDispatchNeeded() = this !is bj.d2_2


    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
        return gj.g_2(this, continuation)
    }


    /**
     * Accepts only continuations produced by interceptContinuation; any other type fails the cast.
     * After the spin, it calls l() on the stored value if that value is a bj.j_2.
     */
    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        val dispatched = continuation as gj.g_2<*>
        // Spin while the continuation is still claimed for reuse
        while (gj.g_2.G.get(dispatched) === y4.h_2.I) {
        }
        (gj.g_2.G.get(dispatched) as? bj.j_2<*>)?.l()
    }

    open fun dispatchUnchecked(context: CoroutineContext, block: Runnable) = dispatch(context,
            block)
    @Suppress("UNCHECKED_CAST")
    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        if (key is AbstractCoroutineContextKey<*, *>) {
            // Matches when the key is this element's own key or names it as its base, and the
            // key's cast accepts this element. Otherwise it returns null.
            return if (this.key === key || key.A === this.key) key.t(this) as CoroutineContext.Element? as E?
            else null
        }
        return if (ContinuationInterceptor === key) this as E else null
    }
    override fun toString(): String = "${this::class.java.simpleName}@${bj.f0_2.i(this)}"
    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is AbstractCoroutineContextKey<*, *>) {
            return if ((this.key === key || key.A === this.key) && key.t(this) != null) EmptyCoroutineContext else this
        }

        return  if (ContinuationInterceptor === key) {
            EmptyCoroutineContext
        } else
                return  this
    }


}
