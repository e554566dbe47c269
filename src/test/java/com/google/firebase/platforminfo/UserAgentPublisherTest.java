package com.google.firebase.platforminfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.components.ComponentRuntime;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/** The user-agent publisher, joined by the component runtime as the registrars register it. */
public class UserAgentPublisherTest {

    @Test
    public void joinsRegisteredVersionsAndPicksUpLaterOnes() {
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                LibraryVersionComponent.a("a", "1"), LibraryVersionComponent.a("b", "2"), DefaultUserAgentPublisher.b());
        UserAgentPublisher publisher = (UserAgentPublisher) runtime.get(UserAgentPublisher.class);
        // The container hands over an unordered set: any order of the two entries is right.
        assertEquals(new HashSet<>(Arrays.asList("a/1", "b/2")), new HashSet<>(Arrays.asList(publisher.a().split(" "))));

        GlobalLibraryVersionRegistrar.a().registerVersion("c", "3");
        String later = publisher.a();
        assertTrue(later, later.endsWith(" c/3") && later.split(" ").length == 3);
    }
}
