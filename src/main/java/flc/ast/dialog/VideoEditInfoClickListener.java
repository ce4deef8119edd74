/*
 * Dismisses the owning VideoEditDialog, then forwards the click to its listener's onInfo if a
 * listener is set.
 */
package flc.ast.dialog;

import android.view.View;

public class VideoEditInfoClickListener implements View.OnClickListener {
    public final VideoEditDialog dialog;

    public VideoEditInfoClickListener(VideoEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) dialog.listener.onInfo();
    }
}
