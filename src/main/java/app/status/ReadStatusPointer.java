/*
 * Registers under the key "IMMsgRead" but keeps no state: every value accessor reports nothing
 * (null or 0), index changes are ignored, and received content is only written to the log.
 */
package app.status;

import android.content.Context;

import com.android.sdk.util.Logger;
import pointer.StatusPointer;

public class ReadStatusPointer extends StatusPointer {

    public ReadStatusPointer(Context context) {
        super(context);
    }

    @Override
    public String getKey() {
        return "IMMsgRead";
    }

    @Override
    public  String[] getValues(){
        return null;
    }

    @Override
    public int getCount(){
        return 0;
    }

    @Override
    public String getValue(){
        return null;
    }

    @Override
    public void setIndex(int index){

    }

    @Override
    public void onReceive(String content){

        Logger.log("TestReadStatusPointer" ,  "===="+ content);

    }

}
