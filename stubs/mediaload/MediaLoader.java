// Stand-in for the maker's mediaload.MediaLoader (written from the app's callers): reads the
// device's media store into SelectMediaEntity items, newest first, skipping rows whose file is
// gone. Type 2 is video (with duration); any other type reads images.
package mediaload;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaLoader {

    public static final int TYPE_VIDEO = 2;

    private MediaLoader() {
    }

    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        boolean video = type == TYPE_VIDEO;
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.SIZE, MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.SIZE};
        List<SelectMediaEntity> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setPath(path);
                entity.setMediaName(cursor.getString(1));
                entity.setSize(cursor.getLong(2));
                if (video) {
                    entity.setDuration(cursor.getLong(3));
                }
                list.add(entity);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
