/*
 * Holds one SetPasswordDialog, fixed at construction, for code that is given this owner.
 */
package flc.ast.dialog;

public class SetPasswordDialogOwner {
    public final SetPasswordDialog dialog;

    public SetPasswordDialogOwner(SetPasswordDialog dialog) {
        this.dialog = dialog;
    }
}
