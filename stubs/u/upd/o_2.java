// Stand-in for the app's native request cipher (u.upd.o_2): seals parameters as com.A does.
package u.upd;

public class o_2 {
    public static String newOil(byte[] original) {
        return com.A.k(original);
    }
}
