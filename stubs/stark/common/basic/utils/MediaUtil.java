// Stand-in for the maker's stark.common.basic.utils.MediaUtil (written from the app's callers):
// reads a media file's duration (ms) and video size through MediaMetadataRetriever. A file the
// retriever cannot read gives 0.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

public class MediaUtil {

    private MediaUtil() {
    }

    public static long getDuration(String path) {
        String value = extract(path, MediaMetadataRetriever.METADATA_KEY_DURATION)[0];
        return value == null ? 0 : Long.parseLong(value);
    }

    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        String[] values = extract(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        MediaMetadataInfo info = new MediaMetadataInfo();
        info.width = values[0] == null ? 0 : Integer.parseInt(values[0]);
        info.height = values[1] == null ? 0 : Integer.parseInt(values[1]);
        return info;
    }

    private static String[] extract(String path, int... keys) {
        String[] values = new String[keys.length];
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            for (int i = 0; i < keys.length; i++) {
                values[i] = retriever.extractMetadata(keys[i]);
            }
        } catch (RuntimeException e) {
            // not a readable media file: no values
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return values;
    }

    public static class MediaMetadataInfo {
        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
