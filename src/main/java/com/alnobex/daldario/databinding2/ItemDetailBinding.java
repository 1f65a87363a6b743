/*
 * Keeps the views of a withdrawal-apply screen in step with a WithdrawalApplyViewModel and the
 * five child form models held in its fields. Change callbacks from six observed slots reach
 * onFieldChange, which hands each one to a handler for its source. Each handler ORs one bit into
 * mDirtyFlags and returns whether it recognised the change. executeBindings later copies and
 * clears those bits under the object lock, re-reads only the values whose bits are set,
 * re-registers the child models it reads and writes each value to its view. Every method shares
 * the one flag word, so the handlers and the masks must agree on each bit.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.PublicLoading;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.BankInfoViewModel;
import com.alnobex.daldario.viewmodel.BankInputViewModel;
import com.alnobex.daldario.viewmodel.WithdrawalApplyViewModel;

public class ItemDetailBinding extends ViewDataBinding {

    /**
     * Both are null, so there are no included layouts and no views looked up only by id;
     * mapBindings finds every view by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final Button submitButton;
    private final LinearLayout rootLayout;
    private final TextView infoText;
    private final PublicLoading loadingView;
    private final LinearLayout contentLayout;
    private final PublicForm formFirst;
    private final PublicForm formSecond;
    private final PublicForm formThird;
    private final PublicForm formFourth;
    private final PublicForm formFifth;
    private final TextView labelLeft;
    private final TextView labelRight;
    public final TitleBar titleBar;
    /**
     * Read only during the binding pass, which first copies it to a local so that one pass works
     * from a single instance.
     */
    private WithdrawalApplyViewModel viewModel;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to the full-rebind bit 0x40000. Bits 0x1 to 0x20000 are set by the
     * change handlers below.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailBinding(DataBindingComponent _bindingComponent, View _root) {
        // 6 is the number of observer slots, matching slots 0 to 5 in onFieldChange.
        super(_bindingComponent, _root, 6);
        // Returns the 13 tagged views; the casts below assume index 0 is the root, 1 the title
        // bar, 2 the content layout, 3 to 7 the forms, 8 and 9 the labels, 10 the button, 11 the
        // info text and 12 the loading view.
        final Object[] _views = mapBindings(_bindingComponent, _root, 13, sIncludes, sViewsWithIds);
        this.submitButton = (Button) _views[10];
        this.submitButton.setTag(null);
        this.rootLayout = (LinearLayout) _views[0];
        this.rootLayout.setTag(null);
        this.infoText = (TextView) _views[11];
        this.infoText.setTag(null);
        this.loadingView = (PublicLoading) _views[12];
        this.loadingView.setTag(null);
        this.contentLayout = (LinearLayout) _views[2];
        this.contentLayout.setTag(null);
        this.formFirst = (PublicForm) _views[3];
        this.formFirst.setTag(null);
        this.formSecond = (PublicForm) _views[4];
        this.formSecond.setTag(null);
        this.formThird = (PublicForm) _views[5];
        this.formThird.setTag(null);
        this.formFourth = (PublicForm) _views[6];
        this.formFourth.setTag(null);
        this.formFifth = (PublicForm) _views[7];
        this.formFifth.setTag(null);
        this.labelLeft = (TextView) _views[8];
        this.labelLeft.setTag(null);
        this.labelRight = (TextView) _views[9];
        this.labelRight.setTag(null);
        this.titleBar = (TitleBar) _views[1];
        this.titleBar.setTag(null);
        setRootTag(_root);
        // Queues a full pass, so the views get their default values even before any view model is
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x40000, so the next pass rewrites all views.
            // Assigning instead of ORing drops finer bits, which that pass covers anyway.
            mDirtyFlags = 262144L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean set = false;
        // BR.viewModel is the id of the viewModel variable
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            // A variable of another type throws ClassCastException here. Any other variable id is
            // left alone and false is returned.
            setViewModel((WithdrawalApplyViewModel) variable);
            set = true;
        }
        return set;
    }

    public void setViewModel(WithdrawalApplyViewModel ViewModel) {
        // Moves the slot 3 observer to the new model, so its property notifications reach
        // onChangeViewModel. Passing null leaves the slot unobserved.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every mask, so a new model rebinds all views and re-registers slots 0, 1,
            // 2, 4 and 5 from its fields.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each cast assumes the slot
        // holds the type registered there.
        switch (localFieldId) {
            case 0:
                return onChangeFirstItem((BankInfoViewModel) object, fieldId);
            case 1:
                return onChangeSecondItem((BankInfoViewModel) object, fieldId);
            case 2:
                return onChangeThirdItem((BankInfoViewModel) object, fieldId);
            case 3:
                return onChangeViewModel((WithdrawalApplyViewModel) object, fieldId);
            case 4:
                return onChangeFourthItem((BankInfoViewModel) object, fieldId);
            case 5:
                return onChangeFifthItem((BankInputViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstItem(BankInfoViewModel FirstItem, int fieldId) {
        // fieldId 0 is a whole-object change and 162 is one specific property. For example, a
        // whole-object change on bankName sets 0x1, which only mask 0x40049 contains, so the pass
        // re-inflates only formThird.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 162) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x2 and 0x80 both fall only in mask 0x4008a, the balance and formFourth path.
     */
    private boolean onChangeSecondItem(BankInfoViewModel SecondItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 162) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x4 and 0x100 both fall only in mask 0x4010c, the cardNumber and formSecond path.
     */
    private boolean onChangeThirdItem(BankInfoViewModel ThirdItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 162) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(WithdrawalApplyViewModel ViewModel, int fieldId) {
        // Each property id maps to one bit: contentVisibility to 0x200, feeText to 0x400, rateText to
        // 0x800, hasAmount to 0x1000 clickable, buttonBackground to 0x2000, 320 to 0x4000 remark tips,
        // loadingState to 0x8000 loading. Unknown ids return false and mark nothing.
        if (fieldId == 0) {
            // A whole-object notification reuses the setViewModel bit, so it refreshes every view.
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.contentVisibility) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.feeText) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.rateText) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.hasAmount) {
            synchronized (this) {
                mDirtyFlags |= 4096L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.buttonBackground) {
            synchronized (this) {
                mDirtyFlags |= 8192L;
            }
            return true;
        } else if (fieldId == 320) {
            synchronized (this) {
                mDirtyFlags |= 16384L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.loadingState) {
            synchronized (this) {
                mDirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x10 and 0x10000 both fall only in mask 0x50018, the accountName and formFirst path.
     */
    private boolean onChangeFourthItem(BankInfoViewModel FourthItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 162) {
            synchronized (this) {
                mDirtyFlags |= 65536L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x20 and 0x20000 both fall only in mask 0x60028, the amountInput and formFifth path.
     */
    private boolean onChangeFifthItem(BankInputViewModel FifthItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 162) {
            synchronized (this) {
                mDirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets new bits
        // and queues another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default (false, 0 or null) when the model is null, and that default
        // is what gets written to the view.
        boolean viewModelSubmitClickable = false;
        int secondItemViewModelItemViewRes = 0;
        Drawable viewModelButtonBgColor = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelReloadCommand = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelRecordCommand = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelTitleBarCommand = null;
        WithdrawalApplyViewModel viewModel = this.viewModel;
        int firstItemViewModelItemViewRes = 0;
        BankInputViewModel fifthItemViewModel = null;
        String viewModelRightFunText = null;
        int contentVisible = 0;
        int fifthItemViewModelItemViewRes = 0;
        BankInfoViewModel thirdItemViewModel = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelSubmitCommand = null;
        BankInfoViewModel firstItemViewModel = null;
        int thirdItemViewModelItemViewRes = 0;
        int loadingViewType = 0;
        int fourthItemViewModelItemViewRes = 0;
        String contentFeeTips = null;
        BankInfoViewModel secondItemViewModel = null;
        BankInfoViewModel fourthItemViewModel = null;
        String contentRemarkTips = null;

        // 0x7ffff covers all 19 bits in use, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Mask 0x40049 matches a full rebind (0x40000), a new model (0x8), or a bankName
            // change, either whole (0x1) or property 162 (0x40).
            if ((dirtyFlags & 0x40049L) != 0) {
                    if (viewModel != null) {
                        firstItemViewModel = viewModel.bankName;
                    }
                    // Registration also runs when the model is null, which moves slot 0 off any
                    // earlier bankName so that object no longer triggers this binding.
                    updateRegistration(0, firstItemViewModel);

                if (firstItemViewModel != null) {
                    firstItemViewModelItemViewRes = firstItemViewModel.layoutId;
                }
            }
            // Loading state and service command are read together because one loading-view call
            // takes both. Bit 0x8000 comes from a loadingState notification.
            if ((dirtyFlags & 0x48008L) != 0) {
                    if (viewModel != null) {
                        loadingViewType = viewModel.contentState;
                        viewModelReloadCommand = viewModel.serviceCommand;
                    }
            }
            // No property bit reaches the commands. They change only on a new model, a
            // whole-object notification or a full rebind.
            if ((dirtyFlags & 0x40008L) != 0) {
                    if (viewModel != null) {
                        viewModelTitleBarCommand = viewModel.retryCommand;
                        viewModelRecordCommand = viewModel.recordCommand;
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
            }
            // Bit 0x4000 comes from property id 320 in onChangeViewModel.
            if ((dirtyFlags & 0x44008L) != 0) {
                    if (viewModel != null) {
                        contentRemarkTips = viewModel.infoText;
                    }
            }
            if ((dirtyFlags & 0x4008aL) != 0) {
                    if (viewModel != null) {
                        secondItemViewModel = viewModel.balance;
                    }
                    updateRegistration(1, secondItemViewModel);

                if (secondItemViewModel != null) {
                    secondItemViewModelItemViewRes = secondItemViewModel.layoutId;
                }
            }
            if ((dirtyFlags & 0x41008L) != 0) {
                    if (viewModel != null) {
                        viewModelSubmitClickable = viewModel.hasAmount;
                    }
            }
            if ((dirtyFlags & 0x40208L) != 0) {
                    if (viewModel != null) {
                        contentVisible = viewModel.contentVisibility;
                    }
            }
            if ((dirtyFlags & 0x40808L) != 0) {
                    if (viewModel != null) {
                        viewModelRightFunText = viewModel.rateText;
                    }
            }
            if ((dirtyFlags & 0x4010cL) != 0) {
                    if (viewModel != null) {
                        thirdItemViewModel = viewModel.cardNumber;
                    }
                    updateRegistration(2, thirdItemViewModel);

                if (thirdItemViewModel != null) {
                    thirdItemViewModelItemViewRes = thirdItemViewModel.layoutId;
                }
            }
            if ((dirtyFlags & 0x42008L) != 0) {
                    if (viewModel != null) {
                        viewModelButtonBgColor = viewModel.buttonBackground;
                    }
            }
            // For example, a feeText notification sets 0x400. Only this mask contains that bit, so
            // the pass reads feeText and rewrites labelLeft and nothing else.
            if ((dirtyFlags & 0x40408L) != 0) {
                    if (viewModel != null) {
                        contentFeeTips = viewModel.feeText;
                    }
            }
            // Bit 0x10000 reaches only this block and the formFirst write below.
            if ((dirtyFlags & 0x50018L) != 0) {
                    if (viewModel != null) {
                        fourthItemViewModel = viewModel.accountName;
                    }
                    updateRegistration(4, fourthItemViewModel);

                if (fourthItemViewModel != null) {
                    fourthItemViewModelItemViewRes = fourthItemViewModel.layoutId;
                }
            }
            if ((dirtyFlags & 0x60028L) != 0) {
                    if (viewModel != null) {
                        fifthItemViewModel = viewModel.amountInput;
                    }
                    updateRegistration(5, fifthItemViewModel);

                if (fifthItemViewModel != null) {
                    fifthItemViewModelItemViewRes = fifthItemViewModel.layoutId;
                }
            }
        }
        // Write phase: each view update repeats the mask of the block that read its value, so a
        // value not read in this pass is never written.
        if ((dirtyFlags & 0x40008L) != 0) {
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.submitButton, viewModelSubmitCommand);
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindRightClick(this.titleBar, viewModelRecordCommand);
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelTitleBarCommand);
        }
        if ((dirtyFlags & 0x41008L) != 0) {
            // Applied after the click command is bound in the same pass, so when both run, the
            // hasAmount value is the clickable state the button keeps.
            this.submitButton.setClickable(viewModelSubmitClickable);
        }
        if ((dirtyFlags & 0x42008L) != 0) {
            ViewBindingAdapter.setBackground(this.submitButton, viewModelButtonBgColor);
        }
        if ((dirtyFlags & 0x44008L) != 0) {
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(this.infoText, contentRemarkTips);
        }
        if ((dirtyFlags & 0x48008L) != 0) {
            com.kelin.mvvmlight.binding.loading.LoadingBindings.bindReloadAndState(this.loadingView, viewModelReloadCommand, loadingViewType);
        }
        if ((dirtyFlags & 0x40208L) != 0) {
            // setVisibility expects View.VISIBLE, INVISIBLE or GONE, so contentVisibility must
            // hold one of those constants.
            this.contentLayout.setVisibility(contentVisible);
        }
        if ((dirtyFlags & 0x50018L) != 0) {
            // Forms are not filled in declaration order. formFirst takes accountName, formSecond
            // cardNumber, formThird bankName, formFourth balance and formFifth amountInput, each
            // with its own layoutId.
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateBinding(this.formFirst, fourthItemViewModelItemViewRes, (androidx.databinding.BaseObservable) fourthItemViewModel);
        }
        if ((dirtyFlags & 0x4010cL) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateBinding(this.formSecond, thirdItemViewModelItemViewRes, (androidx.databinding.BaseObservable) thirdItemViewModel);
        }
        if ((dirtyFlags & 0x40049L) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateBinding(this.formThird, firstItemViewModelItemViewRes, (androidx.databinding.BaseObservable) firstItemViewModel);
        }
        if ((dirtyFlags & 0x4008aL) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateBinding(this.formFourth, secondItemViewModelItemViewRes, (androidx.databinding.BaseObservable) secondItemViewModel);
        }
        if ((dirtyFlags & 0x60028L) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateBinding(this.formFifth, fifthItemViewModelItemViewRes, (androidx.databinding.BaseObservable) fifthItemViewModel);
        }
        if ((dirtyFlags & 0x40408L) != 0) {
            // feeText goes to the left label and rateText to the right label.
            TextViewBindingAdapter.setText(this.labelLeft, contentFeeTips);
        }
        if ((dirtyFlags & 0x40808L) != 0) {
            TextViewBindingAdapter.setText(this.labelRight, viewModelRightFunText);
        }
    }
}
