package app.config;

import java.util.ArrayList;

import ads.net.AdInfo;

/**
 * 广告位置配置数据
 */
public final class PositionConfig {
    /** 启用并行时的轮次配置 */
    public ArrayList<RoundConfig> rounds = new ArrayList<RoundConfig>();

    /** 未启用并行时的 SDK 配置 */
    public ArrayList<AdInfo> sdkConfigs = new ArrayList<AdInfo>();

    /** 1：启用并行 */
    public int enableParallel;
}
