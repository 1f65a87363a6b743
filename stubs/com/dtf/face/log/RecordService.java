// Stand-in for Alibaba Cloud face verification's RecordService (not served): records nothing.
package com.dtf.face.log;

public class RecordService {
    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public void recordEvent(int level, String event, String... keyValues) {
    }
}
