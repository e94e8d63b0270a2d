package app.util.exceptions

import java.lang.reflect.Method

open class ThrowableSuppressor {
    /**
     * Does nothing when the method was not found. An exception thrown by invoke reaches the
     * caller.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    // Looks up Throwable.addSuppressed(Throwable) by reflection; null when it is not there
    object SuppressedMethodHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            // The lookup runs once, when SuppressedMethodHolder is first initialized.
            val methods: Array<out Method> = Throwable::class.java.methods
            val foundMethod: Method? = methods.find { method ->
                method.name == "addSuppressed" &&
                    method.parameterTypes.let { it.size == 1 && it[0] == Throwable::class.java }
            }
            addSuppressedMethod = foundMethod
            // getSuppressed is searched for as well, but the result is not kept
            methods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
