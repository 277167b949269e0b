/*
 * Read-only list of items, either sharing the given list or holding a copy.
 */
package camera;

import java.util.ArrayList;
import java.util.List;

import app.items.ItemSource;

public final class ItemList implements ItemSource {
    public List items;

    public ItemList(List streamSpecs, int mode) {
        // Mode 1 keeps the caller's list, so outside changes show here. Every other mode takes a
        // copy.
        if (mode == 1) {
            this.items = streamSpecs;
        } else {
            this.items = new ArrayList(streamSpecs);
        }
    }

    public final Item findItemOfClass(Class targetClass) {
        for (Item item : (List<Item>) this.items) {
            // Matches the exact class only: subclasses are skipped. The first match wins, and null
            // means no match.
            if (item.getClass() == targetClass) {
                return item;
            }
        }
        return null;
    }

    @Override
    public final Object getItem(int index) {
        if (index >= 0 && index < this.items.size()) {
            return this.items.get(index);
        }
        // An index out of range yields an empty string instead of throwing.
        return "";
    }

    @Override
    public final int size() {
        return this.items.size();
    }
}
