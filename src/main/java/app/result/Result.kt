package app.result

import app.error.AppError

/**
 * UI load states. Only Error carries data: the AppError behind the failure.
 */
sealed class Result {
    object Idle : Result()
    object Loading : Result()
    object Empty : Result()
    object Success : Result()
    data class Error(val error: AppError) : Result()
}
