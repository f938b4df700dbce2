/*
 * Helpers and WebView clients for the play screen's video page. evaluateJs logs a name and then
 * runs a script without waiting for a result. The chrome client grants requested resources and
 * forwards console lines to the log, and the view client logs each finished page load.
 */
package unnamed

import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selrobex.vanguard.ui.activity.PlayActivity

/**
 * Runs [script] in the play screen's video page; [name] names the page function in the log.
 */
fun evaluateJs(webView: WebView, name: String, script: String) {
    TagLogger.forTag("PlayActivity").info("[视频] $name")
    webView.evaluateJavascript(script, null)
}

/** The video page's chrome client: grants the page's microphone and camera requests (voice chat) and logs its console. */
class PlayWebChromeClient(private val activity: PlayActivity) : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        // The grant is posted to the UI thread and covers every resource the page asked for.
        activity.runOnUiThread { request.grant(request.resources) }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        TagLogger.forTag(activity.playTag).info("[视频] console: " + consoleMessage.message())
        // Returning true marks the message as handled, so WebView does not also print it to its
        // own log.
        return true
    }
}

/** The video page's client: the stream page stays inside the WebView. */
class PlayWebViewClient(private val activity: PlayActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        // The URL can be null, and in that case the log line shows the text null.
        TagLogger.forTag(activity.playTag).info("[视频] loaded $url")
    }
}
