package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import util.AppFileHelper;
import util.DateFormatUtil;

import flc.ast.databinding.DialogInfoStyleBinding;

import shangze.baiyun.qwe.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.MediaUtil;

/**
 * Bottom sheet showing file and media details for videoPath.
 */
public class InfoDialog extends BaseSmartDialog<DialogInfoStyleBinding> {

    /**
     * Must be set before the dialog is shown, because initView reads it.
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

    @Override
    public void initView(View view) {
        mDataBinding.tvLocation.setSelected(true);
        //文件名称
        mDataBinding.tvFileName.setText(AppFileHelper.getFileName(videoPath));
        //文件路径
        mDataBinding.tvLocation.setText(videoPath);
        //文件大小
        mDataBinding.tvSize.setText(AppFileHelper.getFileSize(videoPath));
        //创建时间
        mDataBinding.tvCreateTime.setText(DateFormatUtil.format(AppFileHelper.getLastModifiedTime(videoPath), "yyyy年MM月dd日 HH:mm:ss"));
        //文件格式
        mDataBinding.tvFormat.setText(AppFileHelper.getFileName(videoPath).substring(AppFileHelper.getFileName(videoPath).lastIndexOf(".") + 1));
        //文件分辨率
        mDataBinding.tvResolution.setText(MediaUtil.getMediaMetadataInfo(videoPath).getWidth() + " x " + MediaUtil.getMediaMetadataInfo(videoPath).getHeight());
        //视频时长
        mDataBinding.tvDuration.setText(DateFormatUtil.format(MediaUtil.getDuration(videoPath), "mm:ss"));
    }

}
