/*
 * Attached popup that inflates the change-password layout. On creation, only the change-password
 * text gets a click handler, built with this popup so it can reach the public listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

import shangze.baiyun.qwe.R;

public class ChangePasswordDialog extends AttachPopupView {

    /**
     * Callbacks for setting, changing and deleting a password.
     */
    public interface OnPasswordChangeListener {
        void onSet();
        void onChange();
        void onDelete();
    }

    /**
     * Stays null until setListener is called.
     */
    public OnPasswordChangeListener listener;

    public void setListener(OnPasswordChangeListener listener) {
        this.listener = listener;
    }

    public ChangePasswordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_change_password;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvChangePassword = findViewById(R.id.tvChangePassword);
        tvChangePassword.setOnClickListener(new ChangePasswordClickListener(this));
    }

}
