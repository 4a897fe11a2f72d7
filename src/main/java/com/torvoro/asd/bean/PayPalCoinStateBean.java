package com.torvoro.asd.bean;

/** One entry of the withdraw log (COIN_STATE_LOG): 2 sent, 1 succeeded, 3 failed, and when. */
public class PayPalCoinStateBean {
    public int state;
    public long timeState;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getTimeState() {
        return timeState;
    }

    public void setTimeState(long timeState) {
        this.timeState = timeState;
    }
}
