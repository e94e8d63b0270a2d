package app.analytics

/**
 * Where a MixpanelEventProperty goes; PeopleUpdateTask reads the ordinals: 0 set once, 1 set,
 * 2 number, 3 union, 4 event (list).
 */
enum class PropertyType {
    PEOPLE_SET_ONCE,
    PEOPLE_SET,
    PEOPLE_INCREMENT,
    PEOPLE_UNION,
    EVENT
}
