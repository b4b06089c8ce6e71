/*
 * Shows a web page in an X5 WebView under a title bar, with the title and URL taken from the
 * intent extras that start fills in. Links open inside the same view, and a load error reveals
 * errorView. The back handler goes back through the page history before it closes the screen.
 * ButterKnife binding is set up in onCreate and released in onDestroy.
 */
package cn.dorlevia.maserati.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.constants.Extras;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 网页：标题栏加 X5 WebView；它的 binding 不继承 BaseActivity_ViewBinding，所以直接继承 AppCompatActivity
 */
public class WebViewActivity extends AppCompatActivity {

    WebView mWebView;
    View errorView;
    private Unbinder unbinder;

    public static void start(Context context, String title, String url) {
        Intent starter = new Intent(context, WebViewActivity.class);
        starter.putExtra(Extras.TITLE, title);
        starter.putExtra(Extras.URL, url);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // This class never assigns mWebView or errorView itself, so bind must run before the lines
        // below use them.
        unbinder = ButterKnife.bind(this);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra(Extras.TITLE));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading in the same view keeps every clicked link inside
                // this WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The error view is laid over the page. Nothing in this class hides it again.
                errorView.setVisibility(View.VISIBLE);
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra(Extras.URL));
    }

    /**
     * Takes a View, so it can serve as a click handler. It pops one page of history per call and
     * finishes only when there is no history left.
     */
    public void back(View view) {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the ButterKnife binding made in onCreate.
        unbinder.unbind();
        super.onDestroy();
    }
}
