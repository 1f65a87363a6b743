/*
 * Backs a price entry row with minus and plus buttons, holding the entered text, a step amount,
 * optional bounds and the current price, and pushing changes to data binding through setters that
 * notify property changes. Bound commands carry view events in: a tap steps once, while a held
 * button starts RepeatHandler, which keeps stepping until a touch-up or cancel clears its queue.
 * Touches and button presses clear fillable, which turns off auto-filling the current price on
 * focus. The EditText arrives through editTextCommand and must be set before the filter, focus and
 * cursor calls can act on it.
 */
package com.alnobex.daldario.viewmodel;

import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.sdk.util.NumberUtils;
import com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange;
import com.kelin.mvvmlight.command.SimpleConsumer;
import com.kelin.mvvmlight.command.Function;
import com.kelin.mvvmlight.command.Consumer;
import com.kelin.mvvmlight.command.GuardedFunction;
import com.kelin.mvvmlight.base.BaseViewModel;
import com.alnobex.daldario.core.BR;
import com.alnobex.daldario.core.R;

import java.lang.ref.WeakReference;

/**
 * Description : 价格以及委托数量的输入
 */
public class OrderInputViewModel extends BaseViewModel {
    public int layoutRes = R.layout.rang_contrl_layout;
    public String productCode = "";
    /**
     * Used as the starting value: focus auto-fill writes it as raw Double text, and a step on
     * empty input writes it formatted to decimalDigits.
     */
    public double currentPrice;
    //上下限
    public double upperLimit;
    /**
     * A bound of zero turns off that bound's check, so stepUp and stepDown then never show the
     * prompt.
     */
    public double lowerLimit;
    //是否自动填充
    private boolean autoFill = true;
    /**
     * Step amount added or subtracted by each stepUp or stepDown; setDecimalDigits overwrites it,
     * so calling that after setQuantity replaces a custom step.
     */
    public String quantity = "1";
    public int visibility = View.GONE;
    public String prompt = "";
    public String inputText = "";
    //允许输入的小数位数
    public int decimalDigits;
    //用户手动操作过之后不再自动填充
    public boolean fillable = true;
    public int reduceIconRes = R.drawable.ic_xiadan_reduce_light;
    public int addIconRes = R.drawable.ic_xiadan_add_light;
    public String placeholder = "尚未设置";
    /**
     * Created during field initialisation, so the no-argument Handler binds to the constructing
     * thread's Looper, which means the view model must be built on a thread that has one, normally
     * the main thread.
     */
    public RepeatHandler repeatHandler = new RepeatHandler(this);
    /**
     * Each text change hides the out-of-range prompt before it is passed to resultListener, which
     * may be null.
     */
    public final Consumer<TextChange> resultCommand = new Consumer<>(new SimpleConsumer<TextChange>() {
        @Override
        public void accept(TextChange result) {
            setVisibility(View.GONE);
            if (resultListener != null) {
                resultListener.accept(result);
            }
        }
    });
    /**
     * Fills only on gaining focus with empty input, e.g. currentPrice 12.0 is written as "12.0" by
     * string concatenation and is not formatted to decimalDigits.
     */
    public final Consumer<Boolean> focusChangeCommand = new Consumer<>(new SimpleConsumer<Boolean>() {
        @Override
        public void accept(Boolean focus) {
            if (autoFill && fillable) {
                if (focus && TextUtils.isEmpty(inputText))
                    setInputText(currentPrice+"");
            }
        }
    });
    /**
     * Needs editTextCommand to have supplied the EditText first, because editText is used here
     * without a null check.
     */
    public final Consumer<View> filterCommand = new Consumer<>(new SimpleConsumer<View>() {
        @Override
        public void accept(View v) {
            editText.setFilters(new InputFilter[]{new DecimalInputFilter()});
        }
    });
    public final Consumer<EditText> editTextCommand = new Consumer<>(new SimpleConsumer<EditText>() {
        @Override
        public void accept(EditText v) {
            editText = v;
        }
    });
    public final Consumer<View> decreaseClickCommand = new Consumer<>(new SimpleConsumer<View>() {
        @Override
        public void accept(View v) {
            fillable = false;
            stepDown();
        }
    });
    /**
     * Sends what=2 with no delay, so the first decrease happens at once and RepeatHandler then
     * repeats it.
     */
    public final Consumer<ImageView> decreaseRepeatCommand = new Consumer<>(new SimpleConsumer<ImageView>() {
        @Override
        public void accept(ImageView v) {
            fillable = false;
            final Message msg = repeatHandler.obtainMessage();
            msg.what = 2;
            repeatHandler.sendMessage(msg);
        }
    });
    public final Consumer<ImageView> increaseClickCommand = new Consumer<>(new SimpleConsumer<ImageView>() {
        @Override
        public void accept(ImageView v) {
            fillable = false;
            stepUp();
        }
    });
    /**
     * Does the same as decreaseRepeatCommand but with what=1, through ImageClickBinder.
     */
    public final Consumer<ImageView> increaseRepeatCommand = new Consumer<>(ImageClickBinder.create(this));
    /**
     * Ends any held-button repeat; removeCallbacksAndMessages(null) also drops a pending
     * requestInputFocus runnable posted within the last 300 ms.
     */
    public final GuardedFunction<MotionEvent, Boolean> touchUpCommand = new GuardedFunction<>(new Function<MotionEvent, Boolean>() {
        @Override
        public Boolean apply(MotionEvent p) {
            if ((p.getAction() == MotionEvent.ACTION_UP || p.getAction() == MotionEvent.ACTION_CANCEL) && repeatHandler != null) {
                repeatHandler.removeCallbacksAndMessages(null);
            }
            return false;
        }
    });
    /**
     * Any touch on the bound view counts as manual input and stops later auto-fill.
     */
    public final GuardedFunction<MotionEvent, Boolean> touchDownCommand = new GuardedFunction<>(new Function<MotionEvent, Boolean>() {
        @Override
        public Boolean apply(MotionEvent p) {
            fillable = false;
            return false;
        }
    });
    //价格输入框
    private EditText editText;
    private Animation shakeAnimation;
    private Consumer<TextChange> resultListener;
    public final Consumer<View> shakeCommand = new Consumer<>(ViewShakeBinder.create(this));

