/*
 * Lists the device's local videos in a two-column grid and lets the user play, delete, rename,
 * share, inspect or copy each one. getData loads entries through MediaLoader and fills both
 * listShow and the adapter. Tapping a row hands its path to PlayLandscapeActivity. Tapping a row's
 * edit icon records selPosition and opens a popup whose actions all read listShow at that index.
 * The delete and rename dialogs are built once in initView and route their buttons back to
 * onClickCallback, and each completed delete or rename reloads the list through getData.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeVideoAdapter;
import flc.ast.databinding.ActivityLocalVideoBinding;
import flc.ast.dialog.InfoDialog;
import flc.ast.dialog.VideoEditDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import mediaload.MediaLoader;

import shangze.baiyun.qwe.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class LocalVideoActivity extends BaseAc<ActivityLocalVideoBinding> {

    /**
     * Holds the same entries as the adapter after each non-empty load; selPosition indexes into
     * it, so both must stay in step.
     */
    private List<SelectMediaEntity> listShow = new ArrayList<>();
    private HomeVideoAdapter videoAdapter;
    /**
     * Built with isDestroyOnDismiss(false), so the popup view is kept after it closes; a new one
     * is built on each edit tap.
     */
    private BasePopupView editPopup;
    /**
     * Row of the last tapped edit icon; delete, rename, share, copy and info all act on listShow
     * at this index.
     */
    private int selPosition;
    private Dialog myDeleteDialog;
    private Dialog myRenameDialog;
    /**
     * Name field of the rename dialog; onRename fills it and the rename confirm branch reads it.
     */
    private EditText dialogRename;

    @Override
    public int onCreate() {
        return R.layout.activity_local_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvVideoList.setLayoutManager(new GridLayoutManager(mContext, 2));
        videoAdapter = new HomeVideoAdapter();
        mDataBinding.rvVideoList.setAdapter(videoAdapter);
        // Child clicks are reported only for the edit icon registered here, and onItemChildClick
        // checks the same id.
        videoAdapter.addChildClickViewIds(R.id.ivVideoItemEdit);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.setOnItemChildClickListener(this);
        // Both dialogs are created once here and reused, so onClickCallback can show and dismiss
        // them through their fields.
        deleteDialog();
        renameDialog();
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.tvDialogDeleteConfirm:
                myDeleteDialog.dismiss();
                delete();
                break;
            case R.id.tvDialogRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.tvDialogRenameConfirm:
                String fileName = dialogRename.getText().toString();
                // An empty name is refused with a toast and the dialog stays open; no rename is
                // attempted.
                if (TextUtils.isEmpty(fileName)) {
                    ToastUtils.showShort(R.string.please_input_video_name);
                    return;
                }
                myRenameDialog.dismiss();
                // The original extension is kept: with a path ending in clip.mp4 and the input
                // trip, the file becomes trip.mp4 in the same folder, and getData then reloads so
                // the grid shows the new name.
                FileUtils.rename(listShow.get(selPosition).getPath(), fileName + "." +
                        FileUtils.getFileExtension(listShow.get(selPosition).getPath()));
                getData();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path is passed through a static field, so it must be set before the activity starts.
        PlayLandscapeActivity.videoPath = videoAdapter.getItem(position).getPath();
        startActivity(PlayLandscapeActivity.class);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.ivVideoItemEdit) {
            selPosition = position;
            editDialog(view);
        }
    }

    /**
     * Shows a progress dialog, waits 1000 ms, then deletes the file at selPosition in
     * doBackground; accept reloads the list, closes the dialog and shows the success toast. The
     * empty string sent through onNext only signals completion to accept.
     */
    private void delete() {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // selPosition is read when this task runs, a second after confirm, not
                        // when the delete button was tapped.
                        FileUtils.delete(listShow.get(selPosition).getPath());
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(Object o) {
                        getData();
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.delete_suc));
                    }
                });
            }
        }, 1000);
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window dialogWindow = myDeleteDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Stretches the dialog to the full screen width in pixels; the rename dialog does the
        // same.
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);
        TextView tvDialogDeleteConfirm = inflate.findViewById(R.id.tvDialogDeleteConfirm);
        TextView tvDialogDeleteCancel = inflate.findViewById(R.id.tvDialogDeleteCancel);
        TextView tvDialogDeleteTip = inflate.findViewById(R.id.tvDialogDeleteTip);

        tvDialogDeleteTip.setText(getString(R.string.is_delete_video));

        tvDialogDeleteConfirm.setOnClickListener(this);
        tvDialogDeleteCancel.setOnClickListener(this);
    }

    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(true);
        Window dialogWindow = myRenameDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);
        TextView tvDialogRenameConfirm = inflate.findViewById(R.id.tvDialogRenameConfirm);
        TextView tvDialogRenameCancel = inflate.findViewById(R.id.tvDialogRenameCancel);
        TextView tvDialogRenameTitle = inflate.findViewById(R.id.tvDialogRenameTitle);
        dialogRename = inflate.findViewById(R.id.etDialogRenameText);
        tvDialogRenameTitle.setText(getString(R.string.edit_video_name));
        dialogRename.setHint(getString(R.string.input_video_name));
        tvDialogRenameConfirm.setOnClickListener(this);
        tvDialogRenameCancel.setOnClickListener(this);
    }

    /**
     * Anchors the action popup at the tapped edit icon, opening below it without a shadow
     * backdrop.
     */
    private void editDialog(View view) {
        VideoEditDialog videoEditDialog = new VideoEditDialog(mContext);
        editPopup = new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Bottom)
                .isDestroyOnDismiss(false)
                .atView(view)
                .hasShadowBg(false)
                .asCustom(videoEditDialog);
        videoEditDialog.setListener(new VideoEditDialog.VideoEditListener() {
            @Override
            public void onDelete() {
                myDeleteDialog.show();
            }

            @Override
            public void onShare() {
                IntentUtil.shareVideo(mContext, listShow.get(selPosition).getPath());
            }

            @Override
            public void onFolder() {
                // The copy goes to a new path generated under /myPrivacy with the source's
                // extension; the original file stays where it is and the list is not reloaded.
                String filePath = FileUtil.generateFilePath("/myPrivacy", "." +
                        FileUtils.getFileExtension(listShow.get(selPosition).getPath()));
                FileUtils.copy(listShow.get(selPosition).getPath(), filePath);
                ToastUtils.showShort(getString(R.string.add_suc));
            }

            @Override
            public void onInfo() {
                showInfoDialog();
            }

            // Opens the rename dialog, prefilled with the file name minus its extension.
            @Override
            public void onRename() {
                dialogRename.setText(FileUtils.getFileNameNoExtension(listShow.get(selPosition).getPath()));
                myRenameDialog.show();
            }
        });
        editPopup.show();
    }

    private void showInfoDialog() {
        InfoDialog infoDialog = new InfoDialog(mContext);
        // InfoDialog takes the path from this field, so it is set before show().
        infoDialog.videoPath = listShow.get(selPosition).getPath();
        infoDialog.show();
    }

    private void getData() {
        // Cleared in accept, not here, so that an action that reads listShow before the load
        // completes still finds the rows that are shown.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Whatever MediaLoader returns here is handed to accept as videoEntities.
                emitter.onNext(MediaLoader.loadMedia(mContext, 2));
            }

            @Override
            public void accept(List<SelectMediaEntity> videoEntities) {
                listShow.clear();
                // With an empty result only the visibility flips, showing tvNoData in place of the
                // grid.
                if (videoEntities.size() > 0) {
                    listShow.addAll(videoEntities);
                    videoAdapter.setList(videoEntities);
                    mDataBinding.rvVideoList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvVideoList.setVisibility(View.GONE);
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
