// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: only what the app uses.
package com.lxj.xpopup.enums;

/** Side of the anchor or screen a popup opens on. */
public enum PopupPosition { Left, Right, Top, Bottom }
