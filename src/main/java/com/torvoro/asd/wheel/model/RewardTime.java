package com.torvoro.asd.wheel.model;

import com.google.gson.Gson;

/**
 * Rewarded ads for extra spins still allowed, and the day the limit was set, stored as JSON under
 * "wheel_game_rewardlimittime" (toString gives that JSON).
 */
public class RewardTime {
    private int limittime;
    private long date;

    public int getLimittime() {
        return limittime;
    }

    public void setLimittime(int limittime) {
        this.limittime = limittime;
    }

    public void setDate(long date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
