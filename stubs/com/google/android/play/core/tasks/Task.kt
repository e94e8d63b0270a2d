// Stands in for Play Core's Task (com.google.android.play:core): the result of a call to the store's
// service, handed to the listeners on their executor once it is there.
package com.google.android.play.core.tasks

import java.util.concurrent.Executor

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

/** A task that is already complete, with [result] or with [failure]. */
class Task<T>(private val result: T?, private val failure: Exception? = null) {
    fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in T>): Task<T> = apply {
        @Suppress("UNCHECKED_CAST")
        if (failure == null) executor.execute { listener.onSuccess(result as T) }
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> = apply {
        failure?.let { listener.onFailure(it) }
    }
}
