package com.zalrazo.tangoappfixe.model.filter;

import fr.bmartel.speedtest.SpeedTestReport;

/**
 * Couples a speed test report with whether that test finished; both are fixed at construction.
 */
public class StatusPair {

    private SpeedTestReport value;
    private boolean finished;

    public StatusPair(SpeedTestReport value, boolean finished) {

        this.value = value;
        this.finished = finished;
    }

    public SpeedTestReport getValue() {
        return value;
    }

    public boolean isFinished() {
        return finished;
    }
}
