package unnamed

/** The app's name for XPopup's popup side enum. */
typealias PopupPosition = com.lxj.xpopup.enums.PopupPosition
