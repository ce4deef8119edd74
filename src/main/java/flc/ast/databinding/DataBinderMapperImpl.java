/*
 * Maps a layout resource id to a new binding object built on the given root view. Each case
 * constructs the Impl class for one layout, and that constructor looks up the views itself through
 * its own id-to-slot table. A layout id not listed falls through to null.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import shangze.baiyun.qwe.R;

/**
 * The app's layout-to-binding table, as data binding's compiler would generate it:
 * DataBindingUtil hands every inflated layout here and gets back its binding, or null for a
 * layout that has none.
 */
public class DataBinderMapperImpl {

    /**
     * The root must already be the inflated view of layoutId; a root of another layout leaves the
     * Impl unable to find its views or cast them.
     */
    public static ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        // The case labels need the R.layout values to be compile-time constants.
        switch (layoutId) {
            case R.layout.activity_home:
                // For example, activity_home yields an ActivityHomeBindingImpl whose slots 1 and 2
                // hold the pager and the tab bar.
                return new ActivityHomeBindingImpl(component, root);
            case R.layout.activity_local_video:
                return new ActivityLocalVideoBindingImpl(component, root);
            case R.layout.activity_movie_detail:
                return new ActivityMovieDetailBindingImpl(component, root);
            case R.layout.activity_movie_list:
                return new ActivityMovieListBindingImpl(component, root);
            case R.layout.activity_play:
                // ActivityPlayBindingImpl casts its slots to ImageView, ImageView and VideoView,
                // so a layout whose views differ in type fails here with ClassCastException.
                return new ActivityPlayBindingImpl(component, root);
            case R.layout.activity_play_landscape:
                return new ActivityPlayLandscapeBindingImpl(component, root);
            case R.layout.activity_praise_teleplay:
                return new ActivityPraiseTeleplayBindingImpl(component, root);
            case R.layout.activity_privacy_video:
                return new ActivityPrivacyVideoBindingImpl(component, root);
            case R.layout.activity_score_movie:
                return new ActivityScoreMovieBindingImpl(component, root);
            case R.layout.activity_teleplay_list:
                return new ActivityTeleplayListBindingImpl(component, root);
            case R.layout.activity_ticket_movie:
                return new ActivityTicketMovieBindingImpl(component, root);
            case R.layout.activity_video_library:
                return new ActivityVideoLibraryBindingImpl(component, root);
            // Dialog and fragment layouts go through the same table as activity layouts.
            case R.layout.dialog_add_content:
                return new DialogAddContentBindingImpl(component, root);
            case R.layout.dialog_add_movie_list:
                return new DialogAddMovieListBindingImpl(component, root);
            case R.layout.dialog_add_video:
                return new DialogAddVideoBindingImpl(component, root);
            case R.layout.dialog_info_style:
                return new DialogInfoStyleBindingImpl(component, root);
            case R.layout.dialog_set_answer:
                return new DialogSetAnswerBindingImpl(component, root);
            case R.layout.dialog_set_password:
                return new DialogSetPasswordBindingImpl(component, root);
            case R.layout.dialog_video_edit:
                return new DialogVideoEditBindingImpl(component, root);
            case R.layout.fragment_calendar:
                return new FragmentCalendarBindingImpl(component, root);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, root);
            case R.layout.fragment_play:
                return new FragmentPlayBindingImpl(component, root);
            case R.layout.fragment_tab:
                return new FragmentTabBindingImpl(component, root);
        }
        // Any id without a case, including a layout that has no binding class, returns null here.
        return null;
    }
}
