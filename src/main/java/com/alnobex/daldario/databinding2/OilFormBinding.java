/*
 * Binds a relative layout with a title bar, four PublicForm containers, two EditTexts, a submit
 * Button and several TextViews to a QuickPaymentViewModel. The model sits in observable slot 4 and
 * four QuickPaymentItemModel fields in slots 0 to 3; their change handlers set bits in dirtyFlags,
 * and invalidateAll() sets the full-refresh bit 4096. executeBindings() takes the bits, rereads
 * what the masks select, and picks a background drawable from each of the two enabled flags. It
 * then sets click commands, text listeners, texts, backgrounds and clickability, and inflates each
 * item into a form using the item's layoutId. Placement follows the code rather than the names:
 * formThird gets verifyCodeField, formFourth submitEnabledField, formFirst sendCodeTextField and
 * formSecond mobileField.
 */
package com.alnobex.daldario.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.QuickPaymentItemModel;
import com.alnobex.daldario.viewmodel.QuickPaymentViewModel;

public class OilFormBinding extends androidx.databinding.ViewDataBinding {
    private final RelativeLayout rootLayout;
    private final TextView titleText;
    public final TextView valueText;
    private long dirtyFlags;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout headerLayout;
    public final View divider;
    public final RelativeLayout panelLayout;
    public final ScrollView scrollContainer;
    public final Button submitButton;
    public final PublicForm formFirst;
    public final PublicForm formSecond;
    public final PublicForm formThird;
    public final PublicForm formFourth;
    public final TitleBar titleBar;
    public final EditText quantityInput;
    public final EditText priceInput;
    public final TextView labelText;
    public final TextView statusText;
    private QuickPaymentViewModel viewModel;

    static {
        // The views listed here have ids but no binding expression; mapBindings() finds them by id
        // and stores them at indices 12 to 16 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.r1, 12);
        sViewsWithIds.put(R.id.pa, 13);
        sViewsWithIds.put(R.id.vk, 14);
        sViewsWithIds.put(R.id.xv, 15);
        sViewsWithIds.put(R.id.p5, 16);
    }

