package com.torvoro.asd.bean;

/**
 * A PayPal withdraw tier: its cash amount and its order state (0 = not ordered, 1-3 = the
 * video stages of DialogHelper.showOrderProgressDialog); stored as JSON by app.step.PayPalStore.
 */
public class PayPalBean {
    public int id;
    public int number;
    public int state;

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
