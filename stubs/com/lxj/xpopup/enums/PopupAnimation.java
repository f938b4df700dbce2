// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: only what the app uses.
package com.lxj.xpopup.enums;

/** A popup's show/dismiss animation; the stand-in shows popups without animation. */
public enum PopupAnimation { ScaleAlphaFromCenter }
