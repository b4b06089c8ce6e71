/*
 * Binds NewCarActivity's carBrandList to the view with id car_brand_list, adding to what the
 * parent binding class does, and clears it again in unbind. The one-argument constructor searches
 * from the window's decor view. unbind nulls its activity reference first, so a second call
 * throws.
 */
package cn.dorlevia.maserati.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.dorlevia.maserati.R;

public class NewCarActivity_ViewBinding extends MListActivity_ViewBinding {
  private NewCarActivity activity;

  @UiThread
  public NewCarActivity_ViewBinding(NewCarActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NewCarActivity_ViewBinding(NewCarActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    // The description string names the field in the error raised when the layout lacks this id or
    // holds another view type there.
    activity.carBrandList = Utils.findRequiredViewAsType(source, R.id.car_brand_list, "field 'carBrandList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewCarActivity activity = this.activity;
    // Guards against a second unbind: the reference is cleared here, so any later call finds null
    // and throws.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.carBrandList = null;

    super.unbind();
  }
}
