package unnamed

/** The app's name for XPopup's popup base class (Java callers name com.lxj.xpopup.core.BasePopupView). */
typealias BasePopup = com.lxj.xpopup.core.BasePopupView
