package com.torvoro.asd.wheel.model;

/** One prize the wheel landed on, as the wheel page keeps it in its record. */
public class PrizeRecord {
    private int giftId;
    private String name;
    private int score;
    private long time;
}
