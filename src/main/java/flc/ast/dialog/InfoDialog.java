/*
 * A bottom-anchored, cancelable dialog that fills its text views with facts about the file at
 * videoPath. The facts are name, full path, size, last-modified time, extension, pixel dimensions
 * and duration. The path is read only when the view is initialised.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import flc.ast.databinding.DialogInfoStyleBinding;

import shangze.baiyun.qwe.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class InfoDialog extends BaseSmartDialog<DialogInfoStyleBinding> {

    /**
     * Must be set before initView runs, because every field shown is derived from it.
     */
    public String videoPath;

    public InfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_info_style;
    }

    /**
     * The format is the text after the last dot of the file name: "clip.mp4" gives "mp4". A name
     * with no dot makes lastIndexOf return -1, so substring(0) shows the whole name.
     */
    @Override
    public void initView(View view) {
        // Selecting the location view lets a long path scroll if the layout gives it marquee
        // ellipsizing.
        mDataBinding.tvLocation.setSelected(true);
        //文件名称
        mDataBinding.tvFileName.setText(FileUtils.getFileName(videoPath));
        //文件路径
        mDataBinding.tvLocation.setText(videoPath);
        //文件大小
        mDataBinding.tvSize.setText(FileUtils.getSize(videoPath));
        //创建时间
        mDataBinding.tvCreateTime.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(videoPath), "yyyy年MM月dd日 HH:mm:ss"));
        //文件格式
        mDataBinding.tvFormat.setText(FileUtils.getFileName(videoPath).substring(FileUtils.getFileName(videoPath).lastIndexOf(".") + 1));
        //文件分辨率
        mDataBinding.tvResolution.setText(MediaUtil.getMediaMetadataInfo(videoPath).getWidth() + " x " + MediaUtil.getMediaMetadataInfo(videoPath).getHeight());
        //视频时长
        mDataBinding.tvDuration.setText(TimeUtil.getHHmmss(MediaUtil.getDuration(videoPath)));
    }

}
