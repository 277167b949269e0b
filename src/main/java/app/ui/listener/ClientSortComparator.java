/*
 * Orders client records by contactState alone, ascending. Equal states compare as 0, and that is
 * what leaves their relative order to the sort.
 */
package app.ui.listener;

import com.quick.business.ui.client.bean.ClientBean;

import java.util.Comparator;

/**
 * Puts uncontacted clients (contactState 0) before contacted ones. The sort is stable, so within
 * each group the server's order stays.
 */
public final class ClientSortComparator implements Comparator<ClientBean.RecordsDTO> {
    /**
     * Holds no state, so one shared instance serves every sort.
     */
    public static final ClientSortComparator DEFAULT = new ClientSortComparator();

    @Override
    public int compare(ClientBean.RecordsDTO a, ClientBean.RecordsDTO b) {
        return Integer.compare(a.getContactState(), b.getContactState());
    }
}
