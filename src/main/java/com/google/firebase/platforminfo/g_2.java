package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Builds an {@link f_2} whose version is read from the container's Context, for {@link h_2}.
 */
final class g_2 implements ComponentFactory<f_2> {

  private final String packageName;
  private final h_2.a_2 version;

  private g_2(String packageName, h_2.a_2 version) {
    this.packageName = packageName;
    this.version = version;
  }

  static ComponentFactory<f_2> b(String packageName, h_2.a_2 version) {
    return new g_2(packageName, version);
  }

  @Override
  public f_2 create(ComponentContainer container) {
    return h_2.access$700(packageName, version, container);
  }
}
