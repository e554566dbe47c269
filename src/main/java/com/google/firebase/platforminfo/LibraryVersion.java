/*
 * Holds one library's name and version, immutable and built only through create(); with no equals
 * of its own, two equal pairs stay separate entries in any set.
 */
package com.google.firebase.platforminfo;

/**
 * A library's name and version, as joined by {@link DefaultUserAgentPublisher}.
 */
public final class LibraryVersion {

  private final String name;
  private final String version;

  private LibraryVersion(String name, String version) {
    this.name = name;
    this.version = version;
  }

  static LibraryVersion create(String name, String version) {
    return new LibraryVersion(name, version);
  }

  public String getLibraryName() {
    return name;
  }

  public String getVersion() {
    return version;
  }
}
