/*
 * Manages one video folder, "/myVideo/<name>" under the app's external-first files path, with the
 * name taken from the static videoLibraryName. getData lists the folder into listShow and drives
 * the list adapter, the cover image and the empty view. Tapping an item's edit icon stores
 * selPosition and opens a popup whose actions (delete, share, copy, info, rename) all act on
 * listShow.get(selPosition). The four dialogs are built once in initView. Their buttons, like the
 * toolbar icons, use the activity as click listener and are handled in onClickCallback. Adding and
 * deleting files run the file work through RxUtil and then call getData to refresh.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.PathUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

import flc.ast.BaseAc;
import flc.ast.adapter.LibraryChildAdapter;
import flc.ast.databinding.ActivityVideoLibraryBinding;
import flc.ast.dialog.AddVideoDialog;
import flc.ast.dialog.EditDialog;
import flc.ast.dialog.InfoDialog;
import flc.ast.dialog.VideoEditDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import shangze.baiyun.qwe.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class VideoLibraryActivity extends BaseAc<ActivityVideoLibraryBinding> {

    /**
     * Must be set before this screen starts. It builds the folder path in getData, deleteLibrary
     * and the add flow. A successful library rename overwrites it.
     */
    public static String videoLibraryName;
    private BasePopupView editPopup;
    /**
     * Index into listShow of the item whose edit icon was tapped last. Delete, rename, share, copy
     * and info all read it.
     */
    private int selPosition;
    /**
     * Full paths of the files in the library folder, rebuilt from disk on every getData call and
     * handed to the adapter.
     */
    private List<String> listShow = new ArrayList<>();
    private Dialog myDeleteDialog;
    private Dialog myLibraryDeleteDialog;
    private Dialog myRenameDialog;
    private Dialog myLibraryRenameDialog;
    private EditText dialogRename;
    private EditText dialogLibraryRename;
    private BasePopupView libraryEditPopup;
    private LibraryChildAdapter videoAdapter;
    private AddVideoDialog addVideoDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_video_library;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivVideoLibraryBack.setOnClickListener(v -> onBackPressed());
        // Registers the activity itself as the listener; the switch in onClickCallback picks the
        // action by view id.
        mDataBinding.ivVideoLibraryAdd.setOnClickListener(this);
        mDataBinding.ivVideoLibraryEdit.setOnClickListener(this);

        mDataBinding.rvLibraryChild.setLayoutManager(new LinearLayoutManager(mContext));
        videoAdapter = new LibraryChildAdapter();
        mDataBinding.rvLibraryChild.setAdapter(videoAdapter);
        // Only the edit icon reports child clicks. A tap elsewhere on a row goes to
        // onItemClickCallback and plays the video.
        videoAdapter.addChildClickViewIds(R.id.ivLibraryChildItemEdit);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.setOnItemChildClickListener(this);

        // All four dialogs must exist before any click handler shows them or reads their text
        // fields.
        deleteDialog();
        renameDialog();
        libraryDeleteDialog();
        libraryRenameDialog();
    }

    /**
     * Builds a new bottom popup anchored at the tapped icon on each call, without a background
     * shadow.
     */
    private void editDialog(View view) {
        VideoEditDialog dialog = new VideoEditDialog(mContext);
        editPopup = new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom).isDestroyOnDismiss(false).atView(view).hasShadowBg(false).asCustom(dialog);
        dialog.setListener(new VideoEditDialog.VideoEditListener() {
            @Override
            public void onDelete() {
                myDeleteDialog.show();
            }

            @Override
            public void onShare() {
                // Shares the file at the stored selPosition, not the position of any later tap.
                IntentUtil.shareVideo(mContext,listShow.get(selPosition));
            }

            @Override
            public void onFolder() {
                // Copies the selected video into /myPrivacy under a generated name with the same
                // extension; the source file stays in place.
                String exportPath = FileUtil.generateFilePath("/myPrivacy", "." + FileUtils.getFileExtension(listShow.get(selPosition)));
                FileUtils.copy(listShow.get(selPosition), exportPath);
                ToastUtils.showShort(getString(R.string.add_suc));
            }

            @Override
            public void onInfo() {
                showInfoDialog();
            }

            // Opens the rename dialog, prefilled with the file name minus its extension.
            @Override
            public void onRename() {
                dialogRename.setText(FileUtils.getFileNameNoExtension(listShow.get(selPosition)));
                myRenameDialog.show();
            }
        });
        editPopup.show();
    }

    private void showInfoDialog() {
        InfoDialog dialog=new InfoDialog(mContext);
        // The path is passed through a field and must be set before show.
        dialog.videoPath=listShow.get(selPosition);
        dialog.show();
    }

    /**
     * Full-width, centered dialog whose text field, dialogLibraryRename, is prefilled by onEdit
     * and read when the rename is confirmed.
     */
    private void libraryRenameDialog() {
        myLibraryRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_library_rename, null);
        myLibraryRenameDialog.setContentView(view);
        myLibraryRenameDialog.setCancelable(true);
        Window window = myLibraryRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // Setting the width to the screen's pixel width makes the dialog span the display instead
        // of wrapping its content.
        p.width = d.widthPixels;
        window.setAttributes(p);
        TextView tvDialogLibraryRenameConfirm = view.findViewById(R.id.tvDialogLibraryRenameConfirm);
        TextView tvDialogLibraryRenameCancel = view.findViewById(R.id.tvDialogLibraryRenameCancel);
        dialogLibraryRename = view.findViewById(R.id.etDialogLibraryRenameText);

        tvDialogLibraryRenameConfirm.setOnClickListener(this);
        tvDialogLibraryRenameCancel.setOnClickListener(this);
    }

    /**
     * Confirm/cancel dialog for removing the whole library. Both buttons route to onClickCallback.
     */
    private void libraryDeleteDialog() {
        myLibraryDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_library_delete, null);
        myLibraryDeleteDialog.setContentView(view);
        myLibraryDeleteDialog.setCancelable(true);
        Window window = myLibraryDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.widthPixels;
        window.setAttributes(p);
        TextView tvDialogConfirm = view.findViewById(R.id.tvDialogLibraryDeleteConfirm);
        TextView tvDialogCancel = view.findViewById(R.id.tvDialogLibraryDeleteCancel);
        tvDialogConfirm.setOnClickListener(this);
        tvDialogCancel.setOnClickListener(this);
    }

    /**
     * Sets a video-specific title and hint on this layout; the field it keeps, dialogRename, is
     * prefilled by onRename.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(view);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.widthPixels;
        window.setAttributes(p);
        TextView tvDialogRenameConfirm = view.findViewById(R.id.tvDialogRenameConfirm);
        TextView tvDialogRenameCancel = view.findViewById(R.id.tvDialogRenameCancel);
        TextView tvDialogRenameTitle = view.findViewById(R.id.tvDialogRenameTitle);
        tvDialogRenameTitle.setText(getString(R.string.edit_video_name));
        dialogRename = view.findViewById(R.id.etDialogRenameText);
        dialogRename.setHint(getString(R.string.input_video_name));
        tvDialogRenameConfirm.setOnClickListener(this);
        tvDialogRenameCancel.setOnClickListener(this);
    }

    /**
     * Confirm dialog for deleting the single selected video. Its tip text is set here.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(view);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.widthPixels;
        window.setAttributes(p);
        TextView tvDialogConfirm = view.findViewById(R.id.tvDialogDeleteConfirm);
        TextView tvDialogCancel = view.findViewById(R.id.tvDialogDeleteCancel);
        TextView tvDialogTip = view.findViewById(R.id.tvDialogDeleteTip);
        tvDialogTip.setText(getString(R.string.is_delete_video));
        tvDialogConfirm.setOnClickListener(this);
        tvDialogCancel.setOnClickListener(this);
    }

    private void getData() {
        // Cleared first so that repeated refreshes after rename, add or delete do not stack
        // duplicate paths.
        listShow.clear();
        String videoPath = PathUtils.getFilesPathExternalFirst() + "/myVideo/" + videoLibraryName;
        List<File> list = FileUtils.listFilesInDir(videoPath);
        if (list.size() > 0) {
            for (File file : list) {
                listShow.add(file.getPath());
            }
        }
        mDataBinding.tvVideoLibraryName.setText(videoLibraryName);
        // The shown date is the folder's own last-modified time, formatted as year/month/day.
        mDataBinding.tvVideoLibraryDate.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(videoPath),new SimpleDateFormat("yyyy/MM/dd")));
        // With files present, the first file becomes the cover and the list is shown. With none,
        // the cover and list are hidden and the empty view appears.
        if (listShow.size() > 0) {
            videoAdapter.setList(listShow);
            Glide.with(mContext).load(listShow.get(0)).into(mDataBinding.ivVideoCover);
            mDataBinding.llVideoCover.setVisibility(View.VISIBLE);
            mDataBinding.rvLibraryChild.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.llVideoCover.setVisibility(View.GONE);
            mDataBinding.rvLibraryChild.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.ivVideoLibraryAdd:
                getPermission();
                break;
            case R.id.ivVideoLibraryEdit:
                showLibraryEditDialog();
                break;
            case R.id.tvDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.tvDialogDeleteConfirm:
                // The confirm dialog closes before delete shows its progress dialog.
                myDeleteDialog.dismiss();
                delete();
                break;
            case R.id.tvDialogRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.tvDialogRenameConfirm:
                // Empty input keeps the dialog open and only shows a toast.
                String fileName=dialogRename.getText().toString();
                if (TextUtils.isEmpty(fileName)){
                    ToastUtils.showShort(R.string.please_input_video_name);
                    return;
                }
                myRenameDialog.dismiss();
                FileUtils.rename(listShow.get(selPosition),fileName + "." + FileUtils.getFileExtension(listShow.get(selPosition)));
                getData();
                break;
            case R.id.tvDialogLibraryDeleteCancel:
                myLibraryDeleteDialog.dismiss();
                break;
            case R.id.tvDialogLibraryDeleteConfirm:
                myLibraryDeleteDialog.dismiss();
                // Deleting removes the entire library folder and then closes this screen.
                deleteLibrary();
                break;
            case R.id.tvDialogLibraryRenameCancel:
                myLibraryRenameDialog.dismiss();
                break;
            case R.id.tvDialogLibraryRenameConfirm:
                String newFileName=dialogLibraryRename.getText().toString();
                if (TextUtils.isEmpty(newFileName)){
                    ToastUtils.showShort(R.string.please_input_video_library);
                    return;
                }
                myLibraryRenameDialog.dismiss();
                // The folder is renamed first, then, only if that worked, the static name is
                // updated so getData reads the new path.
                if (FileUtils.rename(PathUtils.getFilesPathExternalFirst() + "/myVideo/" + videoLibraryName,newFileName)) videoLibraryName=newFileName;
                getData();
                break;
        }
    }

    /**
     * Shows a progress dialog, waits 1000 ms on a Handler bound to the current thread's looper,
     * then deletes the folder and everything in it in the background. accept refreshes, dismisses
     * the progress dialog, toasts and finishes the activity.
     */
    private void deleteLibrary() {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        String videoLibraryPath = PathUtils.getFilesPathExternalFirst() + "/myVideo/" + videoLibraryName;
                        FileUtils.delete(videoLibraryPath);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        getData();
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.delete_suc));
                        finish();
                    }
                });
            }
        }, 1000);
    }

    /**
     * Same delayed, background pattern as deleteLibrary, but for the single file at selPosition.
     * The screen stays open and reloads afterwards.
     */
    private void delete() {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileUtils.delete(listShow.get(selPosition));
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        getData();
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.delete_suc));
                    }
                });
            }
        }, 1000);
    }

    /**
     * The dialog is created once and reused, and its listener is replaced on every call. Picked
     * videos are copied into this library under generated names that keep their extensions, and
     * the source files are left untouched.
     */
    private void showAddVideoDialog() {
        if (addVideoDialog == null) {
            addVideoDialog = new AddVideoDialog(mContext);
        }
        addVideoDialog.setListener(new AddVideoDialog.OnSelectListener() {
            @Override
            public void onSelected(List<String> list) {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        for (String path : list) {
                            String exportPath = FileUtil.generateFilePath("/myVideo/" + VideoLibraryActivity.videoLibraryName, "." + FileUtils.getFileExtension(path));
                            FileUtils.copy(path, exportPath);
                        }
                        // A single emit after all copies lets accept refresh the list and toast
                        // only once, however many videos were picked.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        getData();
                        ToastUtils.showShort(getString(R.string.add_suc));
                    }
                });
            }
        });
        addVideoDialog.show();
    }

    /**
     * The add dialog opens only from onGranted, so a refused permission leaves nothing on screen
     * from this call.
     */
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getResources().getString(R.string.get_video_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                showAddVideoDialog();
            }
        }).request();
    }

    private void showLibraryEditDialog() {
        EditDialog dialog = new EditDialog(mContext);
        // A bottom popup with shadow, anchored at the edit icon. Each option dismisses it before
        // showing its own dialog.
        libraryEditPopup=new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom).isDestroyOnDismiss(false).atView(mDataBinding.ivVideoLibraryEdit).hasShadowBg(true).asCustom(dialog);
        libraryEditPopup.show();
        dialog.setListener(new EditDialog.OnEditListener() {
            @Override
            public void onDelete() {
                libraryEditPopup.dismiss();
                myLibraryDeleteDialog.show();
            }

            @Override
            public void onEdit() {
                libraryEditPopup.dismiss();
                // Prefills the current library name so the user edits it instead of retyping it.
                dialogLibraryRename.setText(videoLibraryName);
                myLibraryRenameDialog.show();
            }
        });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivLibraryChildItemEdit){
            selPosition=position;
            editDialog(view);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes the tapped file's path to the player through its static field, which must be set
        // before the activity starts.
        PlayLandscapeActivity.videoPath=videoAdapter.getItem(position);
        startActivity(PlayLandscapeActivity.class);
    }
}
