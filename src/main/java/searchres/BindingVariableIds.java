package searchres;

/** The app's binding variable ids (BR) as this package names them. */
public class BindingVariableIds extends com.alnobex.daldario.BR {
}
