/*
 * Checks three helper rules under Robolectric: the challenge answer built by Md5Hasher.buildKey,
 * whether DeviceModels counts the stored box as supported, and which language LocalizedStrings
 * picks for labels. DeviceModels and LocalizedStrings take no box arguments and read
 * AppPreferences, so each test writes the preferences before asking.
 */
package com.zalrazo.tangoappfixe.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of the helpers that the login rests on: the challenge answer, the supported box, the labels' language. */
@RunWith(RobolectricTestRunner.class)
public class HelperRulesTest {

    private AppPreferences prefs;

    @Before
    public void setUp() {
        // Clearing the singleton makes getInstance build a new one on this test's application,
        // rather than reuse one left by an earlier test with its stored values.
        AppPreferences.instance = null;
        prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void challengeAnswerIsMd5OfUtf16le() {
        // The answer keeps the challenge as given, then a hyphen and 32 hex digits; the non-ASCII
        // password makes the text encoding part of what is checked.
        assertEquals("1234567z-9e224a41eeefa284df7bb0f26c2913e2", Md5Hasher.buildKey("1234567z", "äbc"));
        assertEquals("1234567z-14f28e1dc1a19fdb96ca61298745023b", Md5Hasher.buildKey("1234567z", "secret"));
    }

    @Test
    public void supportedBoxNeedsModelAndFirmware() {
        prefs.setBoxType("FRITZ!Box 7490");
        prefs.setFritzOs("113.07.21");
        assertTrue(DeviceModels.isAffectedDevice());
        // Same model on older firmware is refused, so model and firmware must both match.
        prefs.setFritzOs("113.06.50");
        assertFalse(DeviceModels.isAffectedDevice());
        // A model outside the supported list is refused even on the firmware that passed above.
        prefs.setBoxType("FRITZ!Box 7412");
        prefs.setFritzOs("113.07.21");
        assertFalse(DeviceModels.isAffectedDevice());
        prefs.setBoxType("FRITZ!Box 7590");
        // isModelGroupB is asked on its own, with no check that this model counts as affected.
        assertTrue(DeviceModels.isModelGroupB());
    }

    @Test
    public void labelsFollowTheBoxLanguageWithFrenchAsFallback() {
        prefs.setFritzLang("en");
        assertEquals("Blocked", LocalizedStrings.localize(LocalizedStrings.blockedKey));
        prefs.setFritzLang("de");
        assertEquals("Gesperrt", LocalizedStrings.localize(LocalizedStrings.blockedKey));
        prefs.setFritzLang("nl");
        // A language without its own labels falls back to French, and the label's exact spacing,
        // including the double space, is kept.
        assertEquals("Bloqué", LocalizedStrings.localize(LocalizedStrings.blockedKey));
        assertEquals("Réseau sans fil  : ", LocalizedStrings.localize(LocalizedStrings.wifiNameAloneKey));
    }
}
