package app.looper

import app.continuation.ContinuationBase
import app.continuation.ResumeCallback

/**
 * 框架宿主基类。
 *
 * 继承 [ContinuationBase] 并实现 [ResumeCallback]。
 */
abstract class BaseFrameHost : ContinuationBase(), ResumeCallback
