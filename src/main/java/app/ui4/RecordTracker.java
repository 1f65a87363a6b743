/*
 * Counts steps per instance and writes a start mark and an end mark for a share code into
 * QuotePreferences, each at most once. checkSaveCondition later reads those marks back.
 */
package app.ui4;

import com.android.sdk.util.Logger;
import quote.prefs.QuotePreferences;

/**
 * 录制步骤追踪器：管理 GO 次数统计和录制保存条件
 */
public class RecordTracker {

    // 标记本轮是否已统计起始/结束状态，避免重复统计
    public boolean savedStart = false;
    public boolean savedEnd = false;
    // 当前步骤计数，从 0 开始
    public long stepCount = 0;

    /**
     * 检查是否满足保存录制的条件
     * 条件：isRecording 为 false，且（次数已达到或 10 秒标记已设置）且满足 48 小时条件
     */
    public boolean checkSaveCondition(boolean isRecording, String shareCode) {
        if (!isRecording) {
            Logger.debug("liHua------3次：" + QuotePreferences.getInstance().isGoCountReached(shareCode) + "=10秒=" + QuotePreferences.getInstance().isGoTenTimeShown(shareCode)+ "==48小时==" + QuotePreferences.getInstance().shouldResetGoCount(shareCode));
            // Returns true only when not recording, at least one of the two marks is present, and
            // shouldResetGoCount also holds.
            return (QuotePreferences.getInstance().isGoCountReached(shareCode)||QuotePreferences.getInstance().isGoTenTimeShown(shareCode))&&QuotePreferences.getInstance().shouldResetGoCount(shareCode);
        }
        return false;
    }

    /**
     * 记录一步操作，统计 GO 次数
     * 第 4-9 步之间只统计一次"开始"，超过第 9 步统计一次"结束"
     */
    public void recordStep(String shareCode) {
        stepCount++;
        Logger.debug("liHua------startSaveRecord：" + stepCount);
        // Step 9 falls in this range, so the else branch first fires at step 10. Step 4 increments
        // the count and step 10 sets the ten-time flag. The flags are never cleared here, so
        // neither action repeats.
        if (stepCount >=4&&stepCount<=9) {
            if (!savedStart) {
                this.savedStart = true;
                quote.prefs.QuotePreferences.getInstance().increaseGoCount(shareCode);
            }
        }else if (this.stepCount >= 9) {
            if (!savedEnd) {
                this.savedEnd = true;
                quote.prefs.QuotePreferences.getInstance().setGoTenTimeShown(shareCode);
            }
        }
    }
}
