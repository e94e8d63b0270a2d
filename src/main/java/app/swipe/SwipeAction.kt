package app.swipe

/**
 * What a row of a swipeable list was moved by: dragged to another place, or swiped away.
 */
enum class SwipeAction { DRAG_AND_DROP, SWIPE_AWAY }
