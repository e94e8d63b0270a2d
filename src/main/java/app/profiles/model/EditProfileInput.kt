package app.profiles.model

/**
 * Объект, описывающий данные для редактирования профиля
 */
data class EditProfileInput(
    val profileId: String,
    val color: String?,
    val description: String? = "",
    val title: String
)
