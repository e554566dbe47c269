package com.google.firebase.platforminfo;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

/**
 * Registers {@link LibraryVersion} components that carry a library name and version.
 */
public class LibraryVersionComponent {

  /**
   * Registers a {@link LibraryVersion} whose version is read from the {@link Context} by the given extractor.
   */
  public static Component<?> fromContext(
      String packageName, VersionExtractor<Context> extractor) {
    Component.Builder<LibraryVersion> builder =
        Component.intoSetBuilder(LibraryVersion.class);
    builder.add(Dependency.required(Context.class));
    builder.factory(LibraryVersionFactory.newInstance(packageName, extractor));
    return builder.build();
  }

  static LibraryVersion fromContainer(String packageName, VersionExtractor<Context> extractor, ComponentContainer container) {
    // The version is computed from the container's Context when this factory runs, not when fromContext()
    // registers the component.
    return LibraryVersion.create(packageName, extractor.extract(container.get(Context.class)));
  }

  /**
   * Registers a {@link LibraryVersion} with a fixed name and version.
   */
  public static Component<?> create(String packageName, String version) {
    // Name and version are fixed when registering, and nothing is read from a Context.
    return Component.intoSet(LibraryVersion.create(packageName, version), LibraryVersion.class);
  }

  /**
   * Turns a value into a version string.
   */
  public interface VersionExtractor<T> {
    String extract(T t);
  }
}
