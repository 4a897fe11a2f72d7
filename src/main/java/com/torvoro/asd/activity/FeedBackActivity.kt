/*
 * Shows a feedback form with back and submit actions and a banner ad. The title doubles as a
 * hidden way into the sandbox password dialog, using a tap counter kept on CydaRexHelper.
 * Submitting only checks that the three fields are filled, then shows a Snackbar and finishes the
 * screen.
 */
package com.torvoro.asd.activity

import android.os.Bundle
import android.text.TextUtils
import com.torvoro.asd.databinding.ActivityFeedBackBinding
import com.torvoro.asd.sandbox.SandBoxPasswordDialog
import com.google.android.material.snackbar.Snackbar
import com.galbelix.mkfeature.base.BaseActivity
import ad.bxm.CydaRexHelper
import screen.ConsentManager
import app.step.AdManager

class FeedBackActivity:BaseActivity(){

    /**
     * Nullable, so the views are reached with safe calls; it is set once in onCreate before any
     * listener can run.
     */
    private var binding:ActivityFeedBackBinding?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedBackBinding.inflate(
            layoutInflater
        )
        setContentView(binding?.root)
        // Consent options are enabled and applied only where ConsentManager reports support, and
        // this happens before the banner ad is requested at the end of onCreate.
        if (ConsentManager.isSupported()) {
            val consentManager = ConsentManager(this@FeedBackActivity)
            consentManager.options.enabled = true
            consentManager.applySettings()
        }
        initView()
        AdManager.showBanner(this,binding?.adFeedback)
    }

    private fun initView() {
        binding?.back?.setOnClickListener { finish() }
        // The sandbox password dialog opens on the first tap and then on every ninth tap
        binding?.title?.setOnClickListener {
            if (CydaRexHelper.titleClickCount % 9 == 0) {
                SandBoxPasswordDialog().show(supportFragmentManager, "javaClass")
            }
            // titleClickCount lives on CydaRexHelper, not this activity, so it is not reset when
            // the screen is reopened.
            CydaRexHelper.titleClickCount++
        }
        // Fields are checked in the order content, email, name, and the first empty one stops the
        // handler with the same message; the text is not used beyond that check.
        binding?.submit?.setOnClickListener {

            if (TextUtils.isEmpty(binding?.content?.text.toString())) {
                Snackbar.make(binding!!.cl, "Please input", Snackbar.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding?.email?.text.toString())) {
                Snackbar.make(binding!!.cl, "Please input", Snackbar.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding?.name?.text.toString())) {
                Snackbar.make(binding!!.cl, "Please input", Snackbar.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            Snackbar.make(binding!!.cl,"Success",Snackbar.LENGTH_SHORT).show()
            finish()
        }
    }

}
