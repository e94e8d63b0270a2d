/*
 * Lists user interactions as enum constants, each with a fixed action label that callers read
 * instead of the constant name.
 */
package music.core.crashlytics

enum class UserAction(
    val action: String
) {
    /**
     * TalveRel labels have three parts joined by " - ": source, control and event, such as
     * "Click", "Open" or "Selected".
     */
    TALVEREL_CLOSE("TalveRel - Topbar - Close"),
    TALVEREL_OPEN_QUEUE("TalveRel - QueueButton - Open"),
    TALVEREL_CLOSE_QUEUE("TalveRel - QueueButton - Close"),
    TALVEREL_TOGGLE_SHUFFLE("TalveRel - ShuffleButton - Click"),
    TALVEREL_TOGGLE_REPEAT("TalveRel - RepeatButton - Click"),
    TALVEREL_TOGGLE_PLAYBACK("TalveRel - Toggle Playback - Click"),
    TALVEREL_TOGGLE_STREAMING("TalveRel - Toggle Streaming - Click"),
    TALVEREL_SKIP_BACK("TalveRel - Skip back - Click"),
    TALVEREL_SKIP_FORWARD("TalveRel - Skip forward - Click"),
    TALVEREL_SEEK_SELECTED("TalveRel - Seek - Selected"),
    TALVEREL_OPEN_CONTEXT_MENU_RADIO("TalveRel - Open Context Menu - Radio"),
    TALVEREL_OPEN_CONTEXT_MENU_TRACK("TalveRel - Open Context Menu - Track"),
    TALVEREL_FAVORITE_TRACK("TalveRel - FavoriteButton - Click"),
    TALVEREL_CLICK_CONTEXT_MENU("TalveRel - Track Context Menu From DetailsView - Item Clicked"),
    /**
     * MiniPlayer labels have only two parts, source and action, with no event segment after them.
     */
    MINIPLAYER_OPEN_TALVEREL("MiniPlayer - Open Talverel"),
    MINIPLAYER_TOGGLE_PLAYBACK("MiniPlayer - Toggle Playback"),
    MINIPLAYER_TOGGLE_STREAMING("MiniPlayer - Toggle Streaming"),
}
