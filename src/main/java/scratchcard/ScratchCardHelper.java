/*
 * Runs one round of a six-slot scratch card. drawGift picks which of six gift kinds wins, and
 * pickReward picks how many of the six slots show that kind and the reward count to match.
 * setGiftIcons and setIconResources then paint the six ImageViews to match. The first three
 * rounds, counted by the MMKV key newUserScratchPlayTimes, follow a fixed script, while later
 * rounds draw from the percentages held in bean; bean.currentGiftIndex is the shared state,
 * written by drawGift before pickReward runs and read by setGiftIcons to choose the artwork.
 * Separately, PixelProbeTask measures on a background thread how much of a bitmap is transparent,
 * and onComplete turns that share into progress and completion callbacks on listener.
 */
package scratchcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galbelix.mkfeature.R;
import com.galbelix.mkfeature.scratchCard.model.ScratchCardBean;
import com.tencent.mmkv.MMKV;

import java.util.Random;

/**
 * All state lives in public mutable fields that the hosting code must fill in before calling
 * drawGift or starting a PixelProbeTask; nothing here creates the views, the bitmap or bean.
 */
public final class ScratchCardHelper {
    /**
     * Percentage of transparent pixels, from 0 to 100, at which onComplete treats the card as
     * fully scratched; it is compared with >=, so the default 50 completes on exactly half.
     */
    public int completeThreshold = 50;
    public Context context;
    public Drawable drawable;
    public View coverView;
    /**
     * Redrawn through postInvalidate once onComplete reaches the threshold.
     */
    public FrameLayout container;
    /**
     * The six slots filled by setIconResources, in order giftIcon1 to giftIcon6; all six must be
     * set before drawGift runs, because every branch of setGiftIcons writes to all of them.
     */
    public ImageView giftIcon1;
    public ImageView giftIcon2;
    public ImageView giftIcon3;
    public ImageView giftIcon4;
    public ImageView giftIcon5;
    public ImageView giftIcon6;
    /**
     * Optional; each call site checks it for null, so leaving it unset only drops the callbacks.
     */
    public ScratchListener listener;
    public Paint paint;
    /**
     * Reset by onComplete once the threshold is reached.
     */
    public Path scratchPath = new Path();
    /**
     * Wiped to fully transparent by onComplete on completion, so it must be non-null by the time a
     * probe result reaches the threshold.
     */
    public Bitmap scratchBitmap;
    public Canvas scratchCanvas;
    public boolean scratching;
    public int lastX = 0;
    public int lastY = 0;
    /**
     * Round state shared by the methods below: drawGift writes currentGiftIndex, pickReward writes
     * rewardCount and maxRewardCount, and setGiftIcons reads currentGiftIndex; it must be set
     * before drawGift is called.
     */
    public ScratchCardBean bean;
    /**
     * Set to true by onComplete when the threshold is reached; nothing in this class sets it back
     * to false.
     */
    public boolean completed;

    /**
     * Chooses the winning gift kind, records its index 0 to 5 in bean.currentGiftIndex, hands that
     * gift's probability bean to pickReward and then fires onGiftReady. The index must be stored
     * before pickReward runs, because pickReward calls setGiftIcons, which reads it to pick the
     * artwork.
     */
    public final void drawGift() {
        // The counter defaults to 0 when absent, so a first play takes the first scripted branch;
        // this class reads the key but never writes it, so it only advances when other code
        // updates it.
        final int newUserScratchPlayTimes = MMKV.defaultMMKV().getInt("newUserScratchPlayTimes", 0);
        // Scripted rounds: 0 gives football, 1 gives volleyball, and any other value below 3,
        // negatives included, gives football again; the early return skips the random draw
        // entirely.
        if (newUserScratchPlayTimes < 3) {
            if (newUserScratchPlayTimes == 0) {
                bean.currentGiftIndex = 0;
                pickReward(bean.football);
            } else if (newUserScratchPlayTimes == 1) {
                bean.currentGiftIndex = 2;
                pickReward(bean.volleyball);
            } else {
                bean.currentGiftIndex = 0;
                pickReward(bean.football);
            }
            if (listener != null) {
                listener.onGiftReady();
            }
            return;
        }
        // Cumulative bands over n in 0..99: each else-if first adds the next gift's probability to
        // percent, then compares. With football 30 and baseketball 20, n 0..29 picks football and
        // n 30..49 picks baseketball; n = 35 fails 35 < 30, then passes 35 < 50.
        Random random = new Random();
        // nextInt(100) yields 0 to 99, so a gift whose band ends at 100 or more catches every
        // remaining n.
        int n = random.nextInt(100);
        int percent = 0;
        if (n < (percent = percent + bean.football.probability)) {
            bean.currentGiftIndex = 0;
            android.util.Log.e("wwww", "足球奖励");
            pickReward(bean.football);

        } else if (n < (percent = percent + bean.baseketball.probability)) {
            android.util.Log.e("wwww", "篮球奖励");
            bean.currentGiftIndex = 1;
            pickReward(bean.baseketball);

        } else if (n < (percent = percent + bean.volleyball.probability)) {
            android.util.Log.e("wwww", "排球奖励");
            bean.currentGiftIndex = 2;
            pickReward(bean.volleyball);

        } else if (n < (percent = percent + bean.tennis.probability)) {
            android.util.Log.e("wwww", "网球奖励");
            bean.currentGiftIndex = 3;
            pickReward(bean.tennis);

        } else if (n < (percent = percent + bean.badminton.probability)) {
            android.util.Log.e("wwww", "羽毛球奖励");
            bean.currentGiftIndex = 4;
            pickReward(bean.badminton);

        } else {
            android.util.Log.e("wwww", "橄榄球奖励");
            bean.currentGiftIndex = 5;
            pickReward(bean.rugby);
        }
        // Fired only after pickReward has set the icons and reward count, so a listener can read
        // bean.rewardCount and bean.currentGiftIndex at this point.
        if (listener != null) {
            listener.onGiftReady();
        }
    }

