// Stand-in for com.lxj.xpopup.enums.PopupPosition (the XPopup library is not served here): where an
// attached popup goes relative to its anchor view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
