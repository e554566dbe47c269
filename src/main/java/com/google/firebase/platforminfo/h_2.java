package com.google.firebase.platforminfo;

import android.content.Context;

import com.google.firebase.components.Dependency;

/**
 * Registers {@link f_2} components that carry a library name and version.
 */
public class h_2 {

  /**
   * Registers an {@link f_2} whose version is read from the {@link Context} by the given extractor.
   */
  public static com.google.firebase.components.Component<?> b(
      String packageName, a_2<Context> version) {
    com.google.firebase.components.Component.Builder registrar =
        com.google.firebase.components.Component.intoSetBuilder(f_2.class);
    registrar.add(Dependency.required(Context.class));
    registrar.factory(g_2.b(packageName, version));
    return registrar.build();
  }

  static f_2 access$700(String packageName, a_2 version, com.google.firebase.components.ComponentContainer container) {
    // The version is computed from the container's Context when this factory runs, not when b()
    // registers the component.
    return f_2.a(packageName, version.a((Context) container.get(Context.class)));
  }

  /**
   * Registers an {@link f_2} with a fixed name and version.
   */
  public static com.google.firebase.components.Component<?> a(String packageName, String version) {
    // Name and version are fixed when registering, and nothing is read from a Context.
    return com.google.firebase.components.Component.intoSet(f_2.a(packageName, version), f_2.class);
  }

  /**
   * Turns a value into a version string.
   */
  public interface a_2<T> {
    String a(T t);
  }
}
