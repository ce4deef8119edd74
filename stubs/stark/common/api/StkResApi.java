// Stand-in for the maker's resource service client stark.common.api.StkResApi (the service is not
// served here; written from the app's callers). It answers in-process from the catalog data file
// catalog.json beside this class (tags with hashid, name, parent; resources with the hashid of
// their tag). The URL's last path segment is the tag hashid and its `keyword` query parameter, if
// any, keeps the resources whose name contains it; createParamMap(page, size) pages the answer
// (1-based, 0 is the first page; past the end gives an empty list). Unknown hashids fail. Like a
// network call, the answer reaches the callback later on the main thread, and not at all once the
// owner is destroyed.
package stark.common.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {

    private static final String KEY_PAGE = "page";
    private static final String KEY_PAGE_SIZE = "pageSize";

    private static final Gson GSON = new Gson();
    private static JsonObject catalog;

    private StkResApi() {
    }

    public static Map<String, String> createParamMap(int page, int size) {
        Map<String, String> map = new HashMap<>();
        map.put(KEY_PAGE, String.valueOf(page));
        map.put(KEY_PAGE_SIZE, String.valueOf(size));
        return map;
    }

    /** The resources of the tag named by the url. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
            boolean isCache, ResultCallback<List<StkResBean>> callback) {
        Uri uri = Uri.parse(url);
        String hashid = uri.getLastPathSegment();
        if (!isKnownTag(hashid)) {
            answer(owner, callback, false, "unknown tag: " + hashid, null);
            return;
        }
        String keyword = uri.getQueryParameter("keyword");
        List<StkResBean> list = new ArrayList<>();
        for (JsonElement e : catalog().getAsJsonArray("resources")) {
            JsonObject res = e.getAsJsonObject();
            if (hashid.equals(res.get("tag").getAsString())
                    && (keyword == null || res.get("name").getAsString().contains(keyword))) {
                list.add(GSON.fromJson(res, StkResBean.class));
            }
        }
        answer(owner, callback, true, "success", page(list, params));
    }

    /** The child tags of the tag named by the url. */
    public static void getChildTagAndResource(LifecycleOwner owner, String url, Map<String, String> params,
            boolean isCache, ResultCallback<List<StkTagResBean>> callback) {
        String hashid = Uri.parse(url).getLastPathSegment();
        if (!isKnownTag(hashid)) {
            answer(owner, callback, false, "unknown tag: " + hashid, null);
            return;
        }
        List<StkTagResBean> list = new ArrayList<>();
        for (JsonElement e : catalog().getAsJsonArray("tags")) {
            JsonObject tag = e.getAsJsonObject();
            if (tag.has("parent") && hashid.equals(tag.get("parent").getAsString())) {
                list.add(GSON.fromJson(tag, StkTagResBean.class));
            }
        }
        answer(owner, callback, true, "success", page(list, params));
    }

    private static boolean isKnownTag(String hashid) {
        if (hashid == null) {
            return false;
        }
        for (JsonElement e : catalog().getAsJsonArray("tags")) {
            if (hashid.equals(e.getAsJsonObject().get("hashid").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static <T> List<T> page(List<T> all, Map<String, String> params) {
        int page = Math.max(1, Integer.parseInt(params.get(KEY_PAGE)));
        int size = Integer.parseInt(params.get(KEY_PAGE_SIZE));
        int from = (page - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static <T> void answer(final LifecycleOwner owner, final ResultCallback<T> callback,
            final boolean success, final String msg, final T data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                callback.onResult(success, msg, data);
            }
        });
    }

    private static synchronized JsonObject catalog() {
        if (catalog == null) {
            try (Reader reader = new InputStreamReader(StkResApi.class.getResourceAsStream("catalog.json"),
                    StandardCharsets.UTF_8)) {
                catalog = GSON.fromJson(reader, JsonObject.class);
            } catch (java.io.IOException e) {
                throw new IllegalStateException("catalog.json unreadable", e);
            }
        }
        return catalog;
    }
}
