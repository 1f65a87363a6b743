/*
 * Applies the Me page's push switch: checking it resumes push delivery and unchecking it stops
 * delivery. Either way the choice is saved to SettingData, which MeViewModel reads for the
 * switch's starting state.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.widget.CompoundButton;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.push.PushUtils;

final class PushSwitchListener
  implements CompoundButton.OnCheckedChangeListener
{
  private final MeViewModel owner;
  private final Context context;

  private PushSwitchListener(MeViewModel owner,Context context)
  {
    this.owner = owner;
    this.context = context;
  }

  public static CompoundButton.OnCheckedChangeListener create(MeViewModel owner,Context context)
  {
    return new PushSwitchListener(owner,context);
  }

  public void onCheckedChanged(CompoundButton button, boolean isCheck)
  {
     if (isCheck){
        PushUtils.resumePush(context);
     }else {
       PushUtils.stopPush(context);
     }
    // The setting is saved through the owner's activity, so the view model must be attached to an
    // activity whenever the switch changes.
    SettingData.getInstance(owner.getActivity().getApplicationContext()).setMePush(isCheck);
  }
}
