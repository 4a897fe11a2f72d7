package com.torvoro.asd.wheel.model;

/** A chip the wheel page has given the user: which gift it belongs to, and how many. */
public class UserChip {
    private int giftId;
    private int count;

    public int getGiftId() {
        return giftId;
    }
}
