package unnamed

/** One-off events a screen's view model sends it. */
sealed class ViewEvent {
    /** An item with this id was chosen. */
    data class Select(val id: String?) : ViewEvent()
}
