package com.zalrazo.tangoappfixe.model.filter;

/**
 * Couples a speed test report with whether that test succeeded; both are fixed at construction.
 */
public class StatusPair {

    private fr.bmartel.speedtest.SpeedTestReport value;
    private boolean success;

    public StatusPair(fr.bmartel.speedtest.SpeedTestReport value, boolean success) {

        this.value = value;
        this.success = success;
    }

    public fr.bmartel.speedtest.SpeedTestReport getValue() {
        return value;
    }

    public boolean isSuccess() {
        return success;
    }
}
