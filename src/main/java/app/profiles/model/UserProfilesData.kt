package app.profiles.model

import music.profiles_api.domain.model.Profile

/**
 * Данные по пользоваельским профилям
 *
 * @property profiles список пользовательских профилей
 * @property profilesNumberLimit максимально возможное количество профилей на аккаунт пользователя
 */
data class UserProfilesData(
    val profiles: List<Profile>,
    val profilesNumberLimit: Int
) {

    /**
     * Возвращает профиль, в который в данный момент вошёл пользователь, иначе мастер-профиль,
     * или null, если не удалось найти профиль
     */
    fun findCurrentProfile(): Profile? {
        // A current profile wins over the master one; the first match is taken, and null comes
        // back when neither exists or the list is empty.
        return (profiles.find { it.current } ?: profiles.find { it.master })
    }
}
