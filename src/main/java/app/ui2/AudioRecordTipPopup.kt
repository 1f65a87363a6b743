/*
 * A popup shown while a voice recording runs: on show it stops any audio playback, starts a
 * countdown from recordTimeLimit through ShortTimerUtil, and registers a result listener on the
 * AudioRecorder singleton. canFinish is shared state between these paths. It is reset to true on
 * each show and overwritten by stopRecording, and recordCompletionCallBack fires only when the
 * recorder reports true while canFinish is still true. Every dismissal, whichever path triggers
 * it, cancels the timer and stops the recorder in onDismiss.
 */
package app.ui2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import app.R
import audio.AudioRecorder
import com.syrotro.im.component.AudioPlayer
import image.ImageLoader
import app.util.ShortTimerUtil
import app.util.ToastUtils

/**
 * 语音录制提示弹窗
 */
class AudioRecordTipPopup(
    private val context: Context, val recordCompletionCallBack: () -> Unit
) : PopupWindow(context), PopupWindow.OnDismissListener {

    /**
     * Starting value for the countdown; the timer callback only acts once the remaining value
     * reaches 10 or less.
     */
    private val recordTimeLimit: Int = 60//录制时长限制

    //完成录制
    private var canFinish = true

    private lateinit var tvAudioRecordTimeTip: TextView
    private lateinit var ivAudioRecordTip: ImageView
    private lateinit var shortTimerUtil: ShortTimerUtil
    init {
        val inflate = LayoutInflater.from(context)
        // 加载布局
        val layoutRes = R.layout.layout_audio_record_tip// 使用 Resource ID
        contentView = inflate.inflate(layoutRes, null)
        // 设置宽高
        width = ToastUtils.dpToPx(context, 172f)
        height = WindowManager.LayoutParams.WRAP_CONTENT
        //初始化界面
        bindViews()

        setupPopup()

        // Must run in init, because showAtLocation calls start on the lateinit shortTimerUtil.
        initTimer()
    }


    /**
     * 绑定视图
     */
    private fun bindViews() {
        tvAudioRecordTimeTip = contentView.findViewById(R.id.tv_audio_record_time_tip)
        ivAudioRecordTip = contentView.findViewById(R.id.iv_audio_record_tip)

    }

    /**
     * 配置 PopupWindow 的属性
     */
    private fun setupPopup() {
        isFocusable = true
        setBackgroundDrawable(null)
        // 监听 PopupWindow 的关闭事件
        setOnDismissListener(this)
        // 点击其他地方消失
        isOutsideTouchable = true
    }

    /**
     * 停止录制
     */
    fun stopRecording(b: Boolean) {
        // Passing false makes a later true result from the recorder skip recordCompletionCallBack,
        // though the popup still closes; the countdown's zero path passes true.
        canFinish = b
        AudioRecorder.getInstance().stop()
        dismiss()
    }

    /**
     * 显示 PopupWindow
     */
    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        //1. 中断自动播放
        AudioPlayer.getInstance().stop()
        // Reset on every show so that a previous stopRecording(false) does not suppress completion
        // in the next session.
        canFinish = true
        tvAudioRecordTimeTip.text = ""
        shortTimerUtil.start(recordTimeLimit)
        //2. 加载语音录制图片
        ImageLoader.load(context, R.drawable.ic_record_tip, ivAudioRecordTip, null, null, false)
        //3. 监听录制结果
        AudioRecorder.getInstance().setListener(object : AudioRecorder.RecordListener {
            override fun onProgress(time: Double) {
            }

            //完成录制，处理录制结果
            override fun onResult(result: Boolean?) {
                // A null or false result skips the callback, but the popup is dismissed in every
                // case.
                if (result != null && result) {
                    if (canFinish) {
                        recordCompletionCallBack()
                    }
                }
                dismiss()
            }
        })
    }

    /**
     * 初始化定时器
     */
    @SuppressLint("SetTextI18n")
    private fun initTimer() {
        // 初始化计时器并定义录制计时回调
        shortTimerUtil = ShortTimerUtil { it: Int ->
            if (!isShowing) return@ShortTimerUtil
            // Example: ticks above 10 leave the text empty as set on show, a tick of 5 shows the
            // five-second warning, and a tick of 0 stops with canFinish true.
            if (it <= 10) {
                if (it == 0) {//录制结束
                    stopRecording(true)
                } else {//录制时间快结束
                    tvAudioRecordTimeTip.text = "${it}\"后停止录音"
                }
            }
        }
    }

    // PopupWindow 的生命周期处理
    override fun onDismiss() {
        // 清理定时器
        shortTimerUtil.cancel()
        // Covers dismissal by an outside touch, which never goes through stopRecording.
        AudioRecorder.getInstance().stop()
    }

}
