package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Builds a {@link LibraryVersion} whose version is read from the container's Context, for {@link LibraryVersionComponent}.
 */
final class LibraryVersionFactory implements ComponentFactory<LibraryVersion> {

  private final String packageName;
  private final LibraryVersionComponent.VersionExtractor version;

  private LibraryVersionFactory(String packageName, LibraryVersionComponent.VersionExtractor version) {
    this.packageName = packageName;
    this.version = version;
  }

  static ComponentFactory<LibraryVersion> b(String packageName, LibraryVersionComponent.VersionExtractor version) {
    return new LibraryVersionFactory(packageName, version);
  }

  @Override
  public LibraryVersion create(ComponentContainer container) {
    return LibraryVersionComponent.access$700(packageName, version, container);
  }
}
