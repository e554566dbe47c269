package com.google.firebase.platforminfo;

import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/**
 * Joins the registered {@link LibraryVersion} entries into a space-separated list of name/version pairs.
 */
public class DefaultUserAgentPublisher implements UserAgentPublisher {

  private final String a;
  private final GlobalLibraryVersionRegistrar b;

  DefaultUserAgentPublisher(Set<LibraryVersion> libraries, GlobalLibraryVersionRegistrar libraryProvider) {
    this.a = d(libraries);
    this.b = libraryProvider;
  }

  public static com.google.firebase.components.Component<UserAgentPublisher> b() {
    com.google.firebase.components.Component.Builder builder =
        com.google.firebase.components.Component.builder(UserAgentPublisher.class);
    builder.add(Dependency.setOf(LibraryVersion.class));
    builder.factory(UserAgentPublisherFactory.b());
    return builder.build();
  }

  static UserAgentPublisher access$700(com.google.firebase.components.ComponentContainer container) {
    return new DefaultUserAgentPublisher(container.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.a());
  }

  private static String d(Set<LibraryVersion> libraries) {
    StringBuilder builder = new StringBuilder();
    // The joined string is built once here, so later changes to this set do not show up in a().
    Iterator<LibraryVersion> iterator = libraries.iterator();
    while (iterator.hasNext()) {
      LibraryVersion library = iterator.next();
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
