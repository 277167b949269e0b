/*
 * Pairs an item type with an untyped payload. getData returns Object, so a reader must cast
 * according to itemType, and a mismatched pair throws ClassCastException.
 */
package com.quick.business.ui.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the deal record list: type 0 holds a DealTitleBean (month header), type 1 a
 * DealItemBean (one recharge or consume entry).
 */
public class DealRecordBean implements MultiItemEntity {
    private final int itemType;
    private final Object data;

    public DealRecordBean(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getData() {
        return data;
    }
}
