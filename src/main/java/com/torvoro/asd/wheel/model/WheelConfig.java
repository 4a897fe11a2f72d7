package com.torvoro.asd.wheel.model;

import java.util.List;

/**
 * The lucky wheel's settings, read by Gson from assets/lucky_config.json (SplashActivity) and kept
 * as JSON under "wheel_config": the rule texts, the daily spins (time), the ad-granted extra spins
 * a day (limittime), the spins one ad adds (rewardtime) and the score collected so far.
 */
public class WheelConfig {
    private List<String> rules;
    private int limittime;
    private int time;
    private int rewardtime;
    private int curScore;

    public List<String> getRules() {
        return rules;
    }

    public int getLimittime() {
        return limittime;
    }

    public int getTime() {
        return time;
    }

    public int getRewardtime() {
        return rewardtime;
    }

    public int getCurScore() {
        return curScore;
    }

    public void setCurScore(int curScore) {
        this.curScore = curScore;
    }
}
