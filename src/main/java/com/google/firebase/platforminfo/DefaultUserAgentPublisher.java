/*
 * Produces a user-agent string from the library versions registered as components, then adds those
 * held by the global registrar. component() declares a dependency on the set of all LibraryVersion
 * components and hands construction to UserAgentPublisherFactory. fromContainer passes that set
 * and the global registrar singleton to the constructor, which joins the set once.
 */
package com.google.firebase.platforminfo;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/**
 * Joins the registered {@link LibraryVersion} entries into a space-separated list of name/version pairs.
 */
public class DefaultUserAgentPublisher implements UserAgentPublisher {

  private final String userAgent;
  /**
   * Read again on every getUserAgent call, unlike the container set.
   */
  private final GlobalLibraryVersionRegistrar globalRegistrar;

  DefaultUserAgentPublisher(Set<LibraryVersion> libraries, GlobalLibraryVersionRegistrar libraryProvider) {
    this.userAgent = toUserAgent(libraries);
    this.globalRegistrar = libraryProvider;
  }

  public static Component<UserAgentPublisher> component() {
    Component.Builder<UserAgentPublisher> builder =
        Component.builder(UserAgentPublisher.class);
    builder.add(Dependency.setOf(LibraryVersion.class));
    builder.factory(UserAgentPublisherFactory.newInstance());
    return builder.build();
  }

  static UserAgentPublisher fromContainer(ComponentContainer container) {
    return new DefaultUserAgentPublisher(container.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance());
  }

  private static String toUserAgent(Set<LibraryVersion> libraries) {
    StringBuilder builder = new StringBuilder();
    // The joined string is built once here, so later changes to this set do not show up in getUserAgent().
    Iterator<LibraryVersion> iterator = libraries.iterator();
    // The separator is added only when another entry follows, so {a 1.0, b 2.0} gives "a/1.0
    // b/2.0" in the set's iteration order, and an empty set gives "".
    while (iterator.hasNext()) {
      LibraryVersion library = iterator.next();
      builder.append(library.getLibraryName()).append('/').append(library.getVersion());
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  @Override
  public String getUserAgent() {
    // With no global entries, the cached string is returned as is.
    if (globalRegistrar.getRegisteredVersions().isEmpty()) {
      return userAgent;
    }
    return userAgent + ' ' + toUserAgent(globalRegistrar.getRegisteredVersions());
  }
}