    /**
     * Decides how many of the six slots show the chosen gift (1 to 6), paints them through
     * setGiftIcons and stores the matching entry of rewardCountList in bean.rewardCount.
     * rewardCountList is indexed by match count minus one and must hold at least six entries,
     * since index 5 is read on every call; otherwise get throws.
     */
    public final void pickReward(ScratchCardBean.ScratchCarProbabilityBean scratchCarProbabilityBean) {
        // The six-match reward is stored as the maximum on every call, before the round's actual
        // match count is chosen.
        bean.maxRewardCount = scratchCarProbabilityBean.rewardCountList.get(5);
        final int newUserScratchPlayTimes = MMKV.defaultMMKV().getInt("newUserScratchPlayTimes", 0);
        // Scripted rounds mirror drawGift: plays 0 and 1 show six matches and pay
        // rewardCountList.get(5), and any other value below 3 shows three matches and pays
        // rewardCountList.get(2).
        if (newUserScratchPlayTimes < 3) {
            if (newUserScratchPlayTimes == 0) {
                setGiftIcons(6);
                bean.rewardCount = scratchCarProbabilityBean.rewardCountList.get(5);
            } else if (newUserScratchPlayTimes == 1){
                setGiftIcons(6);
                bean.rewardCount = scratchCarProbabilityBean.rewardCountList.get(5);
            } else {
                setGiftIcons(3);
                bean.rewardCount = scratchCarProbabilityBean.rewardCountList.get(2);
            }
            return;
        }
        // Same cumulative-band draw as drawGift, over probabilityList entries 0 to 4, which must
        // exist. With entries 40, 30, 15, 10, 4 and n = 72: 72 < 40 fails, 72 < 70 fails, 72 < 85
        // passes, so three slots match and rewardCountList.get(2) is paid.
        Random random = new Random();
        int n = random.nextInt(100);
        int percent = 0;

        if (n < (percent = percent + scratchCarProbabilityBean.probabilityList.get(0))) {
            android.util.Log.e("wwww", "一个一致");
            setGiftIcons(1);
            bean.rewardCount = scratchCarProbabilityBean.rewardCountList.get(0);
        } else if (n < (percent = percent + scratchCarProbabilityBean.probabilityList.get(1))) {
            android.util.Log.e("wwww", "两个一致");
            setGiftIcons(2);
            bean.rewardCount = scratchCarProbabilityBean.rewardCountList.get(1);
        } else if (n < (percent = percent + scratchCarProbabilityBean.probabilityList.get(2))) {
            android.util.Log.e("wwww", "三个一致");
            setGiftIcons(3);
            bean.rewardCount = scratchCarProbabilityBean.rewardCountList.get(2);
        } else if (n < (percent = percent + scratchCarProbabilityBean.probabilityList.get(3))) {
            android.util.Log.e("wwww", "四个一致");
            setGiftIcons(4);
            bean.rewardCount = scratchCarProbabilityBean.rewardCountList.get(3);
        } else if (n < (percent = percent + scratchCarProbabilityBean.probabilityList.get(4))) {
            android.util.Log.e("wwww", "五个一致");
            setGiftIcons(5);
            bean.rewardCount = scratchCarProbabilityBean.rewardCountList.get(4);
        } else {
            android.util.Log.e("wwww", "六个一致");
            setGiftIcons(6);
            bean.rewardCount = scratchCarProbabilityBean.rewardCountList.get(5);
        }
    }

