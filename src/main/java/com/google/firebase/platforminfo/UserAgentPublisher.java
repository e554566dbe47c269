package com.google.firebase.platforminfo;

/**
 * Publishes the user agent: the registered library names and versions.
 */
public interface UserAgentPublisher {
  String getUserAgent();
}
