/*
 * Shows the current Monday-to-Sunday week as a strip of day tiles with today preselected, and
 * below it a paged list of resources fetched from a tag list endpoint. initView creates both
 * adapters and the pull-to-refresh layout, and initData fills the strip and requests page one, so
 * initData needs the adapters that initView makes. The page field is shared by refresh, load-more
 * and day taps. Tapping a resource hands it to the detail screen through a static field.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;

import callback.ResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import flc.ast.activity.MovieDetailActivity;
import flc.ast.adapter.CalendarAdapter;
import flc.ast.adapter.WeekAdapter;
import flc.ast.bean.WeekBean;
import flc.ast.databinding.FragmentCalendarBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import shangze.baiyun.qwe.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class CalendarFragment extends BaseNoModelFragment<FragmentCalendarBinding> {

    private List<WeekBean> listWeek = new ArrayList<>();

    private WeekAdapter weekAdapter;
    private CalendarAdapter calendarAdapter;
    /**
     * Index in listWeek of the selected day tile; a day tap reads it to clear the old selection.
     * It stays 0 unless setData matches today.
     */
    private int oldPosition;

    /**
     * Starts at 1; load-more increments it, while refresh and day taps reset it to 1.
     */
    private int page = 1;
    /**
     * Milliseconds after which the refresh and load-more animations close, whether or not the
     * request has answered.
     */
    private int refreshTime = 200;

    /**
     * Moves the shared calendar to the given weekday of its current week and appends a tile with
     * the two-digit day of month. The time of day stays at the current time and only the weekday
     * changes, so only today's weekday lands inside today's window. Example: on Wednesday the 10th
     * with a Monday-first week, Monday gives 08 and Sunday gives 14.
     */
    private void setData(Calendar instance, int day, SimpleDateFormat parser, String weekDay) {
        instance.set(Calendar.DAY_OF_WEEK, day);
        listWeek.add(new WeekBean(parser.format(instance.getTime()), weekDay));
        long time = instance.getTime().getTime();
        // Today's local midnight marks the start of a one-day window. For example, midnight plus
        // one day (24 h) is tomorrow's midnight, so any moment from 00:00:00.000 to
        // 23:59:59.999 counts as today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        // the entry for today starts out selected
        if (time >= start && time < start + TimeConstants.DAY) {
            oldPosition = listWeek.size() - 1;
            listWeek.get(oldPosition).setSelected(true);
        }
    }

    @Override
    public void initData() {
        // All seven setData calls share one calendar. With Monday as the first day, Sunday
        // resolves to the end of this week instead of its start, so the strip runs Monday to
        // Sunday.
        SimpleDateFormat parser = new SimpleDateFormat("dd");
        Calendar instance = Calendar.getInstance(Locale.CHINA);
        instance.setFirstDayOfWeek(Calendar.MONDAY);
        setData(instance, Calendar.MONDAY, parser, getString(R.string.week_text1));
        setData(instance, Calendar.TUESDAY, parser, getString(R.string.week_text2));
        setData(instance, Calendar.WEDNESDAY, parser, getString(R.string.week_text3));
        setData(instance, Calendar.THURSDAY, parser, getString(R.string.week_text4));
        setData(instance, Calendar.FRIDAY, parser, getString(R.string.week_text5));
        setData(instance, Calendar.SATURDAY, parser, getString(R.string.week_text6));
        setData(instance, Calendar.SUNDAY, parser, getString(R.string.week_text7));
        weekAdapter.setList(listWeek);
        getData();
        // Both labels come from the device clock: the year with the Chinese year suffix and the
        // month as two digits.
        mDataBinding.tvYear.setText(TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy年")));
        mDataBinding.tvMonth.setText(TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("MM")));
    }

    /**
     * Requests one page for the current page value with 10 as the second parameter. A failed call
     * or an empty page leaves the shown list unchanged.
     */
    private void getData() {
        String url = "http://api.example/api/tag/getTagResourceList/biS2NBJxVsO";
        Map<String, String> paramMap = StkResApi.createParamMap(page, 10);
        StkResApi.getTagResourceList(this, url, paramMap, false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object extra) {
                List<StkResBean> list = (List<StkResBean>) extra;
                if (success && list != null && list.size() > 0) {
                    // Page 1 replaces the list (first load, refresh, day tap); later pages are
                    // appended.
                    if (page == 1) {
                        calendarAdapter.setList(list);
                    } else {
                        calendarAdapter.addData(list);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.rvWeekList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        weekAdapter = new WeekAdapter();
        mDataBinding.rvWeekList.setAdapter(weekAdapter);
        weekAdapter.setOnItemClickListener(this);

        mDataBinding.rvCalendarList.setLayoutManager(new LinearLayoutManager(mContext));
        calendarAdapter = new CalendarAdapter();
        mDataBinding.rvCalendarList.setAdapter(calendarAdapter);
        calendarAdapter.setOnItemClickListener(this);

        mDataBinding.refreshCalendarItem.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshCalendarItem.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshCalendarItem.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so the reply is appended as the next page.
                page++;
                getData();
                mDataBinding.refreshCalendarItem.finishLoadMore(refreshTime);
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                mDataBinding.refreshCalendarItem.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        v.getId();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old tile, marks the tapped one, redraws the whole strip and reloads page 1.
        // The request carries only the page number.
        if (adapter == weekAdapter) {
            WeekBean item = weekAdapter.getItem(oldPosition);
            item.setSelected(false);
            oldPosition = position;
            weekAdapter.getItem(position).setSelected(true);
            weekAdapter.notifyDataSetChanged();
            page = 1;
            getData();
        } else if (adapter == calendarAdapter) {
            // The detail screen reads the resource from this static field, so it is assigned
            // before the activity starts.
            MovieDetailActivity.stkResBean = calendarAdapter.getItem(position);
            startActivity(MovieDetailActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
