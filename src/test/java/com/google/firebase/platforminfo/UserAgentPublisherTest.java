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
                h_2.a("a", "1"), h_2.a("b", "2"), c_2.b());
        i_2 publisher = (i_2) runtime.get(i_2.class);
        // The container hands over an unordered set: any order of the two entries is right.
        assertEquals(new HashSet<>(Arrays.asList("a/1", "b/2")), new HashSet<>(Arrays.asList(publisher.a().split(" "))));

        d_2.a().registerVersion("c", "3");
        String later = publisher.a();
        assertTrue(later, later.endsWith(" c/3") && later.split(" ").length == 3);
    }
}
