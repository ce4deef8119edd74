// Stand-in for the maker's stark.common.basic.utils.StkPermissionHelper (written from the app's
// callers): a small builder over blankj PermissionUtils. "stark.permission.ACCESS_IMAGE_VIDEO"
// means the SDK's video read permission (READ_MEDIA_VIDEO from SDK 33, else
// READ_EXTERNAL_STORAGE); reqManageExternalStoragePermission() asks for all-files access (SDK 30+:
// granted when Environment.isExternalStorageManager(), else the system settings page for this app
// is opened; below 30 the storage permissions). The description is shown as a toast when a request
// is actually needed; the callback's onGranted runs once access is held.
package stark.common.basic.utils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

public class StkPermissionHelper {

    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private StkPermissionHelper() {
    }

    public static Builder permission(String permission) {
        return new Builder(false, permission);
    }

    public static Builder reqManageExternalStoragePermission() {
        return new Builder(true, null);
    }

    public static class Builder {
        private final boolean manageStorage;
        private final String permission;
        private String desc;
        private ACallback callback;

        private Builder(boolean manageStorage, String permission) {
            this.manageStorage = manageStorage;
            this.permission = permission;
        }

        public Builder reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            if (manageStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    granted();
                } else {
                    showDesc();
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + Utils.getApp().getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Utils.getApp().startActivity(intent);
                }
                return;
            }
            String[] permissions = manageStorage
                    ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                    : new String[]{map(permission)};
            if (!PermissionUtils.isGranted(permissions)) {
                showDesc();
            }
            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    granted();
                }

                @Override
                public void onDenied() {
                    if (callback != null) {
                        callback.onDenied();
                    }
                }
            }).request();
        }

        private void showDesc() {
            if (!TextUtils.isEmpty(desc)) {
                ToastUtils.showShort(desc);
            }
        }

        private void granted() {
            if (callback != null) {
                callback.onGranted();
            }
        }
    }

    private static String map(String permission) {
        if (ACCESS_IMAGE_VIDEO.equals(permission)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return permission;
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }
}
