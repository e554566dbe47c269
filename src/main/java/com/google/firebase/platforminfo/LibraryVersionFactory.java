/*
 * Puts off reading a library's version until the container asks for it. newInstance() keeps the
 * package name and extractor, and create() hands them, with the container, to
 * LibraryVersionComponent.fromContainer, which reads the Context and builds the LibraryVersion.
 */
package com.google.firebase.platforminfo;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Builds a {@link LibraryVersion} whose version is read from the container's Context, for {@link LibraryVersionComponent}.
 */
final class LibraryVersionFactory implements ComponentFactory<LibraryVersion> {

  private final String packageName;
  private final LibraryVersionComponent.VersionExtractor<Context> extractor;

  private LibraryVersionFactory(String packageName, LibraryVersionComponent.VersionExtractor<Context> extractor) {
    this.packageName = packageName;
    this.extractor = extractor;
  }

  static ComponentFactory<LibraryVersion> newInstance(String packageName, LibraryVersionComponent.VersionExtractor<Context> extractor) {
    return new LibraryVersionFactory(packageName, extractor);
  }

  @Override
  public LibraryVersion create(ComponentContainer container) {
    // Each call builds a new LibraryVersion; how often it runs is up to the container.
    return LibraryVersionComponent.fromContainer(packageName, extractor, container);
  }
}