    /**
     * The prompt starts as productCode, which is the same text stepUp and stepDown set again when
     * a bound is exceeded.
     */
    public OrderInputViewModel(String productCode) {
        this.productCode = productCode;
        setPrompt(productCode);
    }

    public OrderInputViewModel(String productCode, Consumer<TextChange> resultListener) {
        this.productCode = productCode;
        setPrompt(productCode);
        this.resultListener = resultListener;
    }

    public void setResultListener(Consumer<TextChange> consumer) {
        this.resultListener = consumer;
    }

    /**
     * Also replaces quantity with a step derived from the new digit count.
     */
    public void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        this.quantity = NumberUtils.pointValue(1, decimalDigits);
        notifyPropertyChanged(BR.decimalDigits);
    }

    public void setUpperLimit(double upperLimit) {
        this.upperLimit = upperLimit;
        notifyPropertyChanged(BR.upperLimit);
    }

    public void setLowerLimit(double lowerLimit) {
        this.lowerLimit = lowerLimit;
        notifyPropertyChanged(BR.lowerLimit);
    }

    /**
     * Takes the decimal digits from the step's fractional part, e.g. "0.05" gives 2, while "1" or
     * an empty string leaves decimalDigits unchanged.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
        if (!TextUtils.isEmpty(quantity)) {
            String[] strs = quantity.split("\\.");
            if (strs.length > 1) {
                this.decimalDigits = strs[1].length();
            }
        }
        notifyPropertyChanged(BR.quantity);
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        notifyPropertyChanged(BR.visibility);
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
        notifyPropertyChanged(BR.prompt);
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
        notifyPropertyChanged(BR.currentPrice);
    }

    public void setInputText(String inputText) {
        this.inputText = NumberUtils.toDouble(inputText) <= 0 ? "0" : inputText;
        notifyPropertyChanged(BR.inputText);
        // The bound views take every input change at once, including automatic fills and steps.
        if (binding != null) binding.executePendingBindings();
    }

    public void setAddIconRes(int addIconRes) {
        this.addIconRes = addIconRes;
        notifyPropertyChanged(BR.addIconRes);
    }

    public void setReduceIconRes(int reduceIconRes) {
        this.reduceIconRes = reduceIconRes;
        notifyPropertyChanged(BR.reduceIconRes);
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
        notifyPropertyChanged(BR.placeholder);
    }

    /**
     * Waits 300 ms on repeatHandler before focusing, and does nothing if no EditText has been
     * bound by then.
     */
    public void requestInputFocus() {
        repeatHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (editText != null) {
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                    focusInputEnd();
                }
            }
        }, 300);
    }

    public void setAutoFill(boolean autoFill) {
        this.autoFill = autoFill;
    }

    public void stepUp() {
        // The bound is checked against the would-be sum, e.g. upperLimit 10.5, text "10.4", step
        // "0.1": 10.5 is not above the limit, so it is applied; the next press gives 10.6, which
        // shows the prompt and leaves the text unchanged.
        if (upperLimit != 0 && NumberUtils.toDouble(NumberUtils.add(inputText, quantity)) > upperLimit) {
            setVisibility(View.VISIBLE);
            setPrompt(productCode);
        } else {
            setVisibility(View.GONE);
            if (TextUtils.isEmpty(inputText))
                setInputText(NumberUtils.format(currentPrice, decimalDigits, false));
            else {
                setInputText(NumberUtils.add(inputText, quantity));
            }
            focusInputEnd();
        }
    }

    public void stepDown() {
        // Mirror of stepUp: an out-of-range difference shows the prompt and keeps the text, e.g.
        // lowerLimit 1.0, text "1.0", step "0.1" gives 0.9, which is below the limit.
        if (lowerLimit != 0 && NumberUtils.toDouble(NumberUtils.subtract(inputText, quantity)) < lowerLimit) {
            setPrompt(productCode);
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
            if (TextUtils.isEmpty(inputText)) {
                setInputText(NumberUtils.format(currentPrice, decimalDigits, false));
            } else {
                setInputText(NumberUtils.subtract(inputText, quantity));
            }
            focusInputEnd();
        }
    }

    public Animation getShakeAnimation() {
        // Built once and shared by every shakeCommand call: a 100 ms horizontal move from +20 to
        // -20 pixels, repeated twice in reverse, so one shake runs three passes.
        if (shakeAnimation == null) {
            shakeAnimation = new TranslateAnimation(20, -20, 0, 0);
            shakeAnimation.setInterpolator(new OvershootInterpolator());
            shakeAnimation.setDuration(100);
            shakeAnimation.setRepeatCount(2);
            shakeAnimation.setRepeatMode(Animation.REVERSE);
        }
        return shakeAnimation;
    }

    public void focusInputEnd() {
        if (editText != null) {
            // Assumes the EditText already holds inputText, since setSelection past the end of its
            // text throws IndexOutOfBoundsException.
            editText.setSelection(inputText.length());
            editText.requestFocus();
        }
    }

    /**
     * 将光标移到输入内容末尾
     */
    public void moveCursorToEnd() {
        // Unlike focusInputEnd, this leaves focus where it is.
        if (editText != null) {
            editText.setSelection(inputText.length());
        }
    }

    /**
     * Limits how many digits can be typed after the decimal point to decimalDigits; input placed
     * before the point, or into text without a point, is accepted unchanged.
     */
    class DecimalInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // A null return keeps the change as given, which covers deletions where source is
            // empty.
            if (TextUtils.isEmpty(source)) {
                return null;
            }
            String dlputStr = dest.toString();
            // The -1 limit keeps a trailing empty part, so "12." splits into two parts and is
            // treated as having a point with zero decimals.
            String[] strs = dlputStr.split("\\.", -1);
            if (strs.length > 1) {
                //小数点后
                if (dstart > dlputStr.indexOf(".")) {
                    String decimal = strs[1];
                    // Remaining decimal room, e.g. decimalDigits 2 and dest "12.3" give 1, so
                    // typing "45" after the point is cut to "4", and "12.34" gives 0, which
                    // rejects any further digit.
                    int mod = decimalDigits - decimal.length();
                    if (mod <= 0) {
                        return "";
                    } else {
                        if (source.length() > mod) {
                            try {
                                return source.subSequence(start, start + mod);
                            } catch (Exception e) {
                                return "";
                            }
                        } else {
                            return source;
                        }
                    }
                } else {
                    return source;
                }
            } else {
                return source;
            }
        }
    }

    /**
     * Holds the view model only weakly, so queued repeat messages do not keep it alive.
     */
    static class RepeatHandler extends Handler {
        WeakReference<OrderInputViewModel> viewModelRef;

        RepeatHandler(OrderInputViewModel viewModel) {
            viewModelRef = new WeakReference<>(viewModel);
        }

        @Override
        public void handleMessage(Message msg) {
            // A collected view model ends the loop, because no further message is posted.
            final OrderInputViewModel viewModel = viewModelRef.get();
            if (viewModel == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    viewModel.stepUp();
                    break;
                case 2:
                    viewModel.stepDown();
                    break;
            }
            // Reposts the same what every 200 ms, so a held button keeps stepping until
            // touchUpCommand clears the queue.
            Message msgSend = viewModel.repeatHandler.obtainMessage();
            msgSend.what = msg.what;
            viewModel.repeatHandler.sendMessageDelayed(msgSend, 200);
        }
    }
}
