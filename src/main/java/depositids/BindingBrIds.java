package depositids;

/**
 * The shop deposit module's binding variable ids: the app's BR, and the row variable under the id
 * the deposit list's adapter sets its rows with (Constants.THIRD_VALUE).
 */
public class BindingBrIds extends com.alnobex.daldario.BR {
    public static final int viewItem = app.constants.Constants.THIRD_VALUE;
}
