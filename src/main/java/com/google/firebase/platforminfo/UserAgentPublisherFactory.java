/*
 * Lets the container build the publisher. create() passes the container to
 * DefaultUserAgentPublisher.fromContainer, which takes the set of LibraryVersion components and
 * the global registrar as they are when it runs.
 */
package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Builds the {@link DefaultUserAgentPublisher} publisher from a container.
 */
final class UserAgentPublisherFactory implements ComponentFactory<UserAgentPublisher> {

  static ComponentFactory<UserAgentPublisher> newInstance() {
    return new UserAgentPublisherFactory();
  }

  @Override
  public UserAgentPublisher create(ComponentContainer container) {
    return DefaultUserAgentPublisher.fromContainer(container);
  }
}
