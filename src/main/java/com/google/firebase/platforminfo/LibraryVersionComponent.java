package com.google.firebase.platforminfo;

import android.content.Context;

import com.google.firebase.components.Dependency;

/**
 * Registers {@link LibraryVersion} components that carry a library name and version.
 */
public class LibraryVersionComponent {

  /**
   * Registers a {@link LibraryVersion} whose version is read from the {@link Context} by the given extractor.
   */
  public static com.google.firebase.components.Component<?> b(
      String packageName, VersionExtractor<Context> version) {
    com.google.firebase.components.Component.Builder registrar =
        com.google.firebase.components.Component.intoSetBuilder(LibraryVersion.class);
    registrar.add(Dependency.required(Context.class));
    registrar.factory(LibraryVersionFactory.b(packageName, version));
    return registrar.build();
  }

  static LibraryVersion access$700(String packageName, VersionExtractor version, com.google.firebase.components.ComponentContainer container) {
    // The version is computed from the container's Context when this factory runs, not when b()
    // registers the component.
    return LibraryVersion.a(packageName, version.a((Context) container.get(Context.class)));
  }

  /**
   * Registers a {@link LibraryVersion} with a fixed name and version.
   */
  public static com.google.firebase.components.Component<?> a(String packageName, String version) {
    // Name and version are fixed when registering, and nothing is read from a Context.
    return com.google.firebase.components.Component.intoSet(LibraryVersion.a(packageName, version), LibraryVersion.class);
  }

  /**
   * Turns a value into a version string.
   */
  public interface VersionExtractor<T> {
    String a(T t);
  }
}
