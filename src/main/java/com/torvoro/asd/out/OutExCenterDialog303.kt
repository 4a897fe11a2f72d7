/*
 * Shows a popup with today's step count and the percentage of the step goal reached, stored in
 * MMKV. It has one control to exit and two that open SplashActivity with ADS -1. It reads scene
 * and pushStyle from the intent, logs SHOW when created, CLOSE on exit and CLICK on either launch
 * control.
 */
package com.torvoro.asd.out

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import base.PushBaseActivity
import com.torvoro.asd.R
import com.jalmezo.oe.model.PushStyle
import com.tencent.mmkv.MMKV
import app.report.AppUtils

class OutExCenterDialog303 : PushBaseActivity() {
    var pushStyle: PushStyle? = null
    var scene: String = ""
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_outex_center303)
        scene = this.intent?.getStringExtra("scene") ?: ""
        pushStyle = this.intent?.getParcelableExtra("pushStyle")

        val steps = MMKV.defaultMMKV().decodeInt("steps_steps", 0)
        findViewById<TextView>(R.id.tvStep).text = steps.toString()

        val todaySteps = steps.toDouble()
        // The goal is stored as a string under DEFAULT_STEPS_NUMBER and has to parse as a number.
        // If the key is absent, the !! throws.
        val goalSteps = MMKV.defaultMMKV().decodeString("DEFAULT_STEPS_NUMBER")?.toDouble()!!
        // With 4500 steps and a goal of 6000 this gives 75.0, shown as "Today goal 75%". toInt
        // truncates, so 5999 of 6000 shows 99%, and steps above the goal show more than 100%.
        val progress = (todaySteps / goalSteps) * 100
        findViewById<TextView>(R.id.tvGoalStep).text = "Today goal ${progress.toInt()}%"
        AppUtils.trackDialogEvent(pushStyle!!.id, "SHOW", scene)
        findViewById<View>(R.id.layoutExit).setOnClickListener {
            finish()
            // finish only schedules closing, so the CLOSE event after it is still logged.
            AppUtils.trackDialogEvent(pushStyle!!.id, "CLOSE", scene)
        }
        findViewById<View>(R.id.layoutGet).setOnClickListener {
            AppUtils.trackDialogEvent(pushStyle!!.id, "CLICK", scene)
            val newIntent = Intent(this, com.torvoro.asd.SplashActivity::class.java)
            newIntent.putExtra("ADS", -1)
            startActivity(newIntent)
            finish()
        }

        // clickArea does the same as layoutGet: it logs CLICK, opens SplashActivity with ADS -1
        // and closes the popup.
        findViewById<View>(R.id.clickArea).setOnClickListener {
            AppUtils.trackDialogEvent(pushStyle!!.id, "CLICK", scene)
            val newIntent = Intent(this, com.torvoro.asd.SplashActivity::class.java)
            newIntent.putExtra("ADS", -1)
            startActivity(newIntent)
            finish()
        }
    }
    companion object {
        private const val ZERO = 0
    }

}
