/*
 * Binds the fragment's recycler view and empty view by id into its fields when constructed, and
 * clears both fields and the target in unbind. A second unbind throws IllegalStateException
 * because target is null by then.
 */
package com.tordabex.helper.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordabex.helper.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class RecommondFragment_ViewBinding<T extends RecommondFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RecommondFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has another view type; the quoted text
    // names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", LRecyclerView.class);
    target.memptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'memptyview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.memptyview = null;

    this.target = null;
  }
}
