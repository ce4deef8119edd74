/*
 * Shows one saved movie list, chosen by the static movieListId, and lets the user rename or delete
 * it, remove items, and add or remove items through a search and recommendation dialog. Every
 * change reads all lists from MovieListStore, edits the matching bean in place, saves the whole
 * collection back, and then calls getData to rebuild the screen from the store. getData fills
 * movieAdapter, so initView, which creates that adapter and the rename and delete dialogs, has to
 * run before initData. One onItemChildClick handler serves both the main list's delete icon and
 * the dialog's toggle icon.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

import callback.ResultCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.ContentAdapter;
import flc.ast.bean.MyMovieListBean;
import flc.ast.databinding.ActivityMovieListBinding;
import flc.ast.dialog.EditDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import u0.MovieListStore;

import shangze.baiyun.qwe.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class MovieListActivity extends BaseAc<ActivityMovieListBinding> {

    /**
     * Must be set before this screen opens; every lookup compares it with the ids of the stored
     * lists, and only the first match is used.
     */
    public static String movieListId = "";
    private Dialog myDeleteDialog;
    private Dialog myAddContentDialog;
    private Dialog myRenameDialog;

    private EditText dialogAdd;
    private TextView dialogTip;
    private EditText dialogRename;

    /**
     * Shows the items of the current list; contentAdapter below shows search or recommendation
     * results inside the add dialog.
     */
    public ContentAdapter movieAdapter;
    private ContentAdapter contentAdapter;
    /**
     * Items of the current list as last loaded by getData; it is also handed to contentAdapter as
     * selectedList, so that adapter sees the same object that getData clears and refills.
     */
    private List<StkResBean> listShow = new ArrayList<>();

    private RecyclerView rvContent;
    private String key;
    private boolean isSearch;

    /**
     * Bean found by the last getData; showEditDialog reads its name to prefill the rename field.
     */
    private MyMovieListBean currentBean;
    private BasePopupView editPopup;

    /**
     * Flipped by a long press on any row and copied into movieAdapter.deleteMode.
     */
    public boolean isEdit;

    /**
     * Builds the add dialog once, centred and as wide as the screen; the search icon is handled in
     * onClickCallback and the toggle icon in onItemChildClick.
     */
    private void addContentDialog() {
        myAddContentDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_content, null);
        myAddContentDialog.setContentView(inflate);
        myAddContentDialog.setCancelable(true);
        Window window = myAddContentDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.widthPixels;
        window.setAttributes(p);

        ImageView ivDialogAddContentSearch = inflate.findViewById(R.id.ivDialogAddContentSearch);
        rvContent = inflate.findViewById(R.id.rvContentList);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        contentAdapter = new ContentAdapter();
        contentAdapter.zhuiMode=true;
        rvContent.setAdapter(contentAdapter);
        contentAdapter.addChildClickViewIds(R.id.ivContentItemZhui);
        // The activity is the child-click listener, so the positions it receives index into
        // contentAdapter.
        contentAdapter.setOnItemChildClickListener(this);
        dialogTip = inflate.findViewById(R.id.tvDialogAddContentTip);
        dialogAdd = inflate.findViewById(R.id.etDialogAddContentText);
        ivDialogAddContentSearch.setOnClickListener(this);
    }

    /**
     * Clears listShow, then fills the header and listShow from the first stored list whose id
     * matches; if none matches, the header keeps its old text and only the empty view shows.
     */
    private void getData() {
        listShow.clear();
        List<MyMovieListBean> beanList = MovieListStore.getMovieLists();
        if (beanList != null && beanList.size() > 0) {
            for (MyMovieListBean bean : beanList) {
                if (bean.getId().equals(movieListId)) {
                    currentBean = bean;
                    mDataBinding.tvMovieListName.setText(bean.getName());
                    // the list id is its creation time
                    String id = bean.getId();
                    // An id in this pattern is parsed to epoch milliseconds and shown again as
                    // year/month/day with slashes; if parsing throws, -1 is passed to the
                    // formatter instead.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    long time;
                    try {
                        time = format.parse(id).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                        time = -1L;
                    }
                    mDataBinding.tvAddTime.setText(getString(R.string.add_time_num,
                            TimeUtils.millis2String(time, new SimpleDateFormat("yyyy/MM/dd"))));
                    mDataBinding.tvContentNum.setText(getString(R.string.movie_list_content_num, bean.getListData().size()));
                    // The cover comes from the first item, which is the most recent addition
                    // because new items are inserted at index 0.
                    listShow.addAll(bean.getListData());
                    if (listShow != null && listShow.size() != 0) {
                        Glide.with(mContext).load(listShow.get(0).getThumbUrl()).into(mDataBinding.ivMovieListCover);
                        mDataBinding.coverLayout.setVisibility(View.VISIBLE);
                    } else {
                        mDataBinding.coverLayout.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        }

        // With no items the adapter is not updated; only the visibility changes, so the empty view
        // hides whatever rows it held before.
        if(listShow.size()>0)
        {
            movieAdapter.setList(listShow);
            mDataBinding.rvMovieList.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
        }else {
            mDataBinding.rvMovieList.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the first list whose id matches, saves, shows a toast and closes the screen; if the
     * store returns null or an empty collection, nothing is saved and the screen stays open.
     */
    private void delete() {
        List<MyMovieListBean> beanList = MovieListStore.getMovieLists();
        if (beanList != null && beanList.size() > 0) {
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).getId().equals(movieListId)) {
                    beanList.remove(i);
                    break;
                }
            }
            MovieListStore.saveMovieLists(beanList);
            ToastUtils.showShort(getString(R.string.delete_suc));
            finish();
        }
    }

    /**
     * Built once from initView; both buttons are routed through onClickCallback.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.widthPixels;
        window.setAttributes(p);

        TextView tvDelete = inflate.findViewById(R.id.tvDialogDeleteConfirm);
        TextView tvCancel = inflate.findViewById(R.id.tvDialogDeleteCancel);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    /**
     * Requests recommendations with createParamMap(0, 10); on success with at least one result the
     * dialog list is replaced, and on failure or no results it is left unchanged.
     */
    private void getRecommendData() {
        StkResApi.getTagResourceList(
                this,
                "http://api.example/api/tag/getTagResourceList/q9zGMbXVh2J",
                StkResApi.createParamMap(0, 10), false,
                new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object data) {
                        List list = (List) data;
                        if (success) {
                            if (list != null && list.size() > 0) {
                                // Setting selectedList before setList lets the adapter check each
                                // result against the current list.
                                contentAdapter.selectedList=listShow;
                                contentAdapter.setList(list);
                            }
                        }
                    }
                });
    }


    /**
     * Uri.encode escapes spaces and non-ASCII characters in the keyword; up to 99 results are
     * requested, an empty success hides the list, and a failure changes nothing.
     */
    private void getSearchData() {
        dialogTip.setText(getString(R.string.search_result));
        StkResApi.getTagResourceList(
                this,
                "http://api.example/api/tag/getTagResourceList/3nNUJVf4XLv?keyword=" + Uri.encode(key),
                StkResApi.createParamMap(0, 99), false,
                new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object data) {
                        List list = (List) data;
                        if (success) {
                            if (list != null && list.size() > 0) {
                                contentAdapter.selectedList=listShow;
                                contentAdapter.setList(list);
                                rvContent.setVisibility(View.VISIBLE);
                            } else {
                                rvContent.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }
    private void goBack(View view)
    {
        onBackPressed();
    }
    /**
     * TextUtils.isEmpty does not trim, so a name of only spaces is accepted; an empty name shows a
     * toast and keeps the dialog open.
     */
    private void rename() {
        String movieListName = dialogRename.getText().toString();
        if (TextUtils.isEmpty(movieListName)) {
            ToastUtils.showShort(R.string.please_input_movie_list_name);
        } else {
            myRenameDialog.dismiss();
            List<MyMovieListBean> beanList = MovieListStore.getMovieLists();
            if (beanList != null && beanList.size() > 0) {
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).getId().equals(movieListId)) {
                        beanList.get(i).setName(movieListName);
                        break;
                    }
                }

                MovieListStore.saveMovieLists(beanList);
            }
            // getData reloads the header so the new name appears at once.
            getData();
        }
    }

    /**
     * Built once; dialogRename is read by rename and prefilled by showEditDialog.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.widthPixels;
        window.setAttributes(p);

        TextView tvConfirm = inflate.findViewById(R.id.tvDialogRenameConfirm);
        TextView tvCancel = inflate.findViewById(R.id.tvDialogRenameCancel);
        dialogRename = inflate.findViewById(R.id.etDialogRenameText);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    /**
     * Builds a new popup on every tap, anchored below the edit icon; the rename choice prefills
     * the current name and the delete choice opens the confirmation dialog.
     */
    private void showEditDialog() {
        EditDialog editDialog = new EditDialog(mContext);
        editPopup = new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Bottom)
                .isDestroyOnDismiss(false)
                .atView(mDataBinding.ivMovieListEdit)
                .hasShadowBg(true)
                .asCustom(editDialog);
        editPopup.show();
        editDialog.setListener(new EditDialog.OnEditListener() {
            @Override
            public void onEdit() {
                editPopup.dismiss();
                dialogRename.setText(currentBean.getName());
                myRenameDialog.show();
            }

            @Override
            public void onDelete() {
                editPopup.dismiss();
                myDeleteDialog.show();
            }
        });
    }
    /**
     * getData must come first so listShow is filled before getRecommendData hands it to
     * contentAdapter, and addContentDialog must come before getRecommendData because the callback
     * uses contentAdapter.
     */
    @Override
    public void initData() {
        getData();
        addContentDialog();
        getRecommendData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        mDataBinding.ivMovieListBack.setOnClickListener(this::goBack);
        mDataBinding.ivMovieListEdit.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);

        mDataBinding.rvMovieList.setLayoutManager(new LinearLayoutManager(mContext));
        movieAdapter = new ContentAdapter();
        mDataBinding.rvMovieList.setAdapter(movieAdapter);
        movieAdapter.addChildClickViewIds(R.id.ivContentItemDelete);
        // Row taps go to onItemClickCallback and delete-icon taps to onItemChildClick.
        movieAdapter.setOnItemClickListener(this);
        movieAdapter.setOnItemChildClickListener(this);
        // Returning true consumes the long press; notifyDataSetChanged redraws every row so the
        // new deleteMode takes effect.
        movieAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                isEdit = !isEdit;
                movieAdapter.deleteMode = isEdit;
                movieAdapter.notifyDataSetChanged();
                return true;
            }
        });

        deleteDialog();
        renameDialog();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAdd:
                myAddContentDialog.show();
                break;
            case R.id.ivMovieListEdit:
                showEditDialog();
                break;

            case R.id.tvDialogRenameCancel:
                myRenameDialog.dismiss();
                break;

            case R.id.tvDialogRenameConfirm:
                rename();
                break;

            case R.id.ivDialogAddContentSearch:
                // Trimming makes input of only spaces count as empty, which shows a toast instead
                // of searching.
                key = dialogAdd.getText().toString().trim();
                if (key.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.please_input_movie_name));
                } else {
                    isSearch = true;
                    getSearchData();
                }
                break;

            case R.id.tvDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;

            case R.id.tvDialogDeleteConfirm:
                // The dialog is dismissed first because delete finishes the activity.
                myDeleteDialog.dismiss();
                delete();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_movie_list;
    }

    /**
     * listData is the matching bean's own list, so editing it and saving beanList writes the
     * change back to the store.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        List<MyMovieListBean> beanList = MovieListStore.getMovieLists();
        List<StkResBean> listData = new ArrayList<>();
        for (MyMovieListBean bean : beanList) {
            if (bean.getId().equals(movieListId)) {
                // If no list matches movieListId, listData stays a new empty list and the edits
                // below are saved without effect.
                listData = bean.getListData();
            }
        }

        switch (view.getId()) {
            case R.id.ivContentItemDelete:
                // Items match by URL; the loop breaks right after remove, so the for-each never
                // advances over the changed list.
                for (StkResBean bean : listData) {
                    if (bean.getUrl().equals(movieAdapter.getItem(position).getUrl())) {
                        listData.remove(bean);
                        break;
                    }
                }
                MovieListStore.saveMovieLists(beanList);
                getData();
                break;
            case R.id.ivContentItemZhui:
                // A result already marked selected is removed by URL; otherwise it is inserted at
                // index 0, so it becomes first and supplies the cover.
                if(contentAdapter.getItem(position).isSelected())
                {
                    for (StkResBean bean : listData) {
                        if (bean.getUrl().equals(contentAdapter.getItem(position).getUrl())) {
                            listData.remove(bean);
                            break;
                        }
                    }
                }else {
                    listData.add(0,contentAdapter.getItem(position));
                }
                // getData refills listShow, which contentAdapter shares as selectedList, and
                // notifyDataSetChanged then redraws the dialog's toggle icons.
                MovieListStore.saveMovieLists(beanList);
                getData();
                contentAdapter.notifyDataSetChanged();
                break;

        }


    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the tapped item's url in a web view, titled with its name.
        StkResBean item = (StkResBean) adapter.getItem(position);
        String url = item.getUrl();
        String title = item.getName();
        BaseWebviewActivity.open(mContext, url, title);

    }
}
