/*
 * Wraps a view that must itself be a FrameLayout and exposes it as container; the other bindings
 * in this package use it for their toolbar view.
 */
package app.ui.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ContainerBinding {
  @NonNull
  private final FrameLayout rootView;

  @Nullable
  public final FrameLayout container;

  private ContainerBinding(@NonNull FrameLayout rootView, @Nullable FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, and any other view type throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new ContainerBinding((FrameLayout) rootView, container);
  }
}
