package com.bytedance.sdk.openadsdk.core.f;

/** Stand-in for a Pangle SDK internal type (shrunk name): the ad material that CydaRexHelper.createVideoAd passes on. */
public class m_2 {
}
