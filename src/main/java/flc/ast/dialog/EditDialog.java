/*
 * Attached popup that inflates the edit layout. After creation, its delete and edit texts each get
 * a click handler built with this popup, through which the handlers can reach the public listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

import shangze.baiyun.qwe.R;

public class EditDialog extends AttachPopupView {

    public interface OnEditListener {
        void onDelete();
        void onEdit();
    }

    public OnEditListener listener;

    public void setListener(OnEditListener listener) {
        this.listener = listener;
    }

    /**
     * Assigned in onCreate, so they are null before the popup is created.
     */
    public TextView tvDelete;
    public TextView tvEdit;

    public EditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_edit;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tvDelete = findViewById(R.id.tvDelete);
        tvEdit = findViewById(R.id.tvEdit);
        // Each handler receives this popup rather than the listener, so a listener set after
        // creation is still visible to it.
        tvDelete.setOnClickListener(new EditDialogDeleteClickListener(this));
        tvEdit.setOnClickListener(new EditDialogEditClickListener(this));
    }

}
