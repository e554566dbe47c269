/*
 * Stands in for com.nightonke.wowoviewpager.Enum.Chameleon of WoWoViewPager 2.0.0, which is not
 * served here: how a colour animation mixes its two colours. Only RGB is used by the app.
 */
package com.nightonke.wowoviewpager.Enum;

public enum Chameleon {

    /**
     * Each of alpha, red, green and blue goes straight from its start value to its end value.
     */
    RGB;

    public int mix(int from, int to, float progress) {
        return channel(from, to, 24, progress) | channel(from, to, 16, progress)
                | channel(from, to, 8, progress) | channel(from, to, 0, progress);
    }

    private static int channel(int from, int to, int shift, float progress) {
        int start = (from >> shift) & 0xff;
        int end = (to >> shift) & 0xff;
        return Math.round(start + (end - start) * progress) << shift;
    }
}
