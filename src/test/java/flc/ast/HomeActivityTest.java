/*
 * Starts the home screen and checks that its tab layout holds three tabs with the expected labels,
 * and that paging the view pager to each position leaves a resumed, visible fragment of the
 * expected class at that position.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PlayFragment;

import org.junit.Test;

public class HomeActivityTest extends AppTest {

    @Test
    public void startsOnHomeAndPagesItsThreeTabs() {
        HomeActivity activity = start(HomeActivity.class);
        assertEquals(3, activity.mDataBinding.tlHome.getTabCount());
        assertEquals("首页", activity.mDataBinding.tlHome.getTabAt(0).getText().toString());
        assertEquals("日历", activity.mDataBinding.tlHome.getTabAt(1).getText().toString());
        assertEquals("影库", activity.mDataBinding.tlHome.getTabAt(2).getText().toString());
        Class<?>[] pages = {HomeFragment.class, CalendarFragment.class, PlayFragment.class};
        for (int i = 0; i < pages.length; i++) {
            activity.mDataBinding.vpHome.setCurrentItem(i);
            // Runs the main-thread work posted by the page change so that the page's fragment has
            // reached its resumed state before it is checked.
            idle();
            // Asks the pager's adapter for the item at i; the test expects this to be the fragment
            // now on screen, not a fresh one.
            Fragment page = (Fragment) activity.mDataBinding.vpHome.getAdapter()
                    .instantiateItem(activity.mDataBinding.vpHome, i);
            assertTrue(pages[i].isInstance(page));
            assertTrue(page.isResumed());
            assertTrue(page.getView().isShown());
        }
    }
}
