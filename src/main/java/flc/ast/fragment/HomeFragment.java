/*
 * Shows a two-column grid of four fixed card images and a vertical list of the movie lists read
 * from MovieListStore. initView registers the fragment itself as the listener for both adapters,
 * both icons and the add dialog's buttons. initData fills the cards, and every onResume reloads
 * the movie lists. A card opens one screen chosen by its position, and a movie list row opens
 * MovieListActivity for that list. The add dialog appends a list named after the entered text,
 * with a time-based id, to the stored lists.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.MovieListActivity;
import flc.ast.activity.PraiseTeleplayActivity;
import flc.ast.activity.PrivacyVideoActivity;
import flc.ast.activity.ScoreMovieActivity;
import flc.ast.activity.TeleplayListActivity;
import flc.ast.activity.TicketMovieActivity;
import flc.ast.adapter.HomeMovieAdapter;
import flc.ast.adapter.MovieListAdapter;
import flc.ast.bean.MyMovieListBean;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import shangze.baiyun.qwe.R;

import stark.common.basic.base.BaseNoModelFragment;

import u0.MovieListStore;

/**
 * The home page: four cards opening the ranking, teleplay, ticket and praise screens, an entry to
 * the private videos, and the saved movie lists with a button to add one.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    /**
     * Card adapter; its positions 0 to 3 pick the screen in onItemClickCallback.
     */
    private HomeMovieAdapter homeMovieAdapter;
    private MovieListAdapter movieListAdapter;
    /**
     * Built once by addMovieListDialog and shown again for each add; nothing clears its name field
     * between uses.
     */
    private Dialog myAddMovieListDialog;
    private EditText dialogAdd;

    @Override
    public void initView() {
        mDataBinding.rvHomeCard.setLayoutManager(new GridLayoutManager(mContext, 2));
        homeMovieAdapter = new HomeMovieAdapter();
        mDataBinding.rvHomeCard.setAdapter(homeMovieAdapter);
        homeMovieAdapter.setOnItemClickListener(this);

        mDataBinding.rvHomeList.setLayoutManager(new LinearLayoutManager(mContext));
        movieListAdapter = new MovieListAdapter();
        mDataBinding.rvHomeList.setAdapter(movieListAdapter);
        movieListAdapter.setOnItemClickListener(this);

        mDataBinding.ivHomePrivacy.setOnClickListener(this);
        mDataBinding.ivHomeAdd.setOnClickListener(this);
        // Builds the add dialog now, so ivHomeAdd only has to show it.
        addMovieListDialog();
    }

    @Override
    public void initData() {
        // Card i opens the screen of case i in onItemClickCallback.
        List<Integer> listCard = new ArrayList<>();
        listCard.add(R.drawable.ahome1);
        listCard.add(R.drawable.ahome2);
        listCard.add(R.drawable.ahome3);
        listCard.add(R.drawable.ahome4);
        homeMovieAdapter.setList(listCard);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    /**
     * Reloading on every resume shows lists renamed, filled or deleted on the movie list screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Each call reads a fresh copy of the stored lists and replaces the adapter's items with it.
     */
    private void getData() {
        movieListAdapter.setList(MovieListStore.getMovieLists());
    }

    @Override
    public void onClickCallback(View v) {
        // The two icons and the two dialog buttons all use this fragment as their click listener,
        // so one switch serves all four.
        switch (v.getId()) {
            case R.id.ivHomePrivacy:
                startActivity(PrivacyVideoActivity.class);
                break;
            case R.id.ivHomeAdd:
                myAddMovieListDialog.show();
                break;
            case R.id.tvDialogAddMovieListCancel:
                myAddMovieListDialog.dismiss();
                break;
            // Confirm leaves dismissing to addMovieList, which keeps the dialog open while the
            // name is empty.
            case R.id.tvDialogAddMovieListConfirm:
                addMovieList();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapters report here; identity tells them apart.
        if (adapter == homeMovieAdapter) {
            // Positions follow the image order of initData; any other position does nothing.
            switch (position) {
                case 0:
                    startActivity(ScoreMovieActivity.class);
                    break;
                case 1:
                    startActivity(TeleplayListActivity.class);
                    break;
                case 2:
                    startActivity(TicketMovieActivity.class);
                    break;
                case 3:
                    startActivity(PraiseTeleplayActivity.class);
                    break;
            }
        } else if (adapter == movieListAdapter) {
            // The list to show is handed over through a static field, set before the screen starts.
            MovieListActivity.movieListId = movieListAdapter.getItem(position).getId();
            startActivity(MovieListActivity.class);
        }
    }

    /**
     * Makes a centred dialog as wide as the screen, e.g. 1080 pixels on a 1080-pixel display; its
     * buttons report to onClickCallback.
     */
    private void addMovieListDialog() {
        myAddMovieListDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_movie_list, null);
        myAddMovieListDialog.setContentView(view);
        // The back key closes it like Cancel.
        myAddMovieListDialog.setCancelable(true);
        Window window = myAddMovieListDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = d.widthPixels;
        window.setAttributes(lp);
        TextView tvDialogAddMovieListConfirm = view.findViewById(R.id.tvDialogAddMovieListConfirm);
        TextView tvDialogAddMovieListCancel = view.findViewById(R.id.tvDialogAddMovieListCancel);
        dialogAdd = view.findViewById(R.id.etDialogAddMovieListText);
        tvDialogAddMovieListConfirm.setOnClickListener(this);
        tvDialogAddMovieListCancel.setOnClickListener(this);
    }

    private void addMovieList() {
        String content = dialogAdd.getText().toString();
        // Only a zero-length name is refused; a name of spaces is accepted.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.please_input_movie_list_name);
            return;
        }
        myAddMovieListDialog.dismiss();
        // The id is the creation time; MovieListActivity parses it back with the same pattern to
        // show the date.
        String id = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        // The whole list is read, extended at the end and written back as one value. Ids go to the
        // second, so two lists added within one second share an id.
        List<MyMovieListBean> beanList = MovieListStore.getMovieLists();
        // A new list starts with no movies.
        beanList.add(new MyMovieListBean(id, content, new ArrayList<>()));
        MovieListStore.saveMovieLists(beanList);
        // Reloads so the new list shows at once, without waiting for onResume.
        getData();
    }
}
