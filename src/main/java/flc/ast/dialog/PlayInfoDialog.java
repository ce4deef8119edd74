/*
 * Attached popup that shows details of one video file. The constructor stores the path, and
 * onCreate looks up seven text views and fills them with the file's name, path, size,
 * last-modified time, extension, width by height, and duration.
 */
package flc.ast.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import com.lxj.xpopup.core.AttachPopupView;

import shangze.baiyun.qwe.R;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class PlayInfoDialog extends AttachPopupView {

    public String videoPath;

    /**
     * The path is stored here because onCreate reads it to fill every view.
     */
    public PlayInfoDialog(@NonNull Context context, String videoPath) {
        super(context);
        this.videoPath = videoPath;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_play_info;
    }

    /**
     * Each view is assigned in onCreate and stays null before then.
     */
    public TextView tvFileName;
    public TextView tvLocation;
    public TextView tvSize;
    public TextView tvCreateTime;
    public TextView tvFormat;
    public TextView tvResolution;
    public TextView tvDuration;

    @Override
    public void onCreate() {
        super.onCreate();
        tvFileName = findViewById(R.id.tvFileName);
        tvLocation = findViewById(R.id.tvLocation);
        tvSize = findViewById(R.id.tvSize);
        tvCreateTime = findViewById(R.id.tvCreateTime);
        tvFormat = findViewById(R.id.tvFormat);
        tvResolution = findViewById(R.id.tvResolution);
        tvDuration = findViewById(R.id.tvDuration);
        // The format shown is the file name after its last dot, so "a.b.mkv" yields "mkv". The
        // resolution reads the media metadata once for width and again for height. The
        // last-modified time is formatted as year, month, day and 24-hour time.
        tvLocation.setSelected(true);
        //文件名称
        tvFileName.setText(FileUtils.getFileName(videoPath));
        //文件路径
        tvLocation.setText(videoPath);
        //文件大小
        tvSize.setText(FileUtils.getSize(videoPath));
        //创建时间
        tvCreateTime.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(videoPath), "yyyy年MM月dd日 HH:mm:ss"));
        //文件格式
        tvFormat.setText(FileUtils.getFileName(videoPath).substring(FileUtils.getFileName(videoPath).lastIndexOf(".") + 1));
        //文件分辨率
        tvResolution.setText(MediaUtil.getMediaMetadataInfo(videoPath).getWidth() + " x " + MediaUtil.getMediaMetadataInfo(videoPath).getHeight());
        //视频时长
        tvDuration.setText(TimeUtil.getHHmmss(MediaUtil.getDuration(videoPath)));
    }

}
