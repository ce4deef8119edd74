package flc.ast.dialog;

import android.view.View;

public class EditDialogFirstClickListener implements View.OnClickListener {
    public final EditDialog dialog;

    public EditDialogFirstClickListener(EditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) dialog.listener.onDelete();
    }
}
