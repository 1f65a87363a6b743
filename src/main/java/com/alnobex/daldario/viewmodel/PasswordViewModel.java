/*
 * Keeps the text typed for a new password and its confirmation for ModifyPswFragment. Each command
 * writes the text it receives into the matching public field, so the fields hold the most recent
 * text passed to each command. No comparison or validation of the two values happens in this
 * class.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;

import com.alnobex.daldario.contract.ActivityContract;
import com.alnobex.daldario.fragments.ModifyPswFragment;
import com.alnobex.daldario.modules.ModifyPasswordModuleInfo;

public class PasswordViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<ModifyPswFragment,ModifyPasswordModuleInfo> implements ActivityContract<ModifyPasswordModuleInfo> {

    /**
     * Null until newPasswordCommand first runs.
     */
    public String newPassword;
    /**
     * Null until confirmPasswordCommand first runs.
     */
    public String confirmPassword;

    public final com.kelin.mvvmlight.command.Consumer<String> newPasswordCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<String>() {
        @Override
        public void accept(String text) {
            newPassword = text;
        }
    });

    public final com.kelin.mvvmlight.command.Consumer<String> confirmPasswordCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<String>() {
        @Override
        public void accept(String text) {
            confirmPassword = text;
        }
    });

    public PasswordViewModel(Context context) {
        super(context);
    }
}
