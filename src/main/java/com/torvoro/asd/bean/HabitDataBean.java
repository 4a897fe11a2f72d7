package com.torvoro.asd.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A habit group of the day plan (Morning, Noon ...) with its entries; stored as JSON under
 * HABIT_LIST_DATA (app.step.HabitRepository, HabitAdapter).
 */
public class HabitDataBean {
    public int id;
    public String title;
    public List<DataBean> dataBeans = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DataBean> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    /** One habit entry: its time window "start-end", the day it was done and its state (0 = done). */
    public static class DataBean {
        public int id;
        public String name;
        public double hour;
        public String time;
        public String day;
        public int state;

        public DataBean(int id, String name, double hour, String time, String day, int state) {
            this.id = id;
            this.name = name;
            this.hour = hour;
            this.time = time;
            this.day = day;
            this.state = state;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
