/*
 * Binds NewCarDetailActivity's views by resource id and wires four click targets to its methods,
 * then undoes both on unbind. The constructor looks up each required view in the source hierarchy,
 * assigns it to a package-visible field of the target, and attaches a debounced listener that
 * forwards each click to a target method. The four clicked views are also kept here, because
 * unbind must detach their listeners after clearing the target's fields. Unbind may run once per
 * binding; afterwards the target's bound fields are null.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

import com.tencent.smtt.sdk.WebView;

public class NewCarDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewCarDetailActivity target;

  private View likeView;

  private View arView;

  private View shareView;

  private View submitView;

  @UiThread
  public NewCarDetailActivity_ViewBinding(NewCarDetailActivity target) {
    // Binding against the window's decor view lets any id in the activity's content be found, so
    // lookups only succeed once the layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCarDetailActivity_ViewBinding(NewCarDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field in its message, when the
    // id is absent or the view has another type, so a layout change fails at bind time rather than
    // with a later null.
    target.modelLevel = Utils.findRequiredViewAsType(source, R.id.model_level, "field 'modelLevel'", TextView.class);
    target.bodyType = Utils.findRequiredViewAsType(source, R.id.body_type, "field 'bodyType'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.useOil = Utils.findRequiredViewAsType(source, R.id.use_oil, "field 'useOil'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.engine = Utils.findRequiredViewAsType(source, R.id.engine, "field 'engine'", TextView.class);
    target.driveGearBox = Utils.findRequiredViewAsType(source, R.id.drive_gear_box, "field 'driveGearBox'", TextView.class);
    target.power = Utils.findRequiredViewAsType(source, R.id.power, "field 'power'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.car_detail_icon, "field 'mIcon'", ImageView.class);
    // The like view is fetched once and serves both as the ivLike field, after a typed cast, and
    // as a click source, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.new_car_detail_like, "field 'ivLike' and method 'addToFavorite'");
    target.ivLike = Utils.castView(view, R.id.new_car_detail_like, "field 'ivLike'", ImageView.class);
    this.likeView = view;
    // A debounced listener ignores a further click that arrives before the previous one has been
    // handled, so a quick double tap calls addToFavorite once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToFavorite();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The AR, share and submit views are bound only for clicks; the target has no field for them,
    // so this class holds the only reference needed to detach them.
    view = Utils.findRequiredView(source, R.id.car_detail_ar, "method 'goAr'");
    this.arView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAr();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_car_detail_share, "method 'share'");
    this.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_submit, "method 'addTestCar'");
    this.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTestCar();
      }
    });
  }

  @Override
  public void unbind() {
    NewCarDetailActivity target = this.target;
    // A second unbind throws instead of silently repeating, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modelLevel = null;
    target.bodyType = null;
    target.size = null;
    target.useOil = null;
    target.grade = null;
    target.engine = null;
    target.driveGearBox = null;
    target.power = null;
    target.mIcon = null;
    target.ivLike = null;
    target.webView = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity, so these views no
    // longer keep it reachable.
    likeView.setOnClickListener(null);
    likeView = null;
    arView.setOnClickListener(null);
    arView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The base binding is unbound last, after this subclass's own fields and listeners are
    // cleared.
    super.unbind();
  }
}
