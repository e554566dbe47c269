package com.zalrazo.tangoappfixe.service.network;

public class SpeedTestAPIServiceImpl implements SpeedTestAPIService {

    public SpeedTestAPIServiceImpl() {
    }

    @Override
    public void startDownloadTest(boolean uploadRepeat, DownloadTestListener listener) {
        // Only this listener is set on the task; the other stays null. The task's direction is
        // therefore this listener's.
        new SpeedTestTask(listener, true).execute();
    }

    @Override
    public void startUploadTest(boolean downloadRepeat, UploadTestListener listener) {
        new SpeedTestTask(listener, false).execute();
    }
}
