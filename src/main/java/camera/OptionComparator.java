package camera;

import android.net.Uri;

import java.util.Comparator;

import com.luck.picture.lib.entity.LocalMediaFolder;
import android.provider.MediaStore;

public final class OptionComparator implements Comparator {
    /**
     * Mode 0 orders Config.Option by key; every other mode orders LocalMediaFolder.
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
                // Options with equal keys compare as 0, so a TreeMap using this keeps only one of
                // them.
                return o1.getKey().compareTo(o2.getKey());
            default:
                LocalMediaFolder sortableItem = (LocalMediaFolder) obj;
                LocalMediaFolder sortableItem2 = (LocalMediaFolder) obj2;
                Uri uri = MediaStore.Files.getContentUri("external");
                // Folders compare equal when either has no media list; otherwise the one with more
                // images sorts first, so 5 images come before 2.
                if (sortableItem.getData() != null && sortableItem2.getData() != null) {
                    i = Integer.compare(sortableItem2.getImageNum(), sortableItem.getImageNum());
                }
                return i;
        }
    }
}
