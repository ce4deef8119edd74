package flc.ast.activity;

import callback.ResultCallback;

/**
 * The teleplay list's order: the same average score, best first, as ScoreMovieComparator.
 */
public class TeleplayListComparator extends ScoreMovieComparator {

    /**
     * Adds nothing, so this list sorts exactly as ScoreMovieComparator does.
     */
    public TeleplayListComparator(ResultCallback<?> callback) {
        super(callback);
    }
}