    public OilFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five observable slots, ids 0 to 4: the four item models and the view model.
        super(bindingComponent, root, 5);
        this.dirtyFlags = -1;
        // The array has 17 entries: indices 0 to 11 come from binding tags and 12 to 16 from the
        // id table above.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.submitButton = (Button) bindings[9];
        // Clearing a mapped view's binding tag keeps it from staying on the view; only views found
        // by tag need this.
        this.submitButton.setTag(null);
        this.quantityInput = (EditText) bindings[8];
        this.quantityInput.setTag(null);
        this.priceInput = (EditText) bindings[6];
        this.priceInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[11];
        this.titleText.setTag(null);
        this.formFirst = (PublicForm) bindings[4];
        this.formFirst.setTag(null);
        this.formSecond = (PublicForm) bindings[3];
        this.formSecond.setTag(null);
        this.formThird = (PublicForm) bindings[2];
        this.formThird.setTag(null);
        this.formFourth = (PublicForm) bindings[5];
        this.formFourth.setTag(null);
        // headerLayout, panelLayout, scrollContainer, labelText and divider come from the id table
        // and carry no binding tag, so no setTag(null) follows them.
        this.headerLayout = (RelativeLayout) bindings[16];
        this.panelLayout = (RelativeLayout) bindings[13];
        this.scrollContainer = (ScrollView) bindings[12];
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        this.valueText = (TextView) bindings[10];
        this.valueText.setTag(null);
        this.labelText = (TextView) bindings[14];
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.divider = (View) bindings[15];
        setRootTag(root);
        // Starts with a full pass, so the title text and every item form are set up before any
        // model is supplied.
        invalidateAll();
    }

    /**
     * Sets only bit 4096, which every mask in executeBindings() includes, so the next pass rebinds every view,
     * including the one-time title text.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((QuickPaymentViewModel) variable);
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    public void setViewModel(QuickPaymentViewModel ViewModel) {
        // Slot 4 routes the model's property notifications to onChangeViewModel(). Bit 16 is in
        // every mask except the title's, which tests 4096 alone, so a new model, or null, causes
        // every field to be reread.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set, which tells the framework to schedule
        // executeBindings(); unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeFirstItem((QuickPaymentItemModel) object, fieldId);
            case 1:
                return onChangeSecondItem((QuickPaymentItemModel) object, fieldId);
            case 2:
                return onChangeThirdItem((QuickPaymentItemModel) object, fieldId);
            case 3:
                return onChangeFourthItem((QuickPaymentItemModel) object, fieldId);
            case 4:
                return onChangeViewModel((QuickPaymentViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0 holds viewModel.verifyCodeField. A whole-object change (fieldId 0) sets bit 1 and
     * fieldId 162 sets bit 32; both lie in mask 4145, so either one rereads the item and its
     * layoutId and inflates formThird again. Other ids return false.
     */
    private boolean onChangeFirstItem(QuickPaymentItemModel FirstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 162) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    /**
     * Slot 1 holds submitEnabledField; bits 2 and 64 both fall in mask 4178, which inflates
     * formFourth again.
     */
    private boolean onChangeSecondItem(QuickPaymentItemModel SecondItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 162) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }

    /**
     * Slot 2 holds sendCodeTextField; bits 4 and 128 both fall in mask 4244, which inflates
     * formFirst again.
     */
    private boolean onChangeThirdItem(QuickPaymentItemModel ThirdItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 162) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
    }

    /**
     * Slot 3 holds mobileField; bits 8 and 256 both fall in mask 4376, which inflates formSecond
     * again.
     */
    private boolean onChangeFourthItem(QuickPaymentItemModel FourthItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 162) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
    }

    /**
     * Maps view model fields to bits: whole object 16, sendCodeEnabled to 512, sendCodeText to 1024,
     * submitEnabled to 2048. Any
     * other field returns false.
     */
    private boolean onChangeViewModel(QuickPaymentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.sendCodeEnabled) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.sendCodeText) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId != com.alnobex.daldario.BR.submitEnabled) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
    }

    // Each bit of dirtyFlags marks a group of bindings that must be refreshed.
    @Override
    protected void executeBindings() {
        int FirstItemLayoutId = 0;
        long dirtyFlags = 0;
        String viewModelSendCodeText = null;
        // Taking and zeroing the flags under the lock lets a change made during this pass set bits
        // again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so all values in this pass come from one object.
        QuickPaymentViewModel viewModel = this.viewModel;
        QuickPaymentItemModel quickPaymentItemModel;
        QuickPaymentItemModel firstItem;
        QuickPaymentItemModel secondItem;
        QuickPaymentItemModel thirdItem;
        int SecondItemLayoutId;
        int ThirdItemLayoutId;
        int FourthItemLayoutId;
        com.kelin.mvvmlight.command.Consumer<View> viewModelConfirmClickAndroidViewViewAndroidViewTypeCommand = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelPreApplyClickAndroidViewViewAndroidViewTypeCommand = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelSendCodeClickAndroidViewViewAndroidViewTypeCommand = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelCopyAccountClickAndroidViewViewAndroidViewTypeCommand = null;
        com.kelin.mvvmlight.command.Consumer<com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange> viewModelMobileOnlyChangedAndroidDatabindingAdapterTextViewBindingAndroidDatabindingAdapterTextViewOnTextChanged = null;
        com.kelin.mvvmlight.command.Consumer<com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange> viewModelFormChangedComKelinMvvmlightBindingInputInputViewModel = null;
        boolean SubmitEnabledAndroidDatabindingObservableBooleanGet = false;
        Drawable SubmitEnabledAndroidDatabindingObservableBooleanGetAndroidWidgetTextViewButtonIntAndSubmitEnabledAndroidDatabindingObservableBooleanLocalClass = null;
        boolean SendCodeEnabledAndroidDatabindingObservableBooleanGet = false;
        Drawable SendCodeEnabledAndroidDatabindingObservableBooleanGetAndroidWidgetTextViewButtonIntAndSubmitEnabledAndroidDatabindingObservableBooleanLocalClass = null;
        // 8191 covers bits 0 to 12, every bit the handlers and invalidateAll() set; with none of
        // them set, no later mask can match either.
        if ((8191 & dirtyFlags) != 0) {
            if ((4145 & dirtyFlags) != 0) {
                // quickPaymentItemModel is one local reused for each item in turn. Each block
                // copies it into its own variable before the next block overwrites it, and the
                // last block leaves mobileField in it for formSecond. Reordering these blocks
                // would give formSecond a different item.
                quickPaymentItemModel = viewModel != null ? viewModel.verifyCodeField : null;
                // Registering again in slot 0 moves the listener to the current item object after
                // a model change; with a null model, null is registered, which removes the
                // listener.
                updateRegistration(0, quickPaymentItemModel);
                if (quickPaymentItemModel != null) {
                    firstItem = quickPaymentItemModel;
                    // With a null item, FirstItemLayoutId keeps its initial 0, so formThird gets
                    // layout id 0 and a null item.
                    FirstItemLayoutId = quickPaymentItemModel.layoutId;
                } else {
                    firstItem = quickPaymentItemModel;
                }
            } else {
                firstItem = null;
            }
            // 4112 is 4096 + 16, so the command fields are reread only on a full pass or a new
            // model; no handler sets a separate bit for them.
            if ((4112 & dirtyFlags) != 0 && viewModel != null) {
                viewModelConfirmClickAndroidViewViewAndroidViewTypeCommand = viewModel.confirmClick;
                viewModelPreApplyClickAndroidViewViewAndroidViewTypeCommand = viewModel.preApplyClick;
                viewModelSendCodeClickAndroidViewViewAndroidViewTypeCommand = viewModel.sendCodeClick;
                viewModelCopyAccountClickAndroidViewViewAndroidViewTypeCommand = viewModel.copyAccountClick;
                viewModelMobileOnlyChangedAndroidDatabindingAdapterTextViewBindingAndroidDatabindingAdapterTextViewOnTextChanged = viewModel.mobileOnlyChanged;
                viewModelFormChangedComKelinMvvmlightBindingInputInputViewModel = viewModel.formChanged;
            }
            if ((4178 & dirtyFlags) != 0) {
                quickPaymentItemModel = viewModel != null ? viewModel.submitEnabledField : null;
                updateRegistration(1, quickPaymentItemModel);
                if (quickPaymentItemModel != null) {
                    secondItem = quickPaymentItemModel;
                    SecondItemLayoutId = quickPaymentItemModel.layoutId;
                } else {
                    secondItem = quickPaymentItemModel;
                    SecondItemLayoutId = 0;
                }
            } else {
                secondItem = null;
                SecondItemLayoutId = 0;
            }
            // 4624 = 4096 + 512 + 16: sendCodeEnabled sets 512 and is read here.
            if ((4624 & dirtyFlags) != 0) {
                // A null model gives false, which selects the second drawable and later leaves
                // statusText not clickable.
                SendCodeEnabledAndroidDatabindingObservableBooleanGet = viewModel != null ? viewModel.sendCodeEnabled : false;
                boolean flag = SendCodeEnabledAndroidDatabindingObservableBooleanGet;
                if ((4624 & dirtyFlags) != 0) {
                    if (flag) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                // Example: sendCodeEnabled true loads R.drawable.c0 for statusText and false loads
                // R.drawable.br; the same flag sets statusText's clickability in the apply stage.
                if (flag) {
                    SendCodeEnabledAndroidDatabindingObservableBooleanGetAndroidWidgetTextViewButtonIntAndSubmitEnabledAndroidDatabindingObservableBooleanLocalClass = getDrawableFromResource(this.statusText, R.drawable.c0);
                } else {
                    SendCodeEnabledAndroidDatabindingObservableBooleanGetAndroidWidgetTextViewButtonIntAndSubmitEnabledAndroidDatabindingObservableBooleanLocalClass = getDrawableFromResource(this.statusText, R.drawable.br);
                }
            }
            if ((4244 & dirtyFlags) != 0) {
                quickPaymentItemModel = viewModel != null ? viewModel.sendCodeTextField : null;
                updateRegistration(2, quickPaymentItemModel);
                if (quickPaymentItemModel != null) {
                    thirdItem = quickPaymentItemModel;
                    ThirdItemLayoutId = quickPaymentItemModel.layoutId;
                } else {
                    thirdItem = quickPaymentItemModel;
                    ThirdItemLayoutId = 0;
                }
            } else {
                thirdItem = null;
                ThirdItemLayoutId = 0;
            }
            // 6160 = 4096 + 2048 + 16: submitEnabled sets 2048 and drives the submit button.
            if ((6160 & dirtyFlags) != 0) {
                // A null model gives false; true loads R.drawable.fk for submitButton and false
                // loads R.drawable.fj.
                SubmitEnabledAndroidDatabindingObservableBooleanGet = viewModel != null ? viewModel.submitEnabled : false;
                boolean flag2 = SubmitEnabledAndroidDatabindingObservableBooleanGet;
                if ((6160 & dirtyFlags) != 0) {
                    if (flag2) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                if (flag2) {
                    SubmitEnabledAndroidDatabindingObservableBooleanGetAndroidWidgetTextViewButtonIntAndSubmitEnabledAndroidDatabindingObservableBooleanLocalClass = getDrawableFromResource(this.submitButton, R.drawable.fk);
                } else {
                    SubmitEnabledAndroidDatabindingObservableBooleanGetAndroidWidgetTextViewButtonIntAndSubmitEnabledAndroidDatabindingObservableBooleanLocalClass = getDrawableFromResource(this.submitButton, R.drawable.fj);
                }
            }
            // 5136 = 4096 + 1024 + 16: sendCodeText sets 1024 and drives the send button's text.
            if ((5136 & dirtyFlags) != 0 && viewModel != null) {
                // With a null model the text stays null, and that null is written to statusText.
                viewModelSendCodeText = viewModel.sendCodeText;
            }
            if ((4376 & dirtyFlags) != 0) {
                quickPaymentItemModel = viewModel != null ? viewModel.mobileField : null;
                updateRegistration(3, quickPaymentItemModel);
                if (quickPaymentItemModel != null) {
                    FourthItemLayoutId = quickPaymentItemModel.layoutId;
                } else {
                    FourthItemLayoutId = 0;
                }
            } else {
                quickPaymentItemModel = null;
                FourthItemLayoutId = 0;
            }
        } else {
            firstItem = null;
            secondItem = null;
            thirdItem = null;
            FourthItemLayoutId = 0;
            SecondItemLayoutId = 0;
            ThirdItemLayoutId = 0;
            quickPaymentItemModel = null;
        }
        // The apply stage begins here, and each guard reuses the mask that loaded its values.
        // submitButton gets confirmClick, titleBar's left click sendCodeClick, valueText
        // copyAccountClick and statusText preApplyClick.
        if ((4112 & dirtyFlags) != 0) {
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.submitButton, viewModelConfirmClickAndroidViewViewAndroidViewTypeCommand);
            // quantityInput gets mobileOnlyChanged and priceInput gets formChanged, each in the
            // second argument slot with null in the other three.
            com.kelin.mvvmlight.binding.input.EditTextBindings.bindTextChanges(this.quantityInput, (com.kelin.mvvmlight.command.Consumer) null, viewModelMobileOnlyChangedAndroidDatabindingAdapterTextViewBindingAndroidDatabindingAdapterTextViewOnTextChanged, (com.kelin.mvvmlight.command.Consumer) null, (com.kelin.mvvmlight.command.Consumer) null);
            com.kelin.mvvmlight.binding.input.EditTextBindings.bindTextChanges(this.priceInput, (com.kelin.mvvmlight.command.Consumer) null, viewModelFormChangedComKelinMvvmlightBindingInputInputViewModel, (com.kelin.mvvmlight.command.Consumer) null, (com.kelin.mvvmlight.command.Consumer) null);
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelSendCodeClickAndroidViewViewAndroidViewTypeCommand);
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.valueText, viewModelCopyAccountClickAndroidViewViewAndroidViewTypeCommand);
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.statusText, viewModelPreApplyClickAndroidViewViewAndroidViewTypeCommand);
        }
        if ((dirtyFlags & 6160) != 0) {
            // Example: when submitEnabled turns false the handler sets 2048, only mask 6160
            // applies it here, and the button takes the other drawable and stops accepting clicks
            // while no other view changes.
            this.submitButton.setClickable(SubmitEnabledAndroidDatabindingObservableBooleanGet);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, SubmitEnabledAndroidDatabindingObservableBooleanGetAndroidWidgetTextViewButtonIntAndSubmitEnabledAndroidDatabindingObservableBooleanLocalClass);
        }
        if ((dirtyFlags & 4096) != 0) {
            // Only bit 4096 reaches this line, so the title is set on the first pass and after
            // invalidateAll(), never because of a model or item change.
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(this.titleText, this.titleText.getResources().getString(R.string.c_));
        }
        if ((4244 & dirtyFlags) != 0) {
            // inflateBinding gets the item's layoutId together with the item; a null item arrives
            // as layout id 0 and null.
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateBinding(this.formFirst, ThirdItemLayoutId, (androidx.databinding.BaseObservable) thirdItem);
        }
        if ((4376 & dirtyFlags) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateBinding(this.formSecond, FourthItemLayoutId, (androidx.databinding.BaseObservable) quickPaymentItemModel);
        }
        if ((4145 & dirtyFlags) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateBinding(this.formThird, FirstItemLayoutId, (androidx.databinding.BaseObservable) firstItem);
        }
        if ((4178 & dirtyFlags) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateBinding(this.formFourth, SecondItemLayoutId, (androidx.databinding.BaseObservable) secondItem);
        }
        if ((4624 & dirtyFlags) != 0) {
            // statusText has three independent sources: sendCodeEnabled for clickability and
            // background, sendCodeText for text, and preApplyClick for clicks, so a text change
            // leaves its background untouched.
            this.statusText.setClickable(SendCodeEnabledAndroidDatabindingObservableBooleanGet);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, SendCodeEnabledAndroidDatabindingObservableBooleanGetAndroidWidgetTextViewButtonIntAndSubmitEnabledAndroidDatabindingObservableBooleanLocalClass);
        }
        if ((5136 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelSendCodeText);
        }
    }
}
