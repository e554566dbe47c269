package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Builds the {@link c_2} publisher from a container.
 */
final class b_2 implements ComponentFactory<i_2> {

  static ComponentFactory<i_2> b() {
    return new b_2();
  }

  @Override
  public i_2 create(ComponentContainer container) {
    return c_2.access$700(container);
  }
}
