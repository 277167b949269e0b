/*
 * Stateless comparator constants shared by all callers. Both get descending order by comparing the
 * second argument against the first.
 */
package listener;

import com.quick.business.ui.home.bean.HomeStarBean;
import com.quick.business.ui.home.bean.MessageBean;

import java.util.Comparator;

/**
 * 排序规则
 */
public final class SortComparators {
    /**
     * 星级从高到低：5星在前，0星在后
     */
    public static final Comparator<HomeStarBean.ScoreStatisticsDtoListDTO> scoreSort = new Comparator<HomeStarBean.ScoreStatisticsDtoListDTO>() {
        @Override
        public int compare(HomeStarBean.ScoreStatisticsDtoListDTO o1, HomeStarBean.ScoreStatisticsDtoListDTO o2) {
            return Integer.compare(o2.getScore(), o1.getScore());
        }
    };

    /**
     * 未读在前、已读在后，同类中新的在前
     */
    public static final Comparator<MessageBean.RecordsDTO> messageSort = new Comparator<MessageBean.RecordsDTO>() {
        @Override
        public int compare(MessageBean.RecordsDTO o1, MessageBean.RecordsDTO o2) {
            // Only clickState 1 counts as read. Any other value sorts with the unread ones, e.g.
            // states 0 and 2 both come before 1.
            int read1 = o1.getClickState() == 1 ? 1 : 0;
            int read2 = o2.getClickState() == 1 ? 1 : 0;
            if (read1 != read2) {
                return read1 - read2;
            }
            String time1 = o1.getCreateTime() == null ? "" : o1.getCreateTime();
            String time2 = o2.getCreateTime() == null ? "" : o2.getCreateTime();
            // Times are compared as strings, so "newest first" holds only when the text order
            // matches the time order. A null time becomes an empty string and sorts last.
            return time2.compareTo(time1);
        }
    };
}
