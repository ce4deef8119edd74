// Stand-in for com.lxj.xpopup.core.BasePopupView (the XPopup library is not served here; written
// from the app's callers): a FrameLayout that, on its first show(), inflates getImplLayoutId() into
// itself and calls onCreate() once, then shows itself in an android.widget.PopupWindow next to the
// builder's atView (below it for Bottom) or centred in the activity if there is none, dimming what
// is behind when hasShadowBg. dismiss() closes it; with isDestroyOnDismiss the content is dropped
// and built again on the next show().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private PopupWindow popupWindow;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout of the popup's content; 0 for none. */
    public int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content is inflated on the first show(). */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (popupWindow == null) {
            // This stub shows the popup in a PopupWindow without animation; XPopup instead adds
            // its popups to the activity's window itself and animates them in and out.
            popupWindow = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (popupInfo.isDestroyOnDismiss) {
                        popupWindow = null;
                        removeAllViews();
                        created = false;
                    }
                }
            });
        }
        if (popupWindow.isShowing()) {
            return this;
        }
        View anchor = popupInfo.atView;
        if (anchor != null) {
            measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int xoff = 0;
            int yoff = 0;
            if (popupInfo.popupPosition == PopupPosition.Top) {
                yoff = -(anchor.getHeight() + getMeasuredHeight());
            } else if (popupInfo.popupPosition == PopupPosition.Left) {
                xoff = -getMeasuredWidth();
                yoff = -anchor.getHeight();
            } else if (popupInfo.popupPosition == PopupPosition.Right) {
                xoff = anchor.getWidth();
                yoff = -anchor.getHeight();
            }
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            popupWindow.showAtLocation(findActivity(getContext()).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
        if (popupInfo.hasShadowBg) {
            dimBehind();
        }
        return this;
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * This stub dims the window behind at 0.4 through the window flag; XPopup instead fades a
     * shadow colour in behind the popup.
     */
    private void dimBehind() {
        View container = popupWindow.getContentView().getRootView();
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        if (lp instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) lp;
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.4f;
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            wm.updateViewLayout(container, params);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
