/*
 * Connects NewsDetailActivity's annotated fields to views found in a source view, attaches click
 * listeners that call favorite, share, showComments and activityUp, and undoes all of this in
 * unbind. The superclass binds its own fields first, and unbind clears this class's fields and
 * listeners before handing off to the superclass.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

import com.tencent.smtt.sdk.WebView;

public class NewsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewsDetailActivity target;

  private View favoriteView;

  private View shareView;

  private View commentsView;

  private View activityUpView;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // With no source given, the window's decor view is used, so the views are searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    View view;
    // The description string goes into the exception thrown when the id is missing, naming both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'ivFavorite' and method 'favorite'");
    target.ivFavorite = Utils.castView(view, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    // The view is kept so that unbind can remove its listener later.
    favoriteView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps results in a single
    // favorite call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favorite();
      }
    });
    target.tvFavCount = Utils.findRequiredViewAsType(source, R.id.tv_favorite_count, "field 'tvFavCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'share'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.tvForwardCount = Utils.findRequiredViewAsType(source, R.id.tv_forward_count, "field 'tvForwardCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comments, "field 'mComments' and method 'showComments'");
    target.mComments = Utils.castView(view, R.id.tv_comments, "field 'mComments'", TextView.class);
    commentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showComments();
      }
    });
    target.etComments = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComments'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_up, "field 'tvActivityUp' and method 'activityUp'");
    target.tvActivityUp = Utils.castView(view, R.id.tv_activity_up, "field 'tvActivityUp'", TextView.class);
    activityUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityUp();
      }
    });
    target.llComments = Utils.findRequiredViewAsType(source, R.id.ll_comments, "field 'llComments'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivFavorite = null;
    target.tvFavCount = null;
    target.ivShare = null;
    target.tvForwardCount = null;
    target.mComments = null;
    target.etComments = null;
    target.tvActivityUp = null;
    target.llComments = null;

    // Removing the listeners releases the anonymous listeners, which refer to the activity, so the
    // views no longer keep it alive.
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    commentsView.setOnClickListener(null);
    commentsView = null;
    activityUpView.setOnClickListener(null);
    activityUpView = null;

    // The superclass clears its own bindings last, after everything this class set up has been
    // released.
    super.unbind();
  }
}
