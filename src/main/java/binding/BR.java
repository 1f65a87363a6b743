package binding;

/** The app's binding variable ids (BR) as this package names them. */
public class BR extends com.alnobex.daldario.BR {
}
