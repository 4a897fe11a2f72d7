/*
 * Builds the feed video ad's layers in one FrameLayout in code: the player fills the view, the
 * info bar and the action button sit at its bottom, and the completion panel covers everything but
 * starts hidden. In a FrameLayout later children draw over earlier ones, so the order of the
 * addView calls fixes the stacking. Every child is exposed as a final field for the caller to
 * fill, show and hide; text and dp are the shared helpers for white labels and density scaling.
 */
package com.dorvanor.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wgs.sdk.third.jcvideo.JCVideoPlayerStandard;

/**
 * The feed video ad's view: the player, an info bar below it (app icon, "@name", title), the action
 * button over the video, and the completion screen (name, title, action button, replay) shown over
 * the video when it ends. FeedVideoAd fills and drives it.
 */
public class FeedVideoView extends FrameLayout {
    public final JCVideoPlayerStandard videoPlayer;
    public final LinearLayout infoLayout;
    public final ImageView iconImage;
    public final TextView nameText;
    public final TextView titleText;
    public final TextView actionButton;
    public final LinearLayout completeLayout;
    public final TextView completeNameText;
    public final TextView completeTitleText;
    public final TextView completeActionButton;
    public final TextView replayButton;

    public FeedVideoView(Context context) {
        super(context);
        videoPlayer = new JCVideoPlayerStandard(context);
        // Added first so every later child draws over the video.
        addView(videoPlayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        infoLayout = new LinearLayout(context);
        infoLayout.setOrientation(LinearLayout.HORIZONTAL);
        infoLayout.setGravity(Gravity.CENTER_VERTICAL);
        iconImage = new ImageView(context);
        infoLayout.addView(iconImage, new LinearLayout.LayoutParams(dp(32), dp(32)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        nameText = text(context, 14);
        titleText = text(context, 12);
        texts.addView(nameText);
        texts.addView(titleText);
        // Width 0 with weight 1 gives the texts whatever width the 32 dp icon leaves in the bar.
        infoLayout.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(infoLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        actionButton = text(context, 14);
        actionButton.setBackgroundColor(0xFF3A7BFF);
        // Starts hidden; the caller has to make it visible.
        actionButton.setVisibility(View.INVISIBLE);
        addView(actionButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        completeLayout = new LinearLayout(context);
        completeLayout.setOrientation(LinearLayout.VERTICAL);
        completeLayout.setGravity(Gravity.CENTER);
        // Alpha 0xCC is 204 of 255, so the panel is black at about 80% opacity and the video stays
        // faintly visible behind it.
        completeLayout.setBackgroundColor(0xCC000000);
        completeNameText = text(context, 16);
        completeTitleText = text(context, 12);
        completeActionButton = text(context, 14);
        completeActionButton.setBackgroundColor(0xFF3A7BFF);
        replayButton = text(context, 12);
        replayButton.setText("\u21BB");
        completeLayout.addView(completeNameText);
        completeLayout.addView(completeTitleText);
        completeLayout.addView(completeActionButton);
        completeLayout.addView(replayButton);
        // Hidden until shown; being added last and filling the view, it covers the player, the
        // info bar and the action button when visible.
        completeLayout.setVisibility(View.GONE);
        addView(completeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private TextView text(Context context, int sp) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        // The int goes to setTextSize(float), which takes sp units, so these sizes follow the
        // user's font scale.
        view.setTextSize(sp);
        return view;
    }

    private int dp(int value) {
        // Multiplies by the screen density and truncates toward zero: 32 dp at density 2.75 gives
        // 88 px, at density 1.5 gives 48 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
