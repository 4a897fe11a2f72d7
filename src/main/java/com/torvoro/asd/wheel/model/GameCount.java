package com.torvoro.asd.wheel.model;

import com.google.gson.Gson;

/**
 * Spins left on the wheel and the day they were granted, stored as JSON under "wheel_game_count"
 * (toString gives that JSON, which WheelConfigStore.init stores and WebViewActivity reads back).
 */
public class GameCount {
    private int count;
    private long date;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDate(long date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
