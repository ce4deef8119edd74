/*
 * Abstract base binding for a layout with five text views. It passes the component, root view and
 * local field count up to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogVideoEditBinding extends ViewDataBinding {
  public DialogVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvFolder, TextView tvInfo, TextView tvRename,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
