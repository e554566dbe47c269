package com.zalrazo.tangoappfixe.model.filter;

/**
 * Couples a speed test report with whether that test succeeded; both are fixed at construction.
 */
public class StatusPair {

    private speedtest.lib.model.SpeedTestReport value;
    private boolean success;

    public StatusPair(speedtest.lib.model.SpeedTestReport value, boolean success) {

        this.value = value;
        this.success = success;
    }

    public speedtest.lib.model.SpeedTestReport getValue() {
        return value;
    }

    public boolean isSuccess() {
        return success;
    }
}
