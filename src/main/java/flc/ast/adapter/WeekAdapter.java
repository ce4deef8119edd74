/*
 * Binds WeekBean entries into item_week cells, each showing the weekday text, the date and an
 * image that marks the selected day. Selection is read from the bean on every bind, and the
 * provider keeps no state of its own. Changing the selection therefore means updating the beans
 * and notifying the adapter so the cells rebind.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.WeekBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import shangze.baiyun.qwe.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class WeekAdapter extends StkProviderMultiAdapter<WeekBean> {
    public WeekAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(82));
        addItemProvider(new WeekItemProvider());
    }

    private class WeekItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_week;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            WeekBean item = (WeekBean) data;
            helper.setText(R.id.tvWeekItemName, item.getWeek());
            helper.setText(R.id.tvWeekItemNum, item.getDate());
            int imgId;
            // Selected days get fully white text and kp_rl2. Other days use #CCFFFFFF, the same
            // white at alpha 0xCC (about 80%), with kp_rl.
            if (item.isSelected()) {
                helper.setTextColor(R.id.tvWeekItemName, Color.WHITE);
                imgId = R.drawable.kp_rl2;
            } else {
                helper.setTextColor(R.id.tvWeekItemName, Color.parseColor("#CCFFFFFF"));
                imgId = R.drawable.kp_rl;
            }
            // Colour and image are set in both branches, so a reused holder never keeps the
            // previous day's selected look.
            helper.setImageResource(R.id.ivWeekItemSel, imgId);
        }
    }
}
