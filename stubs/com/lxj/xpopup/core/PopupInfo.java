// Stand-in for com.lxj.xpopup.core.PopupInfo (the XPopup library is not served here): the settings
// XPopup.Builder hands to a popup view.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public PopupPosition popupPosition = PopupPosition.Bottom;
    public boolean isDestroyOnDismiss = false;
    public View atView;
    public boolean hasShadowBg = true;
}
