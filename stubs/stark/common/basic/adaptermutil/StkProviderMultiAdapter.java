// Stand-in for the maker's stark.common.basic.adaptermutil.StkProviderMultiAdapter (written from
// the app's adapters): BRVAH's BaseProviderMultiAdapter where every item is of view type 1, so the
// provider the app registers for type 1 binds every row.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }
}
