/*
 * Loads the URL passed in the "webUrl" intent extra into a WebView, with the "title" extra shown
 * on the back control. Network images are blocked while the page loads, and PageLoadWebViewClient
 * unblocks them once the page finishes. onDestroy detaches the WebView from its parent and tears
 * it down.
 */
package com.torvoro.asd.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torvoro.asd.databinding.ActivityWebBinding
import com.galbelix.mkfeature.base.BaseActivity
import ui.ActivityDecorator

class WebActivity : BaseActivity() {
    private var binding: ActivityWebBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The decorator is applied only when ActivityDecorator reports support.
        if (ActivityDecorator.isSupported()) {
            val builder = ActivityDecorator(this)
            builder.options.enabled = true
            builder.apply()
        }
        initView()
        initWebView()
    }

    private fun initView() {
        binding?.let {
            it.txtWebViewBack.setOnClickListener { view -> onBackClick(this@WebActivity, view) }
            // A missing "title" extra gives null, which a TextView shows as empty text.
            it.txtWebViewBack.text = intent.getStringExtra("title")
        }

    }

    companion object {
        private fun onBackClick(activity: WebActivity, view: View) {
            activity.finish()
        }
    }

    private fun initWebView() {
        binding?.let {
            it.webView.webChromeClient = TitleWebChromeClient()
            it.webView.webViewClient = PageLoadWebViewClient()
            it.webView.isFocusable = true
            it.webView.isFocusableInTouchMode = true
            val webSettings = it.webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.allowFileAccess = true
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.setSupportZoom(false)
            webSettings.builtInZoomControls = false
            webSettings.displayZoomControls = false
            webSettings.defaultTextEncodingName = "UTF-8"
            // Network images are held back so the page text loads first.
            // PageLoadWebViewClient.onPageFinished turns this off again.
            webSettings.blockNetworkImage = true
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            webSettings.allowFileAccessFromFileURLs = false
            webSettings.allowUniversalAccessFromFileURLs = false
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptThirdPartyCookies(it.webView, true)

            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            val url = intent.getStringExtra("webUrl")
            // With no "webUrl" extra nothing is loaded and the WebView stays blank.
            if (url != null) {
                it.webView.loadUrl(url)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.let {
            if (it.webView != null) {
                val parent: ViewParent? = it.webView.parent
                // The WebView is removed from its parent before it is destroyed.
                if (parent != null) {
                    val parentGroup = parent as ViewGroup
                    parentGroup.removeView(it.webView)
                }
                it.webView.stopLoading()
                it.webView.settings.javaScriptEnabled = false
                it.webView.clearHistory()
                it.webView.clearView()
                it.webView.removeAllViews()
                it.webView.destroy()
            }
        }

    }

    class PageLoadWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Lifts the image block set in initWebView once a page finishes, so images load after
            // the text.
            view.settings.blockNetworkImage = false

        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // Passes the request to the default implementation, which returns null, so the WebView
            // loads every resource itself.
            return super.shouldInterceptRequest(view, request)
        }

    }

    class TitleWebChromeClient : WebChromeClient() {
        /**
         * The title shown stays the intent's "title" extra, because this method only calls super.
         */
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)

        }
    }
}
