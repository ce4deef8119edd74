// Stand-in for the maker's stark.common.basic.utils.FileUtil (written from the app's callers):
// generateFilePath gives a new, unused file path under the app's files root (blankj
// PathUtils.getFilesPathExternalFirst(), the root the app lists from) plus the given folder,
// creating the folder; getFileName gives the last path segment (with its extension).
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class FileUtil {

    private static final AtomicInteger COUNTER = new AtomicInteger();

    private FileUtil() {
    }

    /**
     * @param dir folder under the files root, e.g. "/myPrivacy"
     * @param ext extension including its dot, e.g. ".mp4"
     */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(PathUtils.getFilesPathExternalFirst() + dir);
        FileUtils.createOrExistsDir(folder);
        File file;
        do {
            file = new File(folder, System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ext);
        } while (file.exists());
        return file.getPath();
    }

    public static String getFileName(String path) {
        return FileUtils.getFileName(path);
    }
}
