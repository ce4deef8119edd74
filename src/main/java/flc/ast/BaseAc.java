package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of every screen: binds the layout named by onCreate(), then runs initView and initData.
 * It is the click, item click and item child click listener of its views and adapters, and shows
 * a simple progress dialog for long work.
 */
public abstract class BaseAc<B extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Set in onCreate before initView runs, so subclasses may use it from initView onward.
     */
    public B mDataBinding;
    public Context mContext;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        mContext = this;
        // initView runs before initData, so views, listeners and adapters exist before any data is
        // loaded into them.
        initView();
        initData();
    }

    /**
     * The layout id of this screen.
     */
    public abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Every click on a view listening to this activity goes to onClickCallback; subclasses
     * override that method, not this one.
     */
    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Item child clicks stop here and reach no callback unless a subclass overrides this method.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Only one progress dialog shows at a time; any earlier one is dismissed first.
     */
    public void showDialog(String msg) {
        dismissDialog();
        mProgressDialog = ProgressDialog.show(this, null, msg);
    }

    /**
     * Does nothing before the first showDialog and may be called repeatedly.
     */
    public void dismissDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
