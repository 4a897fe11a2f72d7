package com.torvoro.asd.bean;

public class SignBean {
    public String title ;
    public int number ;
    public boolean currentSign = false ;
    public int currentIndex ;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCurrentSign() {
        return currentSign;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setCurrentSign(boolean currentSign) {
        this.currentSign = currentSign;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SignBean() {
    }

    public SignBean(String title, int number, boolean currentSign, int currentIndex) {
        this.title = title;
        this.number = number;
        this.currentSign = currentSign;
        this.currentIndex = currentIndex;
    }

    @Override
    public String toString() {
        return "SignBean{" +
                "title='" + title + '\'' +
                ", number=" + number +
                ", currentSign=" + currentSign +
                ", currentIndex=" + currentIndex +
                '}';
    }
}
