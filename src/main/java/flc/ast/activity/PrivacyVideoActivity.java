/*
 * Manages a private folder of videos under the app's external-first files directory, shown as a
 * two-column grid. getData lists the folder into listShow and feeds the adapter, and adding,
 * renaming and deleting each change files on disk and then call getData again to refresh. Tapping
 * an item opens a player; tapping its edit icon records selPosition and opens a popup whose
 * listener receives this activity. delete, showInfoDialog and the rename confirm all act on the
 * path in listShow at selPosition. The delete and rename dialogs are built once in initView and
 * reused, and their buttons route to onClickCallback.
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
import com.blankj.utilcode.util.PathUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

import flc.ast.BaseAc;
import flc.ast.adapter.PrivacyVideoAdapter;
import flc.ast.databinding.ActivityPrivacyVideoBinding;
import flc.ast.dialog.AddVideoDialog;
import flc.ast.dialog.InfoDialog;
import flc.ast.dialog.PrivacyVideoEditDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import shangze.baiyun.qwe.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PrivacyVideoActivity extends BaseAc<ActivityPrivacyVideoBinding> {

    public Dialog myDeleteDialog;
    public Dialog myRenameDialog;
    /**
     * Index into listShow of the item whose edit icon was last tapped; it must still match
     * listShow when delete, rename or the info dialog runs, since each reads it later.
     */
    public int selPosition;
    private PrivacyVideoAdapter videoAdapter;
    private BasePopupView editPopup;
    public EditText dialogRename;
    /**
     * Absolute paths of the files in the folder, cleared and rebuilt by getData on every refresh.
     */
    public List<String> listShow = new ArrayList<>();
    /**
     * Created on first use and reused on later adds, while its listener is replaced on each show.
     */
    private AddVideoDialog addVideoDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_privacy_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.rvVideoList.setLayoutManager(new GridLayoutManager(mContext, 2));
        videoAdapter = new PrivacyVideoAdapter();
        mDataBinding.rvVideoList.setAdapter(videoAdapter);
        // Only ivVideoItemEdit reports child clicks; a tap anywhere else on an item goes to
        // onItemClickCallback.
        videoAdapter.addChildClickViewIds(R.id.ivVideoItemEdit);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.setOnItemChildClickListener(this);
        deleteDialog();
        renameDialog();
    }

    @Override
    public void initData() {
        getData();

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path travels through a static field, so it must be set before the player activity
        // starts.
        PlayLandscapeActivity.videoPath = videoAdapter.getItem(position);
        startActivity(PlayLandscapeActivity.class);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivVideoItemEdit) {
            selPosition = position;
            editDialog(view);
        }
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPrivacyVideoAdd:
                getPermission();
                break;
            case R.id.tvDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.tvDialogDeleteConfirm:
                myDeleteDialog.dismiss();
                delete();
                break;
            case R.id.tvDialogRenameConfirm:
                // The typed text is the new base name only, without an extension.
                String fileName = dialogRename.getText().toString();
                if (TextUtils.isEmpty(fileName)) {
                    // The dialog stays open, so the user can type a name and try again.
                    ToastUtils.showShort(R.string.please_input_video_name);
                    return;
                }
                myRenameDialog.dismiss();
                // Keeps the old directory and extension: for clip.mp4 and the input trip the file
                // becomes trip.mp4.
                FileUtils.rename(listShow.get(selPosition), fileName + "." + FileUtils.getFileExtension(listShow.get(selPosition)));
                getData();
                break;
            case R.id.tvDialogRenameCancel:
                myRenameDialog.dismiss();
                break;

        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        listShow.clear();
        // Files directly inside myPrivacy; their paths become the grid items.
        List<File> fileList = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/myPrivacy");
        if (fileList.size() > 0) {
            for (File f : fileList) {
                listShow.add(f.getPath());
            }
        }
        // With no files the adapter keeps its previous data, but the list is hidden and the
        // empty-state text is shown instead.
        if (listShow.size() > 0) {
            videoAdapter.setList(listShow);
            mDataBinding.rvVideoList.setVisibility(View.VISIBLE);
            mDataBinding.tvVideoNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvVideoList.setVisibility(View.GONE);
            mDataBinding.tvVideoNoData.setVisibility(View.VISIBLE);
        }
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Stretches the dialog to the full screen width; the rename dialog gets the same
        // treatment.
        attributes.width = displayMetrics.widthPixels;
        window.setAttributes(attributes);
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
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = displayMetrics.widthPixels;
        window.setAttributes(attributes);
        TextView tvDialogRenameConfirm = inflate.findViewById(R.id.tvDialogRenameConfirm);
        TextView tvDialogRenameCancel = inflate.findViewById(R.id.tvDialogRenameCancel);
        TextView tvDialogRenameTitle = inflate.findViewById(R.id.tvDialogRenameTitle);
        tvDialogRenameTitle.setText(getString(R.string.edit_video_name));
        dialogRename = inflate.findViewById(R.id.etDialogRenameText);
        dialogRename.setHint(getString(R.string.input_video_name));
        tvDialogRenameConfirm.setOnClickListener(this);
        tvDialogRenameCancel.setOnClickListener(this);
    }

    /**
     * 删除
     */
    public final void delete() {
        // The progress dialog stays up for at least one second, because the delete work only
        // starts after the 1000 ms delay below.
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void accept(String text) {
                        getData();
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.delete_suc));
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Deletes the path at selPosition as listShow stands when this runs, then
                        // emits one item so that accept reloads the grid, closes the progress
                        // dialog and shows the toast.
                        FileUtils.delete(listShow.get(selPosition));
                        emitter.onNext("");
                    }
                });
            }
        }, 1000);
    }

    /**
     * 编辑弹窗
     */
    private void editDialog(View view) {
        PrivacyVideoEditDialog editDialog = new PrivacyVideoEditDialog(mContext);
        // Anchored to the tapped edit icon and kept after dismiss, since isDestroyOnDismiss is
        // false.
        editPopup = new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Bottom)
                .isDestroyOnDismiss(false)
                .atView(view)
                .hasShadowBg(false)
                .asCustom(editDialog);
        editDialog.setListener(new PrivacyVideoActivityEditListener(this));
        editPopup.show();
    }


    /**
     * 展示简介
     */
    public final void showInfoDialog() {
        InfoDialog infoDialog = new InfoDialog(mContext);
        // Uses the same selPosition that the last edit-icon tap stored.
        infoDialog.videoPath = listShow.get(selPosition);
        infoDialog.show();
    }

    //获取权限
    private void getPermission() {
        // The add dialog opens only after the permission is granted; on refusal nothing further
        // happens here.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_video_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        showAddVideoDialog();
                    }
                }).request();
    }

    private void showAddVideoDialog() {
        if (addVideoDialog == null) addVideoDialog = new AddVideoDialog(mContext);
        addVideoDialog.setListener(new AddVideoDialog.OnSelectListener() {
            @Override
            public void onSelected(List<String> pathList) {
                // The copying runs in doBackground, and accept then reloads the folder and reports
                // success.
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void accept(String text) {
                        getData();
                        ToastUtils.showShort(getString(R.string.add_suc));
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        for (String path : pathList) {
                            // Each selected video is copied, not moved, to a new path in myPrivacy
                            // that keeps the source file's extension.
                            String targetPath = FileUtil.generateFilePath("/myPrivacy", "." + FileUtils.getFileExtension(path));
                            FileUtils.copy(path, targetPath);
                        }
                        // A single emission after all copies triggers one refresh and one toast,
                        // however many videos were picked.
                        emitter.onNext("");
                    }
                });
            }
        });
        addVideoDialog.show();
    }
}
