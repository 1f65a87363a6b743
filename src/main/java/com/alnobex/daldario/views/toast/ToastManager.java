/*
 * Shows queued ToastMessages one at a time on the Looper of the thread that first calls
 * getInstance. add enqueues a toast and runs displayNext, which posts a display message for an
 * undisplayed head or re-checks after its full lifetime. displayToast attaches the view, waits for
 * layout, starts the in-animation and posts removal after the duration plus the in-animation.
 * hideToast detaches the view, polls the queue head and posts the next display check after the
 * out-animation. Messages whose toast or activity is null, or whose activity is finishing, are
 * dropped.
 */
package com.alnobex.daldario.views.toast;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

final class ToastManager extends Handler {

    private static final class Type {
        /**
         * Message codes that handleMessage dispatches on; they only need to differ from each
         * other.
         */
        static final int DISPLAY_CROUTON = -1040157475;
        static final int REMOVE_CROUTON = -1040155167;
        static final int DISPLAY_NEXT_CROUTON = 794631;
    }

    private static ToastManager instance;

    /**
     * Synchronized so concurrent first calls create one Handler, bound to the caller's Looper.
     */
    static synchronized ToastManager getInstance() {
        if (instance == null) {
            instance = new ToastManager();
        }
        return instance;
    }

    /**
     * The head stays queued while shown, because displayNext only peeks; hideToast polls it.
     */
    private Queue<ToastMessage> queue;

    private ToastManager() {
        queue = new LinkedBlockingQueue<ToastMessage>();
    }

    void add(ToastMessage toast) {
        queue.add(toast);
        displayNext();
    }


    /**
     * Displays the next {@link ToastMessage} if one is scheduled.
     */
    private void displayNext() {

        if (queue.isEmpty()) {
            return;
        }

        // Peeked, not polled, so a shown toast blocks the ones behind it until it is removed.
        final ToastMessage toastMessage = queue.peek();
        if (toastMessage.getActivity() == null) {
            // drop the head entry whose activity is gone and go on with the next one
            queue.poll();
            displayNext();
            return;
        }
        if (!toastMessage.isDisplayed()) {
            scheduleMessage(toastMessage, Type.DISPLAY_CROUTON);
            // Fires when display is posted, before the view is attached.
            if (toastMessage.getCallback() != null) {
                toastMessage.getCallback().onDisplay();
            }
        } else {
            // We wait for the inAnim, duration and outAnim.
            final long delay = getDisplayDuration(toastMessage);
            scheduleMessageDelayed(toastMessage, Type.DISPLAY_NEXT_CROUTON, delay);
        }
    }


    /**
     * With Configuration.DEFAULT and ToastAnimations' 400 ms slides: 3000 + 400 + 400 = 4800 ms.
     */
    private long getDisplayDuration(ToastMessage toastMessage) {
        return toastMessage.getConfiguration().durationInMilliseconds + toastMessage.getInAnimation()
                .getDuration() + toastMessage.getOutAnimation().getDuration();
    }

    private void scheduleMessage(ToastMessage toastMessage, int type) {
        Message message = obtainMessage(type);
        message.obj = toastMessage;
        sendMessage(message);
    }


    private void scheduleMessageDelayed(ToastMessage toastMessage, int type, long delay) {
        Message message = obtainMessage(type);
        message.obj = toastMessage;
        sendMessageDelayed(message, delay);
    }

