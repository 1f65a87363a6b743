// Stand-in for skin-support's minified SkinCompatManager (hv.c_2) and its skin loader listener.
package hv;

public class c_2 {

    /** Told how a skin load goes: started, failed with a message, or done. */
    public interface b_2 {
        void onStart();

        void a(String message);

        void onSuccess();
    }
}
