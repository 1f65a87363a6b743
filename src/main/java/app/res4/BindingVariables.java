package app.res4;

/** The app's binding variable ids (BR) as this package names them. */
public class BindingVariables extends com.alnobex.daldario.BR {
}
