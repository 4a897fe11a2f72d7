package com.torvoro.asd.bean;

/**
 * One PayPal cash-out tier (app.step.PayPalStore): its id, the amount, and its withdraw state
 * (0 = not asked yet; 1-3 = in progress, MyCashActivity). Kept as JSON by Gson.
 */
public class PayPalBean {
    private int id;
    private int number;
    private int state;

    public PayPalBean(int id, int number, int state) {
        this.id = id;
        this.number = number;
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
