/*
 * Stands in for com.nightonke.wowoviewpager.Enum.Typewriter of WoWoViewPager 2.0.0, which is not
 * served here: gives the text a TextView shows between two texts at a progress between 0 and 1.
 */
package com.nightonke.wowoviewpager.Enum;

public interface Typewriter {

    /**
     * @return the text to show, or null to keep the start text
     */
    String type(String from, String to, float progress);
}
