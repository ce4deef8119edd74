package u0;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyMovieListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the user's movie lists as one Gson JSON string in the app's preferences, so they survive
 * restarts.
 */
public class MovieListStore {
    private static final String KEY_MOVIE_LISTS = "myMovieLists";

    /**
     * Returns a new list on every call (empty when nothing is stored); callers change it and hand it
     * back to saveMovieLists.
     */
    public static List<MyMovieListBean> getMovieLists() {
        String json = SPUtils.getInstance().getString(KEY_MOVIE_LISTS, "");
        // A missing key and an empty stored string both give a new empty list, without calling
        // Gson.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type, so Gson builds MyMovieListBean entries rather than
        // generic maps.
        return new Gson().fromJson(json, new TypeToken<List<MyMovieListBean>>() {
        }.getType());
    }

    public static void saveMovieLists(List<MyMovieListBean> list) {
        // The whole list is written again under one key, so the last save replaces every list
        // saved before it.
        SPUtils.getInstance().put(KEY_MOVIE_LISTS, new Gson().toJson(list));
    }
}