    @Override
    public void handleMessage(Message msg) {
        final ToastMessage message = (ToastMessage) msg.obj;
        // hideToast can post DISPLAY_NEXT with an empty queue's null head; that message ends here,
        // and the next add restarts display.
        if (message == null || message.getActivity() == null || message.getActivity().isFinishing()) {
            return;
        }
        switch (msg.what) {
            case Type.DISPLAY_CROUTON:
                displayToast(message);
                break;
            case Type.DISPLAY_NEXT_CROUTON:
                displayNext();
                break;
            case Type.REMOVE_CROUTON:
                hideToast(message);
                if (message.getCallback() != null) {
                    message.getCallback().onRemove();
                }
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }

    /**
     * The isDisplayed check keeps a second DISPLAY message from adding the view twice.
     */
    private void displayToast(ToastMessage message) {
        if (message.isDisplayed()) {
            return;
        }
        final View displayedView = message.getView();
        // An already attached view is not re-added but is still marked displayed.
        if (displayedView.getParent() == null) {
            ViewGroup.LayoutParams layoutParams = displayedView.getLayoutParams();
            if (layoutParams == null) {
                // Full width and wrapped height when the view has no layout params of its own.
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // if container was defined, use it.
            if (message.getContainer() != null) {
                if (message.getContainer() instanceof FrameLayout) {
                    // A FrameLayout gets the view appended last, drawn on top; other containers
                    // get it at index 0.
                    message.getContainer().addView(displayedView, layoutParams);
                } else {
                    message.getContainer().addView(displayedView, 0, layoutParams);
                }
            } else {
                // Top level, just add view to Activity.
                final Activity activity = message.getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                } else {
                    activity.addContentView(displayedView, layoutParams);
                }
            }
        }
        message.markDisplayed();

        displayedView.requestLayout();
        ViewTreeObserver observer = displayedView.getViewTreeObserver();
        // Waits for layout so the view has a measured height before the in-animation, whose slide
        // distance depends on it.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (message.getActivity() == null) {
                    return;
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    displayedView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    displayedView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                displayedView.startAnimation(message.getInAnimation());
                // Inform accessibility services of the text.
                announceForAccessibility(message.getActivity(), message.getText());
                // Schedule the removal unless the duration is infinite (-1).
                if (-1 != message.getConfiguration().durationInMilliseconds) {
                    // With 3000 ms and a 400 ms in-animation, removal is posted 3400 ms after
                    // layout.
                    scheduleMessageDelayed(message, Type.REMOVE_CROUTON, message.getConfiguration().durationInMilliseconds + message.getInAnimation()
                            .getDuration());
                }
            }
        });


    }


    /**
     * Does nothing if the view is already detached. Otherwise it polls the queue head, detaches
     * it, clears its state and posts the next display check after the out-animation's duration.
     */
    protected void hideToast(ToastMessage message) {
        final View removeView = message.getView();
        ViewGroup parent = (ViewGroup) removeView.getParent();
        if (parent != null) {
            removeView.startAnimation(message.getOutAnimation());
            ToastMessage removedMessage = queue.poll();
            parent.removeView(removeView);
            if (removedMessage != null) {
                removedMessage.prepareRemoval();
                removedMessage.detachView();
                if (removedMessage.getCallback() != null) {
                    removedMessage.getCallback().onRemove();
                }
                removedMessage.finishRemoval();
            }
            scheduleMessageDelayed(queue.peek(), Type.DISPLAY_NEXT_CROUTON, message.getOutAnimation().getDuration());
        }
    }

    /**
     * Returns quietly when accessibility is off.
     */
    public static void announceForAccessibility(Context context, CharSequence text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.DONUT) {
            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (!accessibilityManager.isEnabled()) {
                return;
            }
            // Before SDK 16 the text is sent as a focus event, from SDK 16 on
            // as an announcement.
            final int eventType;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                eventType = AccessibilityEvent.TYPE_VIEW_FOCUSED;
            } else {
                eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT;
            }
            final AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
            event.getText().add(text);
            // Tags the event as coming from ToastManager and from the app's package.
            event.setClassName(ToastManager.class.getName());
            event.setPackageName(context.getPackageName());
            // Sends the event directly through the accessibility manager.
            accessibilityManager.sendAccessibilityEvent(event);
        }
    }

    @Override
    public String toString() {
        return "Manager{" +
                "croutonQueue=" + queue +
                '}';
    }
}
