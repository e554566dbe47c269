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
                LibraryVersionComponent.create("a", "1"), LibraryVersionComponent.create("b", "2"), DefaultUserAgentPublisher.component());
        UserAgentPublisher publisher = (UserAgentPublisher) runtime.get(UserAgentPublisher.class);
        // The container hands over an unordered set: any order of the two entries is right.
        assertEquals(new HashSet<>(Arrays.asList("a/1", "b/2")), new HashSet<>(Arrays.asList(publisher.getUserAgent().split(" "))));

        GlobalLibraryVersionRegistrar.getInstance().registerVersion("c", "3");
        String later = publisher.getUserAgent();
        assertTrue(later, later.endsWith(" c/3") && later.split(" ").length == 3);
    }
}
