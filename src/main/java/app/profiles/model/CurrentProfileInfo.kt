package app.profiles.model

/**
 * Данные текущего выбранного пользователем профиля
 *
 * @property id id профиля
 * @property color цвет профиля
 * @property title имя профиля
 * @property mainProfile true, если является мастером-профилем
 */
data class CurrentProfileInfo(
    val id: String,
    val color: String,
    val title: String,
    val mainProfile: Boolean
)
