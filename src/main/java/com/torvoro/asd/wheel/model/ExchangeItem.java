package com.torvoro.asd.wheel.model;

/** One exchange of chips for a gift, as the wheel page sends it to doExchange and keeps it in its record. */
public class ExchangeItem {
    private int giftId;
    private String name;
    private int coins;
    private long time;

    public int getGiftId() {
        return giftId;
    }

    public int getCoins() {
        return coins;
    }
}
