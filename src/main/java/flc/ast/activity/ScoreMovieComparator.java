package flc.ast.activity;

import callback.ResultCallback;

import java.util.Comparator;

import stark.common.bean.StkResBean;

/**
 * Orders resources by average score, best first. The average is the one the list adapters show:
 * score_total / score_count, with a count of 0 counted as 1.
 */
public class ScoreMovieComparator implements Comparator<StkResBean> {

    /**
     * The callers pass the request callback they sort in; the order does not depend on it.
     */
    public ScoreMovieComparator(ResultCallback<?> callback) {
    }

    public static double average(StkResBean bean) {
        // Example: a total of 45 over 5 ratings gives 9.0; a total of 7 with a count of 0 gives
        // 7.0.
        return (double) bean.getScore_total() / (bean.getScore_count() == 0 ? 1 : bean.getScore_count());
    }

    @Override
    public int compare(StkResBean o1, StkResBean o2) {
        // Passing o2 first reverses the order, so higher averages come first; equal averages
        // compare as 0.
        return Double.compare(average(o2), average(o1));
    }
}
