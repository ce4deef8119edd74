// Stand-in for androidx.databinding.DataBindingUtil (the data binding runtime is not served here):
// inflates a layout (or sets it as an activity's content) and binds the inflated root through the
// app's layout-to-binding table flc.ast.databinding.DataBinderMapperImpl. Returns null for a layout
// that has no binding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import flc.ast.databinding.DataBinderMapperImpl;

public class DataBindingUtil {

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            // inflate returned the parent; the new layout is its last child
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        // The component is always null here; the library passes its default component instead.
        return (T) DataBinderMapperImpl.getDataBinder(null, root, layoutId);
    }
}
