package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.GestureLockLayout;

/**
 * Holds the views of the set-password dialog layout under the names the dialog reads; each is set
 * once in the constructor.
 */
public abstract class DialogSetPasswordBinding extends ViewDataBinding {
    /** id gestureView */
    @NonNull
    public final GestureLockLayout lockView;
    /**
     * This field is named as its id; the other two are not, so match them by their id notes.
     */
    @NonNull
    public final TextView tvPasswordForget;
    /** id tvPasswordTitle */
    @NonNull
    public final TextView tvMsg;

    /**
     * The subclass passes the views in this exact order (the alphabetical order of their ids).
     */
    public DialogSetPasswordBinding(Object bindingComponent, View root, int localFieldCount, GestureLockLayout lockView, TextView tvPasswordForget, TextView tvMsg) {
        // The subclass passes 0 local fields, since nothing in this layout is observed.
        super(bindingComponent, root, localFieldCount);
        this.lockView = lockView;
        this.tvPasswordForget = tvPasswordForget;
        this.tvMsg = tvMsg;
    }
}
