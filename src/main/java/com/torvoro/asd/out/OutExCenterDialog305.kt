/*
 * Shows a popup that has one control to exit and two, layoutEarnNow and clickArea, that open
 * SplashActivity with ADS -1 and close the popup. It reads scene and pushStyle from the intent,
 * then logs SHOW when created, CLOSE on exit and CLICK on either launch control.
 */
package com.torvoro.asd.out

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.torvoro.asd.R
import com.jalmezo.oe.model.PushStyle
import app.report.AppUtils
import base.PushBaseActivity

class OutExCenterDialog305 : PushBaseActivity() {
    var pushStyle: PushStyle? = null

    var scene: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_outex_center305)
        scene = this.intent?.getStringExtra("scene") ?: ""
        pushStyle = this.intent?.getParcelableExtra("pushStyle")

        // SHOW is logged only after both extras are read; it and every later event use pushStyle's
        // id.
        AppUtils.trackDialogEvent(pushStyle!!.id, "SHOW", scene)
        findViewById<View>(R.id.layoutExit).setOnClickListener {
            // finish only schedules closing, so the CLOSE event that follows is still logged.
            finish()
            AppUtils.trackDialogEvent(pushStyle!!.id, "CLOSE", scene)
        }
        findViewById<View>(R.id.layoutEarnNow).setOnClickListener {
            AppUtils.trackDialogEvent(pushStyle!!.id, "CLICK", scene)
            val newIntent = Intent(this, com.torvoro.asd.SplashActivity::class.java)
            newIntent.putExtra("ADS", -1)
            startActivity(newIntent)
            finish()
        }

        // clickArea does the same as layoutEarnNow: it logs CLICK, opens SplashActivity with ADS
        // -1 and closes the popup.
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
