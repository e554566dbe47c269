package com.google.firebase.platforminfo;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The process-wide registry of library versions registered at run time, which {@link DefaultUserAgentPublisher} reads on
 * every call.
 */
public class GlobalLibraryVersionRegistrar {

  private static final GlobalLibraryVersionRegistrar INSTANCE = new GlobalLibraryVersionRegistrar();

  private final Set<LibraryVersion> versions = new LinkedHashSet<>();

  public static GlobalLibraryVersionRegistrar getInstance() {
    return INSTANCE;
  }

  public void registerVersion(String name, String version) {
    versions.add(LibraryVersion.create(name, version));
  }

  public Set<LibraryVersion> getRegisteredVersions() {
    return versions;
  }
}
