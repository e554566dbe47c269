package com.google.firebase.platforminfo;

import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/**
 * Joins the registered {@link f_2} entries into a space-separated list of name/version pairs.
 */
public class c_2 implements i_2 {

  private final String a;
  private final d_2 b;

  c_2(Set<f_2> libraries, d_2 libraryProvider) {
    this.a = d(libraries);
    this.b = libraryProvider;
  }

  public static com.google.firebase.components.Component<i_2> b() {
    com.google.firebase.components.Component.Builder builder =
        com.google.firebase.components.Component.builder(i_2.class);
    builder.add(Dependency.setOf(f_2.class));
    builder.factory(b_2.b());
    return builder.build();
  }

  static i_2 access$700(com.google.firebase.components.ComponentContainer container) {
    return new c_2(container.setOf(f_2.class), d_2.a());
  }

  private static String d(Set<f_2> libraries) {
    StringBuilder builder = new StringBuilder();
    // The joined string is built once here, so later changes to this set do not show up in a().
    Iterator<f_2> iterator = libraries.iterator();
    while (iterator.hasNext()) {
      f_2 library = iterator.next();
      builder.append(library.b()).append('/').append(library.c());
      // A space goes only between entries, so two entries give "a/1 b/2", one gives "a/1", and
      // none give "".
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  @Override
  public String a() {
    // This set is read on every call. The empty check keeps a trailing space off the constructor's
    // string.
    if (b.b().isEmpty()) {
      return a;
    }
    return a + ' ' + d(b.b());
  }
}
