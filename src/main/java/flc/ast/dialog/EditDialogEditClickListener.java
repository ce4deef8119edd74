/*
 * Forwards a click to the EditDialog listener's onEdit and ignores it when no listener is set; the
 * dialog is not dismissed here.
 */
package flc.ast.dialog;

import android.view.View;

public class EditDialogEditClickListener implements View.OnClickListener {
    public final EditDialog dialog;

    public EditDialogEditClickListener(EditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) dialog.listener.onEdit();
    }
}