    /**
     * Maps bean.currentGiftIndex (0 to 5) and the match count option (1 to 6) to six drawables:
     * option copies of that gift's colour icon, with the other slots showing grey icons of other
     * kinds. With one match the colour icon sits in the slot numbered index plus one; from two
     * matches on, the colour icons fill slots from the first onward. An index or option outside
     * those ranges matches no case and leaves the icons as they were.
     */
    public final void setGiftIcons(int option) {
        switch (bean.currentGiftIndex) {
            case 0://足球
                switch (option) {
                    // Single match for index 0, so the colour icon lands in the first slot.
                    case 1: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_lanqiu_grey,
                                R.drawable.mk_feature_scratch_icon_paiqiu_grey,
                                R.drawable.mk_feature_scratch_icon_wangqiu_grey,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 2: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_paiqiu_grey,
                                R.drawable.mk_feature_scratch_icon_wangqiu_grey,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 3: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu_grey,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 4: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 5: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 6: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu);
                        break;
                    }
                }
                // The outer break keeps index 0 from falling through into the index 1 artwork;
                // each outer case ends the same way.
                break;
            case 1://篮球
                switch (option) {
                    // Single match for index 1: the colour icon goes in the second slot, all
                    // others grey.
                    case 1: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_zuqiu_grey,
                                R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_paiqiu_grey,
                                R.drawable.mk_feature_scratch_icon_wangqiu_grey,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 2: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_paiqiu_grey,
                                R.drawable.mk_feature_scratch_icon_wangqiu_grey,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 3: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu_grey,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 4: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 5: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 6: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_lanqiu,
                                R.drawable.mk_feature_scratch_icon_lanqiu);
                        break;
                    }
                }
                break;
            case 2://排球
                switch (option) {
                    // Single match for index 2: the colour icon goes in the third slot.
                    case 1: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_zuqiu_grey,
                                R.drawable.mk_feature_scratch_icon_lanqiu_grey,
                                R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu_grey,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 2: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu_grey,
                                R.drawable.mk_feature_scratch_icon_wangqiu_grey,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 3: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu_grey,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 4: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 5: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 6: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_paiqiu,
                                R.drawable.mk_feature_scratch_icon_paiqiu);
                        break;
                    }
                }
                break;
            case 3://网球
                switch (option) {
                    // Single match for index 3: the colour icon goes in the fourth slot.
                    case 1: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_zuqiu_grey,
                                R.drawable.mk_feature_scratch_icon_lanqiu_grey,
                                R.drawable.mk_feature_scratch_icon_paiqiu_grey,
                                R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 2: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu_grey,
                                R.drawable.mk_feature_scratch_icon_lanqiu_grey,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 3: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu_grey,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 4: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 5: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 6: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu);
                        break;
                    }
                }
                break;
            case 4://羽毛球
                switch (option) {
                    // Single match for index 4: the colour icon goes in the fifth slot.
                    case 1: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_zuqiu_grey,
                                R.drawable.mk_feature_scratch_icon_lanqiu_grey,
                                R.drawable.mk_feature_scratch_icon_paiqiu_grey,
                                R.drawable.mk_feature_scratch_icon_wangqiu_grey,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 2: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu_grey,
                                R.drawable.mk_feature_scratch_icon_lanqiu_grey,
                                R.drawable.mk_feature_scratch_icon_wangqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 3: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu_grey,
                                R.drawable.mk_feature_scratch_icon_wangqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 4: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 5: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu_grey);
                        break;
                    }
                    case 6: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu);
                        break;
                    }
                }
                break;
            case 5://橄榄球
                switch (option) {
                    // Single match for index 5: the colour icon goes in the sixth and last slot.
                    case 1: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_zuqiu_grey,
                                R.drawable.mk_feature_scratch_icon_lanqiu_grey,
                                R.drawable.mk_feature_scratch_icon_paiqiu_grey,
                                R.drawable.mk_feature_scratch_icon_wangqiu_grey,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu_grey,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu);
                        break;
                    }
                    case 2: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_ganlanqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu_grey,
                                R.drawable.mk_feature_scratch_icon_lanqiu_grey,
                                R.drawable.mk_feature_scratch_icon_wangqiu_grey,
                                R.drawable.mk_feature_scratch_icon_yumaoqiu_grey);
                        break;
                    }
                    case 3: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_ganlanqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu_grey,
                                R.drawable.mk_feature_scratch_icon_wangqiu_grey,
                                R.drawable.mk_feature_scratch_icon_lanqiu_grey);
                        break;
                    }
                    case 4: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_ganlanqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu,
                                R.drawable.mk_feature_scratch_icon_wangqiu_grey,
                                R.drawable.mk_feature_scratch_icon_zuqiu_grey);
                        break;
                    }
                    case 5: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_ganlanqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu,
                                R.drawable.mk_feature_scratch_icon_zuqiu_grey);
                        break;
                    }
                    case 6: {
                        setIconResources(R.drawable.mk_feature_scratch_icon_ganlanqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu,
                                R.drawable.mk_feature_scratch_icon_ganlanqiu);
                        break;
                    }
                }
                break;
        }

    }

    /**
     * Writes the six resource ids to giftIcon1 through giftIcon6 in argument order; each ImageView
     * must be non-null or the first null one throws and later slots keep their old images.
     */
    public final void setIconResources(int resid1, int resid2, int resid3, int resid4, int resid5, int resid6) {
        giftIcon1.setImageResource(resid1);
        giftIcon2.setImageResource(resid2);
        giftIcon3.setImageResource(resid3);
        giftIcon4.setImageResource(resid4);
        giftIcon5.setImageResource(resid5);
        giftIcon6.setImageResource(resid6);
    }

    /**
     * Callbacks raised by this helper: onGiftReady at the end of drawGift, onProgress on every
     * probe result, and onComplete when a result reaches completeThreshold. onCancel is declared
     * but this class never calls it.
     */
    public interface ScratchListener {
        void onProgress();

        void onComplete();

        void onCancel();

        void onGiftReady();
    }

    /**
     * Inner class, so its result can go straight to the enclosing helper's onComplete. It counts
     * the transparent pixels of the given bitmap off the main thread and returns their share as a
     * whole percentage; any Integer arguments passed to execute are ignored.
     */
    public final class PixelProbeTask extends AsyncTask<Integer, Integer, Integer> {

        public Bitmap bitmap;

        public PixelProbeTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public final Integer doInBackground(Integer... params) {
            final int w = bitmap.getWidth();
            final int h = bitmap.getHeight();
            // Width times height; an empty bitmap gives 0 here and ends as a 0 percent result.
            final int total = w * h;
            float clearSize = 0;
            float totalSize = total;
            // Copies every pixel into one int array of w*h entries with row stride w, so memory
            // use grows with the bitmap size on each probe.
            int[] mPixels = new int[total];
            bitmap.getPixels(mPixels, 0, w, 0, 0, w, h);
            // A pixel counts as cleared only when its whole ARGB value is 0, that is fully
            // transparent with no colour bits, which is what eraseColor(Color.TRANSPARENT) writes;
            // a transparent pixel with non-zero colour bits is not counted.
            for (int i = 0; i < total; ++i) {
                //透明色
                if (mPixels[i] == 0) {
                    clearSize++;
                }
            }
            int percent = 0;
            // Guards the division, so an empty bitmap or one with no cleared pixels reports 0.
            if (clearSize > 0 && totalSize > 0) {
                // Truncated, not rounded: 4,321 cleared pixels in a 100 by 100 bitmap give 432100
                // / 10000 = 43.21, reported as 43.
                percent = (int) (clearSize * 100 / totalSize);
            }
            return percent;
        }

        /**
         * Runs on the main thread after doInBackground finishes, so listener callbacks raised from
         * onComplete arrive on that thread.
         */
        @Override
        public final void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            onComplete(integer);
        }
    }

    /**
     * Reports progress for every probe, and when percent reaches completeThreshold marks the card
     * completed, resets scratchPath, clears scratchBitmap and schedules a redraw of container
     * before calling listener.onComplete. The completed flag is not checked on entry, so any later
     * result at or above the threshold repeats the clear and the onComplete callback.
     */
    private void onComplete(int percent) {
        if (listener != null) {
            listener.onProgress();
        }
        // With the default threshold of 50, a result of 50 completes and 49 does not.
        if (percent >= completeThreshold) {
            completed = true;
            scratchPath.reset();
            // Erasing to Color.TRANSPARENT sets every pixel to 0, so a later probe of this same
            // bitmap would report 100.
            scratchBitmap.eraseColor(Color.TRANSPARENT);
            // postInvalidate can be called from any thread; it queues the redraw of container on
            // the UI thread.
            container.postInvalidate();
            if (listener != null) {
                listener.onComplete();
            }
        }
    }
}
