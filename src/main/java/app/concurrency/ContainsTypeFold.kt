/*
 * Fold step over context elements: the result becomes true once any element seen is a bj.w_2.
 */
package app.concurrency

import kotlin.coroutines.CoroutineContext

object ContainsTypeFold : Function2<Boolean, CoroutineContext.Element, Boolean> {


        override fun invoke(p0: Boolean, p1: CoroutineContext.Element) = when {
            p0 || p1 is bj.w_2 -> true
            else -> false
        }
    }
