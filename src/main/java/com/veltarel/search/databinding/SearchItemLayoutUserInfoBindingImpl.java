/*
 * Fills a user info row from a UserItem. setUser stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags, then reads the nickname, description, period
 * string and nested SearchUserResult, guarding each level against null. It writes the texts
 * directly and passes the avatar, focus value and user info to SearchUserBindings adapters. Bit
 * 0x2 is the full refresh set by the constructor and invalidateAll.
 */
package com.veltarel.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import item.UserItem;

import com.veltarel.search.model.SearchUserResult;

import org.ellalix.widget.roundedimageview.RoundedImageView;
import org.veltarel.resource.IconFontTextView;
import org.veltarel.resource.round.RoundFrameLayout;
import org.veltarel.resource.round.RoundLinearLayout;

import generated.BR;
import app.resource.ResourceIds;

public class SearchItemLayoutUserInfoBindingImpl extends SearchItemLayoutUserInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public SearchItemLayoutUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the ConstraintLayout root kept here and the other eight go to the
        // base constructor. Slots 7 and 8, the avatar frame and the divider line, are found by
        // resource id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SearchItemLayoutUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (IconFontTextView) bindings[5]
                , (RoundedImageView) bindings[1]
                , (ImageView) bindings[2]
                , (RoundFrameLayout) bindings[7]
                , (RoundLinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (View) bindings[8]
        );
        // The two id-mapped views, rflAvatar and viewUserLine, are left out of these tag resets.
        this.iconFont.setTag(null);
        this.avatar.setTag(null);
        this.verifiedIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userInfoLayout.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((UserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable UserItem User) {
        // The field is written before the bit is set, so the pass that sees 0x1 reads this user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null, so a null UserItem or null user info still sends null to
        // each text and adapter rather than skipping the update.
        java.lang.Integer userGetFocus = null;
        java.lang.String userGetAvatar = null;
        SearchUserResult userUserInfo = null;
        java.lang.String userNick = null;
        java.lang.CharSequence userDescSpannable = null;
        java.lang.String periodString = null;
        UserItem user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {


                if (user != null) {
                    periodString = user.getPeriodString();
                    userDescSpannable = user.getDescSpannable();
                    userUserInfo = user.getUserInfo();
                    userNick = user.getNick();
                }


                // Guarded separately because a user can lack user info: focus and avatar then stay
                // null while the nickname and description still show.
                if (userUserInfo != null) {
                    userGetFocus = userUserInfo.getFocus();
                    userGetAvatar = userUserInfo.getAvatar();
                }
        }
        // The same 0x3 mask as above (0x1 for a new user, 0x2 for a full refresh); one focus value
        // drives the text colour of both the icon-font view and the name through the same adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.iconFont, periodString);
            app.databinding.SearchUserBindings.setUserFocusTextColor(this.iconFont, userGetFocus);
            app.databinding.SearchUserBindings.setUserAvatar(this.avatar, userGetAvatar);
            app.databinding.SearchUserBindings.setUserVip(this.verifiedIcon, userUserInfo);
            app.databinding.SearchUserBindings.setUserFocusLayout(this.userInfoLayout, userUserInfo);
            TextViewBindingAdapter.setText(this.nameText, userNick);
            app.databinding.SearchUserBindings.setUserFocusTextColor(this.nameText, userGetFocus);
            TextViewBindingAdapter.setText(this.descText, userDescSpannable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final ConstraintLayout mboundView0;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views have no binding expressions and are located by id; the slot numbers match
        // the casts in the constructor.
        sViewsWithIds.put(ResourceIds.rfl_avatar, 7);
        sViewsWithIds.put(ResourceIds.view_user_line, 8);
    }

}
