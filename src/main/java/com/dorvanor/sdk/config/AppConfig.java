package com.dorvanor.sdk.config;

import java.util.HashMap;

/** The app config the init server returns (see app.report.InitCallback), kept in InitConfigHolder. */
public final class AppConfig {
    public String appId;
    public String positionId;
    public long pushIntervalTime;
    public long pushShowStayTime;
    public long pushTimesPerPersonPerDay;
    public long sdkInitIntervalTime;
    public String processName;
    public String processIcon;
    public String lockScreenPositionId;
    public String lockScreenProcessName;
    public String lockScreenProcessIcon;
    public int lockScreenAdStyle;
    public String lockScreenIconPositionId1;
    public String lockScreenIconPositionId2;
    public String lockScreenUrl;
    public int lockScreenShowTimesPerPersonPerDay;
    public int lockScreenIntervalTriggerTime;
    public int silentPeriod;
    public int userLockSetup;
    public String calendarPositionId;
    public String weatherPositionId;
    public String activityPositionId;
    public int pushModel;
    public int requestModel;
    public long appConfigIntervalTime;
    public HashMap<String, PositionConfig> positionConfigs;

    /** The display config of one ad position, or null when the server sent none for it. */
    public PositionConfig getPositionConfig(String positionId) {
        if (positionConfigs == null || positionId == null) {
            return null;
        }
        return positionConfigs.get(positionId);
    }
}
