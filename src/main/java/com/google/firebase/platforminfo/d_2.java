package com.google.firebase.platforminfo;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The process-wide registry of library versions registered at run time, which {@link c_2} reads on
 * every call.
 */
public class d_2 {

  private static final d_2 INSTANCE = new d_2();

  private final Set<f_2> versions = new LinkedHashSet<>();

  public static d_2 a() {
    return INSTANCE;
  }

  public void registerVersion(String name, String version) {
    versions.add(f_2.a(name, version));
  }

  public Set<f_2> b() {
    return versions;
  }
}
