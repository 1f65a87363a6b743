package uh;

/** The app's binding variable ids (BR) as this package names them. */
public class BindingIds extends com.alnobex.daldario.BR {
}
