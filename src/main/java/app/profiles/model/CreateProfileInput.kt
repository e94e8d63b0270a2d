package app.profiles.model

/**
 * Объект, описывающий данные для создания нового профиля
 */
data class CreateProfileInput(
    val color: String?,
    val description: String? = "",
    val title: String
)
