/*
 * A centred, cancelable dialog that loads the device's videos off the main thread into a
 * two-column grid. Users filter the grid by name and toggle items to select them. Tapping an item
 * flips its checked flag and adds it to or removes it from the selection list, and the add button
 * shows the running count. Confirming with at least one selection dismisses the dialog and hands
 * the selected file paths to the listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.adapter.AddVideoAdapter;
import flc.ast.databinding.DialogAddVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import mediaload.MediaLoader;

import shangze.baiyun.qwe.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.RxUtil;

public class AddVideoDialog extends BaseSmartDialog<DialogAddVideoBinding> implements View.OnClickListener, OnItemClickListener {

    /**
     * Every loaded video. This list is the source for both the unfiltered view and each search.
     */
    private List<SelectMediaEntity> listAll = new ArrayList<>();
    /**
     * The entries matching the current search. These are the same objects held in listAll, so
     * checked flags survive filtering.
     */
    private List<SelectMediaEntity> listShow = new ArrayList<>();
    private AddVideoAdapter videoAdapter;
    /**
     * The videos in the order the user picked them. Removal relies on object identity or equality
     * with the adapter's items.
     */
    private List<SelectMediaEntity> listSel = new ArrayList<>();

    private OnSelectListener listener;

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public AddVideoDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Clears both lists, then loads media in the background and fills the grid on the callback.
     * listShow is not refilled here; it only fills on the next search.
     */
    private void getData() {
        listAll.clear();
        listShow.clear();
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoader.loadMedia(getContext(), 2));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // An empty result hides the grid and shows the no-video view.
                if (list.size() > 0) {
                    listAll.addAll(list);
                    videoAdapter.setList(listAll);
                    mDataBinding.rvVideoList.setVisibility(View.VISIBLE);
                    mDataBinding.noVideoView.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvVideoList.setVisibility(View.GONE);
                    mDataBinding.noVideoView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private boolean isSearch;

    /**
     * An empty query restores the full list. Otherwise, entries whose name contains the query are
     * kept, and the match is case-sensitive. With names "Cat.mp4" and "cat.mp4", the query "cat"
     * keeps only the second.
     */
    private void searchVideo() {
        String searchStr = mDataBinding.etSearch.getText().toString();
        if (TextUtils.isEmpty(searchStr)) {
            listShow.clear();
            listShow.addAll(listAll);
            videoAdapter.setList(listAll);
        } else {
            listShow.clear();
            for (SelectMediaEntity bean : listAll) {
                if (bean.getMediaName().contains(searchStr)) {
                    listShow.add(bean);
                }
            }
            videoAdapter.setList(listShow);
        }
        // With nothing to show, a non-empty query shows the no-result view, and an empty query
        // shows the no-video view.
        if (listShow.size() > 0) {
            mDataBinding.rvVideoList.setVisibility(View.VISIBLE);
            mDataBinding.noVideoView.setVisibility(View.GONE);
            mDataBinding.noResultView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvVideoList.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(searchStr)) {
                mDataBinding.noVideoView.setVisibility(View.GONE);
                mDataBinding.noResultView.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.noVideoView.setVisibility(View.VISIBLE);
                mDataBinding.noResultView.setVisibility(View.GONE);
            }
        }
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_video;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvDialogAddVideoAdd.setOnClickListener(this);
        mDataBinding.ivDialogAddVideoSearch.setOnClickListener(this);
        mDataBinding.tvDialogAddVideoCancel.setOnClickListener(this);
        // Two columns per row.
        mDataBinding.rvVideoList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        videoAdapter = new AddVideoAdapter();
        mDataBinding.rvVideoList.setAdapter(videoAdapter);

        videoAdapter.setOnItemClickListener(this);
        // The label starts at the current selection count, which is 0 for a new dialog.
        mDataBinding.tvDialogAddVideoAdd.setText(StringUtils.getString(R.string.add_num, listSel.size()));
        getData();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Runs the filter, then swaps the search icon for the cancel text.
            case R.id.ivDialogAddVideoSearch:
                isSearch = true;
                searchVideo();
                mDataBinding.ivDialogAddVideoSearch.setVisibility(View.INVISIBLE);
                mDataBinding.tvDialogAddVideoCancel.setVisibility(View.VISIBLE);
                break;
            case R.id.tvDialogAddVideoCancel:
                isSearch = false;
                // Clearing the text before searchVideo makes it restore the full list.
                mDataBinding.etSearch.setText("");
                mDataBinding.etSearch.clearFocus();
                searchVideo();
                mDataBinding.ivDialogAddVideoSearch.setVisibility(View.VISIBLE);
                mDataBinding.tvDialogAddVideoCancel.setVisibility(View.INVISIBLE);
                break;
            case R.id.tvDialogAddVideoAdd:
                // Nothing selected shows a toast and keeps the dialog open.
                if (listSel.size() == 0) {
                    ToastUtils.showShort(StringUtils.getString(R.string.please_sel_video));
                    return;
                }
                // The dialog is dismissed before the path list is built and passed to the
                // listener.
                dismiss();
                List<String> pathList = new ArrayList<>();
                for (SelectMediaEntity bean : listSel) {
                    pathList.add(bean.getPath());
                }
                listener.onSelected(pathList);
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is read from the adapter's current list, so the position refers to the filtered
        // grid when a search is active.
        if (videoAdapter.getItem(position).isChecked()) {
            videoAdapter.getItem(position).setChecked(false);
            listSel.remove(videoAdapter.getItem(position));
        } else {
            videoAdapter.getItem(position).setChecked(true);
            listSel.add(videoAdapter.getItem(position));
        }
        // Only the tapped cell is redrawn, then the add label is updated with the new count.
        videoAdapter.notifyItemChanged(position);
        mDataBinding.tvDialogAddVideoAdd.setText(StringUtils.getString(R.string.add_num, listSel.size()));
    }

    public interface OnSelectListener {
        void onSelected(List<String> path);
    }
}
