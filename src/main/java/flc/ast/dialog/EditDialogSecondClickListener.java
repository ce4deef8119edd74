package flc.ast.dialog;

import android.view.View;

public class EditDialogSecondClickListener implements View.OnClickListener {
    public final EditDialog dialog;

    public EditDialogSecondClickListener(EditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) dialog.listener.onEdit();
    }
}
