/*
 * Runnable that, when run, passes the stored score to showRewardDoubleScore on the host's owner.
 */
package wheel;

import com.torvoro.asd.wheel.WebViewActivity;

// Shows the doubled reward score on the hosting activity.
public final class DoubleScoreTask implements Runnable {
    public final WebViewActivity.WheelActivityCallback host;
    public final int score;

    public DoubleScoreTask(WebViewActivity.WheelActivityCallback host, int score) {
        this.host = host;
        // The score is an int copied at construction, so the value shown is the one given here.
        this.score = score;
    }

    @Override
    public final void run() {
            host.owner.showRewardDoubleScore(score);
    }
}
