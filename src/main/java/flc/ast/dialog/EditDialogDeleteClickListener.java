/*
 * Forwards a click to the EditDialog listener's onDelete and ignores it when no listener is set;
 * the dialog is not dismissed here.
 */
package flc.ast.dialog;

import android.view.View;

public class EditDialogDeleteClickListener implements View.OnClickListener {
    public final EditDialog dialog;

    public EditDialogDeleteClickListener(EditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) dialog.listener.onDelete();
    }
}
