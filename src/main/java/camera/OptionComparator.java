package camera;

import android.net.Uri;

import java.util.Comparator;

import app.entity.SortableItem;
import app.store.Defaults;

public final class OptionComparator implements Comparator {
    /**
     * Mode 0 orders Config.Option by key; every other mode orders SortableItem.
     */
    public static final OptionComparator OPTION_ID = new OptionComparator(0);
    public static final OptionComparator PRIORITY = new OptionComparator(1);
    public final int mode;

    public OptionComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = 0;
        switch (this.mode) {
            case 0:
                Config.Option<?> o1 = (Config.Option) obj;
                Config.Option<?> o2 = (Config.Option) obj2;
                OptionsContainer optionsContainer = OptionsContainer.EMPTY;
                // Options with equal keys compare as 0, so a TreeMap using this keeps only one of
                // them.
                return o1.getKey().compareTo(o2.getKey());
            default:
                SortableItem sortableItem = (SortableItem) obj;
                SortableItem sortableItem2 = (SortableItem) obj2;
                Uri uri = Defaults.URI;
                // Items compare equal when either owner is null; otherwise higher rank sorts
                // first, so rank 5 comes before rank 2.
                if (sortableItem.owner != null && sortableItem2.owner != null) {
                    i = Integer.compare(sortableItem2.rank, sortableItem.rank);
                }
                return i;
        }
    }
}
