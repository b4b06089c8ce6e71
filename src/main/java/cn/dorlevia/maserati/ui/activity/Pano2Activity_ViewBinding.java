/*
 * Binds the GLPanorama view with id pano_view into Pano2Activity's panorama field after the base
 * binding has run. unbind clears that field before handing off to the base unbind. A view that is
 * missing or of the wrong type fails at bind time.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.view.GLPanorama;

public class Pano2Activity_ViewBinding extends BaseActivity_ViewBinding {
  private Pano2Activity target;

  @UiThread
  public Pano2Activity_ViewBinding(Pano2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pano2Activity_ViewBinding(Pano2Activity target, View source) {
    super(target, source);

    this.target = target;

    target.panorama = Utils.findRequiredViewAsType(source, R.id.pano_view, "field 'panorama'", GLPanorama.class);
  }

  @Override
  public void unbind() {
    Pano2Activity target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.panorama = null;

    super.unbind();
  }
}
