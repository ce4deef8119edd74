// Stand-in for com.lxj.xpopup.core.AttachPopupView (the XPopup library is not served here): the
// base of popups attached to an anchor view; the showing is BasePopupView's.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Adds nothing to its base in this stub; XPopup's own AttachPopupView works out where to place
 * itself beside the anchor.
 */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }
}
