// Stand-in for the maker's stark.common.basic.base.BaseSmartDialog (written from the app's
// callers): a Dialog whose content is the layout of getLayoutId(), bound through DataBindingUtil
// into the public mDataBinding when the dialog is first shown; the window is full width at
// getGravity() on a transparent background, then initView(root) runs.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSmartDialog<B extends ViewDataBinding> extends Dialog {

    public B mDataBinding;

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        View root = mDataBinding.getRoot();
        setContentView(root);
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(getGravity());
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView(root);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract boolean canceledOnTouchOutside();

    protected abstract int getGravity();
}
