package com.galbelix.mkfeature.scratchCard.model;

import java.util.List;

/**
 * The scratch card's draw table, read by Gson from assets/config_scratch_card.json: per sport its
 * chance in percent and, per number of matching icons (1 to 6), the chance and the coins paid. The
 * draw (scratchcard/ScratchCardHelper) writes the sport drawn, the coins drawn and the top prize.
 */
public class ScratchCardBean {
    public int currentGiftIndex;
    public int rewardCount;
    public int maxRewardCount;
    public ScratchCarProbabilityBean football;
    public ScratchCarProbabilityBean baseketball;
    public ScratchCarProbabilityBean volleyball;
    public ScratchCarProbabilityBean tennis;
    public ScratchCarProbabilityBean badminton;
    public ScratchCarProbabilityBean rugby;

    public static class ScratchCarProbabilityBean {
        public int probability;
        /** Coins for 1..6 matching icons. */
        public List<Integer> rewardCountList;
        /** Percent chance of 1..5 matching icons; the rest of 100 is six. */
        public List<Integer> probabilityList;
    }
}
