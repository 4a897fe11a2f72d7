package com.torvoro.asd.wheel.model;

/**
 * One exchange of wheel score for coins, as the wheel page sends it to doExchange and keeps it in
 * its exchange record.
 */
public class ExchangeItem {
    private String name;
    private int score;
    private long time;

    public int getScore() {
        return score;
    }
}
