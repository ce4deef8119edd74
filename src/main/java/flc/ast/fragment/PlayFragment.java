/*
 * Lists the folders under the app's external files "myVideo" directory as video libraries in a
 * three-column grid. A private-library tile sits at position 0 and an empty add tile sits at the
 * end. getData rebuilds that list on every resume and after each add, rename or delete. The add,
 * delete and rename dialogs are built once in initView, and all their buttons route to
 * onClickCallback by view id. selPosition, set when a library's edit icon is tapped, is the shared
 * index that the edit popup, rename and delete all read. Password dialogs for the private tile get
 * listeners that receive this fragment.
 */
package flc.ast.fragment;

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

import flc.ast.HomeActivity;
import flc.ast.activity.LocalVideoActivity;
import flc.ast.activity.VideoLibraryActivity;
import flc.ast.adapter.VideoLibraryAdapter;
import flc.ast.databinding.FragmentPlayBinding;
import flc.ast.dialog.ChangePasswordDialog;
import flc.ast.dialog.EditDialog;
import flc.ast.dialog.SetAnswerDialog;
import flc.ast.dialog.SetPasswordDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import shangze.baiyun.qwe.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PlayFragment extends BaseNoModelFragment<FragmentPlayBinding> {
    /**
     * Rename text box from renameDialog: onEdit prefills it and the rename confirm reads it.
     */
    private EditText dialogRename;
    private VideoLibraryAdapter videoLibraryAdapter;
    /**
     * Private path, then library folder names, then an empty string for the add tile. Adapter
     * positions index into this list.
     */
    private List<String> listShow = new ArrayList<>();
    /**
     * Index in listShow of the library whose edit icon was tapped. Only nonzero positions are
     * stored, since the edit icon on tile 0 opens the password popup instead.
     */
    private int selPosition;
    public BasePopupView changePasswordPopup;
    private BasePopupView editPopup;
    private Dialog myAddVideoLibraryDialog;
    private Dialog myDeleteDialog;
    private Dialog myRenameDialog;
    private EditText dialogAdd;
    public String pwd;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.rvVideoLibraryList.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoLibraryAdapter = new VideoLibraryAdapter();
        mDataBinding.rvVideoLibraryList.setAdapter(videoLibraryAdapter);
        // Only the edit icon raises child clicks; a tap elsewhere on a tile goes to
        // onItemClickCallback.
        videoLibraryAdapter.addChildClickViewIds(R.id.ivVideoLibraryItemEdit);
        videoLibraryAdapter.setOnItemClickListener(this);
        videoLibraryAdapter.setOnItemChildClickListener(this);
        addVideoLibraryDialog();
        deleteDialog();
        renameDialog();
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_play;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume, so the grid reflects the folder contents each time the page
        // returns to the foreground.
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvDialogAddVideoLibraryCancel:
                myAddVideoLibraryDialog.dismiss();
                break;
            case R.id.tvDialogAddVideoLibraryConfirm:
                addVideoLibrary();
                break;
            case R.id.tvDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.tvDialogDeleteConfirm:
                myDeleteDialog.dismiss();
                deleteMovieLibrary();
                break;
            case R.id.tvDialogRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.tvDialogRenameConfirm:
                // An empty name shows a toast and returns before dismissing, so the dialog stays
                // open for another try.
                String content = dialogRename.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(R.string.please_input_video_library);
                    return;
                }
                myRenameDialog.dismiss();
                // Renames the selected folder within myVideo to the typed name, then rebuilds the
                // grid. Example: tile 2 holding "Trips" becomes "Holiday" in the same directory.
                FileUtils.rename(PathUtils.getFilesPathExternalFirst() + "/myVideo/" + listShow.get(selPosition), content);
                getData();
                break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivVideoLibraryItemEdit) {
            // Tile 0 is the private library, so its edit icon opens the change-password popup and
            // not rename or delete.
            if (position == 0) {
                showChangePasswordDialog(view);
            } else {
                selPosition = position;
                showEditDialog(view);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == videoLibraryAdapter) {
            if (position == 0) {
                // A stored flag picks the mode. With no password saved, the dialog opens in
                // set-password mode; otherwise it asks for the existing one.
                if (SPUtil.getBoolean(getContext(), "isHavePassword", false)) {
                    passwordDialog(false, false);
                } else {
                    passwordDialog(true, false);
                }
            } else if (position == listShow.size() - 1) {
                myAddVideoLibraryDialog.show();
            } else {
                // The library screen reads the name from this static field, so it is assigned
                // before that screen starts.
                VideoLibraryActivity.videoLibraryName = videoLibraryAdapter.getItem(position);
                startActivity(VideoLibraryActivity.class);
            }
        }
    }


    /**
     * Builds a fresh password dialog on each call. isSetPassword picks set or enter mode, and
     * isChangePassword goes to the listener together with this fragment.
     */
    public final void passwordDialog(boolean isSetPassword, boolean isChangePassword) {
        SetPasswordDialog setPasswordDialog = new SetPasswordDialog(mContext);
        setPasswordDialog.isSetPassword = isSetPassword;
        setPasswordDialog.setListener(new PlayFragmentPasswordListener(this, isChangePassword));
        setPasswordDialog.show();
    }

    /**
     * Builds a fresh answer dialog; isForget goes to the dialog and the listener gets this
     * fragment.
     */
    public final void answerDialog(boolean isForget) {
        SetAnswerDialog setAnswerDialog = new SetAnswerDialog(mContext);
        setAnswerDialog.isForget = isForget;
        setAnswerDialog.setListener(new PlayFragmentAnswerListener(this));
        setAnswerDialog.show();
    }

    /**
     * Shows the popup below the tapped edit icon. Both actions close the popup first. Delete then
     * asks for confirmation, and edit prefills the rename box with the selected folder name.
     */
    private void showEditDialog(View v) {
        EditDialog editDialog = new EditDialog(mContext);
        editPopup = new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Bottom)
                .isDestroyOnDismiss(false)
                .atView(v)
                .hasShadowBg(true)
                .asCustom(editDialog);
        editPopup.show();
        editDialog.setListener(new EditDialog.OnEditListener() {
            @Override
            public void onDelete() {
                editPopup.dismiss();
                myDeleteDialog.show();
            }

            @Override
            public void onEdit() {
                editPopup.dismiss();
                dialogRename.setText(listShow.get(selPosition));
                myRenameDialog.show();
            }
        });
    }

    /**
     * Uses the same popup style for tile 0; the popup is kept in a public field and its listener
     * gets this fragment.
     */
    private void showChangePasswordDialog(View v) {
        ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog(mContext);
        changePasswordPopup = new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Bottom)
                .isDestroyOnDismiss(false)
                .atView(v)
                .hasShadowBg(true)
                .asCustom(changePasswordDialog);
        changePasswordPopup.show();
        changePasswordDialog.setListener(new PlayFragmentChangePasswordListener(this));
    }

    /**
     * Asks for all-files storage access with an explanatory text, and opens the local video screen
     * only from the granted callback.
     */
    void getManagePermission() {
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.get_manage_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                startActivity(LocalVideoActivity.class);
            }
        }).request();
    }

    /**
     * Example: folders A and B give [private path, A, B, ""], so positions 1 and 2 are libraries
     * and 3 is the add tile. Folder order is whatever the listing returns. Tile 0 holds a full
     * path while the others hold bare names, which rename and delete append to the myVideo path.
     */
    private void getData() {
        listShow.clear();
        List<File> videoLibraryList = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/myVideo");
        // the first entry is the private library, the empty last entry is the "add" item
        listShow.add(PathUtils.getFilesPathExternalFirst() + "/myPrivacy");
        if (videoLibraryList.size() > 0) {
            for (File videoLibrary : videoLibraryList) {
                listShow.add(videoLibrary.getName());
            }
        }
        listShow.add("");
        if (listShow.size() > 0) {
            videoLibraryAdapter.setList(listShow);
            mDataBinding.rvVideoLibraryList.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rvVideoLibraryList.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a centered dialog stretched to screen width. This fragment is the click listener for
     * confirm and cancel, and the text box is kept for addVideoLibrary. deleteDialog and
     * renameDialog follow the same pattern.
     */
    private void addVideoLibraryDialog() {
        myAddVideoLibraryDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_video_library, null);
        myAddVideoLibraryDialog.setContentView(view);
        myAddVideoLibraryDialog.setCancelable(true);
        Window window = myAddVideoLibraryDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = d.widthPixels;
        window.setAttributes(lp);
        TextView tvDialogAddVideoLibraryConfirm = view.findViewById(R.id.tvDialogAddVideoLibraryConfirm);
        TextView tvDialogAddVideoLibraryCancel = view.findViewById(R.id.tvDialogAddVideoLibraryCancel);
        dialogAdd = view.findViewById(R.id.etDialogAddVideoLibraryText);
        tvDialogAddVideoLibraryConfirm.setOnClickListener(this);
        tvDialogAddVideoLibraryCancel.setOnClickListener(this);
    }

    /**
     * Empty input keeps the dialog open and shows a toast. Otherwise the dialog closes and a
     * folder named after the input is created under myVideo, unless that path already exists, in
     * which case only a toast appears. The grid is rebuilt in both cases.
     */
    private void addVideoLibrary() {
        String content = dialogAdd.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.please_input_video_library);
            return;
        }
        myAddVideoLibraryDialog.dismiss();
        String videoLibrary = PathUtils.getFilesPathExternalFirst() + "/myVideo/" + content;
        if (FileUtils.isFileExists(videoLibrary)) {
            ToastUtils.showShort(getString(R.string.video_library_is_exist));
        } else {
            FileUtils.createOrExistsDir(FileUtils.getFileByPath(videoLibrary));
            ToastUtils.showShort(getString(R.string.add_video_library_suc));
        }
        getData();
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(view);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = d.widthPixels;
        window.setAttributes(lp);
        TextView tvDialogDeleteConfirm = view.findViewById(R.id.tvDialogDeleteConfirm);
        TextView tvDialogDeleteCancel = view.findViewById(R.id.tvDialogDeleteCancel);
        TextView tvDialogDeleteTip = view.findViewById(R.id.tvDialogDeleteTip);
        tvDialogDeleteTip.setText(getString(R.string.is_delete_video_library));
        tvDialogDeleteConfirm.setOnClickListener(this);
        tvDialogDeleteCancel.setOnClickListener(this);
    }

    /**
     * Shows a progress dialog and posts the work to run one second later. doBackground deletes the
     * selected folder and emits once; accept then rebuilds the list, closes the progress dialog,
     * opens the home screen and shows a success toast. The folder name is read from listShow at
     * delete time, so selPosition and listShow must still describe the chosen tile then.
     */
    private void deleteMovieLibrary() {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void accept(String s) {
                        getData();
                        dismissDialog();
                        startActivity(HomeActivity.class);
                        ToastUtils.showShort(getString(R.string.delete_suc));
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        String videoLibrary = PathUtils.getFilesPathExternalFirst() + "/myVideo/" + listShow.get(selPosition);
                        FileUtils.delete(videoLibrary);
                        emitter.onNext("");
                    }
                });
            }
        }, 1000);
    }

    /**
     * Sets the title and hint once. dialogRename is kept because both onEdit and the rename
     * confirm use it.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(view);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = d.widthPixels;
        window.setAttributes(lp);
        TextView tvDialogRenameConfirm = view.findViewById(R.id.tvDialogRenameConfirm);
        TextView tvDialogRenameCancel = view.findViewById(R.id.tvDialogRenameCancel);
        TextView tvDialogRenameTitle = view.findViewById(R.id.tvDialogRenameTitle);
        tvDialogRenameTitle.setText(getString(R.string.edit_video_library_name));
        dialogRename = view.findViewById(R.id.etDialogRenameText);
        dialogRename.setHint(getString(R.string.input_video_library_name));
        tvDialogRenameConfirm.setOnClickListener(this);
        tvDialogRenameCancel.setOnClickListener(this);
    }
}
